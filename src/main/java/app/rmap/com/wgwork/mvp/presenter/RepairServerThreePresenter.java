package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract2;
import app.rmap.com.wgwork.mvp.model.RepairServerThreeFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeClerkModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;

import java.util.List;

/**
 * Presenter for the RepairDisposeContract2 view. It pages disposals in blocks of 20 and forwards
 * recall, cancel, delete, survey and clerk actions to model.
 */
public class RepairServerThreePresenter extends BasePresenter<RepairDisposeContract2.RepairDisposeView> implements RepairDisposeContract2.RepairDisposePresenter {
    private RepairServerThreeFragmentModel model;
    /**
     * submitDisposalDetail and submitDisposal share this offset. Interleaving their
     * THIRD_CODE calls compares against whichever one moved it last.
     */
    private int offset;

    public RepairServerThreePresenter() {
        model = new RepairServerThreeFragmentModel(this);
    }

    @Override
    public void loadDisposals() {
        if (getPage()) {
        }
    }

    @Override
    public void loadDisposalPage(int code, List<RepairServerThreeFragmentModelBean> arrayList) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                hideEmpty().showThreeRepairs(arrayList);
                hideEmpty().hideProgress();
            } else if (code == ApiClient.SECOND_CODE) {
                hideEmpty().appendThreeRepairs(arrayList);
                hideEmpty().hideProgress();

            } else {
                hideEmpty().showConfirmed(arrayList);
                hideEmpty().showRetry();
            }
        }
    }

    @Override
    public void loadDisposalById(String code) {
        if (getPage()) {
            model.loadData(code);
        }
    }

    @Override
    public void submitDisposalDetail(int currentPager, String userId, String search_terms, String state, String token) {
        if (getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms, state, token);

            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms, state, token);
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (hideEmpty().getPageIndex() >= 20 + offset) {
                    // With offset 0 and getPageIndex() at 20, the check is 20 >= 20, so offset
                    // becomes 20. At 12, showRetry runs and offset stays at 0.
                    offset = offset + 20;
                    model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms, state, token);

                } else {
                    hideEmpty().showRetry();
                }
            }
        }
    }

    @Override
    public void queryDisposals(String state, String token) {
        if (getPage()) {
            model.loadRecallData(state, token);
        }
    }

    @Override
    public void queryDisposalsByPeriod(String repair_id, String cityId, String token) {
        if (getPage()) {
            model.postType(repair_id, cityId, token);
        }
    }

    /**
     * Pages the same way as submitDisposalDetail without a token.
     */
    @Override
    public void submitDisposal(int currentPager, String userId, String search_terms, String state) {
        if (getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms, state);

            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms, state);
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (hideEmpty().getPageIndex() >= 20 + offset) {
                    offset = offset + 20;
                    model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms, state);

                } else {
                    hideEmpty().showRetry();
                }
            }
        }
    }

    @Override
    public void updateDisposal(String state, String cityId) {
        if (getPage()) {
            model.getType(state, cityId);
        }
    }

    @Override
    public void saveTypes(List<TypeBean> varlley) {
        if (getPage()) {
            hideEmpty().showTypes(varlley);
        }
    }

    @Override
    public void submitDispose(RepairDisposeModelBean valley) {
        if (valley == null) { loadDisposals(); return; }
        if (getPage()) {
            // Only code 0 shows the disposal here. Every other code, including 200, shows just the
            // message.
            if (valley.getCode() == 0) {
                hideEmpty().showDisposal(valley);
            } else {
                hideEmpty().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void handleResponse(ResponeBean valley) {
        if (getPage()) {
            hideEmpty().showResponse(valley);
        }
    }

    @Override
    public void handleRecall(ResponeBean valley) {
        if (getPage()) {
            // The recall result is shown with its message whatever code it carries.
            hideEmpty().showEmpty();
            hideEmpty().showRecalled(valley);
            hideEmpty().showResult(true, valley.getMessage());
        }
    }

    @Override
    public void handleCancel(ResponeBean valley) {
        if (getPage()) {
            hideEmpty().showEmpty();
            // Cancel and delete show the message on both outcomes. Only code 200 calls
            // showCancelled or showDeleted.
            if (valley.getCode() == 200) {
                hideEmpty().showResult(true, valley.getMessage());
                hideEmpty().showCancelled(valley);
            } else {
                hideEmpty().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void handleDelete(ResponeBean valley) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (valley.getCode() == 200) {
                hideEmpty().showResult(true, valley.getMessage());
                hideEmpty().showDeleted(valley);
            } else {
                hideEmpty().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void saveRecalls(List<RepairRecallBean> valley) {
        if (getPage()) {
            hideEmpty().showRecalls(valley);
        }
    }

    @Override
    public void cancelDisposal() {
        if (getPage()) {
            model.loadClerkData();
        }
    }

    @Override
    public void confirmDisposal(String repair_id, String token) {
        if (getPage()) {
            // showProgress(true, null) is called before postClerkData starts. deleteDisposal,
            // recallDisposal and updateDisposalStatus do the same.
            hideEmpty().showProgress(true, null);
            model.postClerkData(repair_id, token);
        }
    }

    @Override
    public void submitRepairView(RepairServerOneFragmenVieModelBean varlley) {
        if (getPage()) {
            hideEmpty().showEmpty();
            // On 200 the message is shown before showRepairView. On any other code
            // showRepairDetail comes first.
            if (varlley.getCode() == 200) {
                hideEmpty().showResult(true, varlley.getMessage());
                hideEmpty().showRepairView(varlley);
            } else {
                hideEmpty().showRepairDetail(varlley);
                hideEmpty().showResult(true, varlley.getMessage());
            }
        }
    }

    @Override
    public void deleteDisposal(String repair_id, String token) {
        if (getPage()) {
            hideEmpty().showProgress(true, null);
            model.loadCloseData(repair_id, token);
        }
    }

    @Override
    public void recallDisposal(String repair_id, String token) {
        if (getPage()) {
            hideEmpty().showProgress(true, null);
            model.loadSurveyData(repair_id, token);
        }
    }

    @Override
    public void updateDisposalStatus(String repair_states,String repair_id, String token) {
        if (getPage()) {
            hideEmpty().showProgress(true, null);
            model.loadVieData(repair_states,repair_id, token);
        }

    }

    @Override
    public void saveClerks(List<RepairServerThreeClerkModelBean> users) {
        if (getPage()) {
            hideEmpty().showClerks(users);
        }
    }
}
