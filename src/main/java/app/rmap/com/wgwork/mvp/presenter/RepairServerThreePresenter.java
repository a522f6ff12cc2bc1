/*
 * Drives a repair disposal screen. Two paged list loads, submitDisposalDetail and submitDisposal,
 * fetch 20 records at a time and share one offset. loadDisposalPage routes returned pages to the
 * view. A set of single-shot requests each forward to one model method: load by id, recall list,
 * type list, classification post, clerk list, clerk assignment, close, survey and status update.
 * The remaining methods take result beans and pass them on to the view. Several of them check code
 * 200 or code 0 to choose between success and failure output.
 */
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

public class RepairServerThreePresenter extends BasePresenter<RepairDisposeContract2.RepairDisposeView> implements RepairDisposeContract2.RepairDisposePresenter {
    /**
     * Constructed with this presenter. Its loadData is used with one, six or seven arguments,
     * depending on the caller.
     */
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
        if (isViewAttached()) {
        }
    }

    /**
     * FIRST_CODE shows the list and SECOND_CODE appends, both hiding progress. Any other code goes
     * to showConfirmed followed by showRetry.
     */
    @Override
    public void loadDisposalPage(int code, List<RepairServerThreeFragmentModelBean> arrayList) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                getView().showThreeRepairs(arrayList);
                getView().hideProgress();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().appendThreeRepairs(arrayList);
                getView().hideProgress();

            } else {
                getView().showConfirmed(arrayList);
                getView().showRetry();
            }
        }
    }

    /**
     * Uses the one-argument loadData overload, which is separate from the paged overloads below.
     */
    @Override
    public void loadDisposalById(String id) {
        if (isViewAttached()) {
            model.loadData(id);
        }
    }

    /**
     * FIRST_CODE and SECOND_CODE both fetch records 0 to 19. THIRD_CODE asks for the next 20 only
     * if getPageIndex() is at least offset + 20.
     */
    @Override
    public void submitDisposalDetail(int requestType, String status, String manage, String handlTypes, String isSendToClerk) {
        if (isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(requestType, status, String.valueOf(offset), String.valueOf(20), manage, handlTypes, isSendToClerk);

            } else if (requestType == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(requestType, status, String.valueOf(offset), String.valueOf(20), manage, handlTypes, isSendToClerk);
            } else if (requestType == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getPageIndex() >= 20 + offset) {
                    // Example: with offset 0 and the view reporting 20, 20 >= 20 holds, so offset
                    // becomes 20. A following report of 25 fails 25 >= 40, and showRetry is called
                    // instead.
                    offset = offset + 20;
                    model.loadData(requestType, status, String.valueOf(offset), String.valueOf(20), manage, handlTypes, isSendToClerk);

                } else {
                    getView().showRetry();
                }
            }
        }
    }

    /**
     * Forwards straight to loadRecallData; the results are delivered separately through
     * saveRecalls.
     */
    @Override
    public void queryDisposals(String attachId, String recallType) {
        if (isViewAttached()) {
            model.loadRecallData(attachId, recallType);
        }
    }

    /**
     * Despite its name, this method posts a classification rather than querying; all three strings
     * go to model.postType unchanged.
     */
    @Override
    public void queryDisposalsByPeriod(String attachId, String classifyId, String classify) {
        if (isViewAttached()) {
            model.postType(attachId, classifyId, classify);
        }
    }

    /**
     * Pages the same way as submitDisposalDetail without isSendToClerk.
     */
    @Override
    public void submitDisposal(int requestType, String statuses, String manage, String handlTypes) {
        // Uses the six-argument loadData overload, so the model receives no isSendToClerk value on
        // this path.
        if (isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), manage, handlTypes);

            } else if (requestType == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), manage, handlTypes);
            } else if (requestType == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getPageIndex() >= 20 + offset) {
                    // Same worked case as in submitDisposalDetail: offset moves only when the
                    // reported count reaches offset + 20.
                    offset = offset + 20;
                    model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), manage, handlTypes);

                } else {
                    getView().showRetry();
                }
            }
        }
    }

    /**
     * Sends companyId and type to model.getType; the list that comes back reaches the view through
     * saveTypes.
     */
    @Override
    public void updateDisposal(String companyId, String type) {
        if (isViewAttached()) {
            model.getType(companyId, type);
        }
    }

    @Override
    public void saveTypes(List<TypeBean> varlley) {
        // Passes the type list to the view as is.
        if (isViewAttached()) {
            getView().showTypes(varlley);
        }
    }

    @Override
    public void submitDispose(RepairDisposeModelBean valley) {
        // A null bean goes to loadDisposals, which sends nothing to the view, and then returns.
        // The null check runs before the view check.
        if (valley == null) { loadDisposals(); return; }
        if (isViewAttached()) {
            // Success here is code 0, not the code 200 used by the other result handlers in this
            // class.
            if (valley.getCode() == 0) {
                getView().showDisposal(valley);
            } else {
                getView().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void handleResponse(ResponeBean valley) {
        if (isViewAttached()) {
            // Passes the response straight to the view without checking its code.
            getView().showResponse(valley);
        }
    }

    @Override
    public void handleRecall(ResponeBean valley) {
        // Shows the recalled result and its message with no code check. showEmpty runs first, as
        // in the cancel and delete handlers.
        if (isViewAttached()) {
            getView().showEmpty();
            getView().showRecalled(valley);
            getView().showResult(true, valley.getMessage());
        }
    }

    @Override
    public void handleCancel(ResponeBean valley) {
        if (isViewAttached()) {
            getView().showEmpty();
            // Both branches call showResult with the server message, and only a 200 also calls
            // showCancelled.
            if (valley.getCode() == 200) {
                getView().showResult(true, valley.getMessage());
                getView().showCancelled(valley);
            } else {
                getView().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void handleDelete(ResponeBean valley) {
        if (isViewAttached()) {
            getView().showEmpty();
            // Same pattern as handleCancel: the message is shown either way, and only a 200 calls
            // showDeleted after it.
            if (valley.getCode() == 200) {
                getView().showResult(true, valley.getMessage());
                getView().showDeleted(valley);
            } else {
                getView().showResult(true, valley.getMessage());
            }
        }
    }

    @Override
    public void saveRecalls(List<RepairRecallBean> valley) {
        // Forwards the recall list loaded by queryDisposals to the view.
        if (isViewAttached()) {
            getView().showRecalls(valley);
        }
    }

    /**
     * Despite its name, this method loads the clerk list through loadClerkData, which is delivered
     * later through saveClerks.
     */
    @Override
    public void cancelDisposal() {
        if (isViewAttached()) {
            model.loadClerkData();
        }
    }

    @Override
    public void confirmDisposal(String repair_id, String managerId) {
        if (isViewAttached()) {
            // showProgress(true, null) is called before postClerkData starts. deleteDisposal,
            // recallDisposal and updateDisposalStatus do the same.
            getView().showProgress(true, null);
            model.postClerkData(repair_id, managerId);
        }
    }

    @Override
    public void submitRepairView(RepairServerOneFragmenVieModelBean varlley) {
        if (isViewAttached()) {
            getView().showEmpty();
            // Code 200 shows the message and then the result. Other codes show the detail and then
            // the message.
            if (varlley.getCode() == 200) {
                getView().showResult(true, varlley.getMessage());
                getView().showRepairView(varlley);
            } else {
                getView().showRepairDetail(varlley);
                getView().showResult(true, varlley.getMessage());
            }
        }
    }

    /**
     * Sends the repair id and description to loadCloseData after showing progress.
     */
    @Override
    public void deleteDisposal(String repair_id, String description) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.loadCloseData(repair_id, description);
        }
    }

    /**
     * Sends attachId and the content text to loadSurveyData.
     */
    @Override
    public void recallDisposal(String attachId, String content) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.loadSurveyData(attachId, content);
        }
    }

    /**
     * Forwards id, status and managerId in that order to loadVieData.
     */
    @Override
    public void updateDisposalStatus(String id,String status, String managerId) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.loadVieData(id,status, managerId);
        }

    }

    @Override
    public void saveClerks(List<RepairServerThreeClerkModelBean> users) {
        // Hands the clerk list from cancelDisposal's request to the view.
        if (isViewAttached()) {
            getView().showClerks(users);
        }
    }
}
