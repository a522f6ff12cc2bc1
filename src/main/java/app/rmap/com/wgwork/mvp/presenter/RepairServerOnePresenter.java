package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerOneContract;
import app.rmap.com.wgwork.mvp.model.RepairServerOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmentModelBean;

import java.util.List;

/**
 * Pages repair records filtered by search_terms in blocks of 20, and also loads a single view
 * result. offset is only changed by submitRepair.
 */
public class RepairServerOnePresenter extends BasePresenter<RepairServerOneContract.RepairServerOneView> implements RepairServerOneContract.RepairServerOnePresenter {
    private RepairServerOneFragmentModel model;
    private int offset;

    public RepairServerOnePresenter() {
        model = new RepairServerOneFragmentModel(this);
    }

    @Override
    public void loadRepairPage(int code, List<RepairServerOneFragmentModelBean> arrayList) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                hideEmpty().showRepairs(arrayList);
                hideEmpty().hideProgress();
            } else if (code == ApiClient.SECOND_CODE) {
                hideEmpty().showMoreRepairs(arrayList);
                hideEmpty().hideProgress();

            } else {
                hideEmpty().appendRepairs(arrayList);
                hideEmpty().dismissDialog();
            }
        }
    }

    @Override
    public void loadRepairs() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    @Override
    public void submitRepair(int currentPager, String userId, String search_terms) {
        if (getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms);

            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms);
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (hideEmpty().getCurrentPage() >= 20 + offset) {
                    offset = offset + 20;
                    model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), search_terms);

                } else {
                    hideEmpty().dismissDialog();
                }
            }
        }
    }

    @Override
    public void submitRepairView(RepairServerOneFragmenVieModelBean varlley) {
        if (getPage()) {
            hideEmpty().showEmpty();
            // Code 200 shows the message before showRepairView. Any other code calls showSubmitted
            // first.
            if (varlley.getCode() == 200) {
                hideEmpty().showResult(true, varlley.getMessage());
                hideEmpty().showRepairView(varlley);
            } else {
                hideEmpty().showSubmitted(varlley);
                hideEmpty().showResult(true, varlley.getMessage());
            }
        }
    }

    @Override
    public void searchRepairs(String repair_states, String cityId, String token) {
        if (getPage()) {
            // showProgress(true, null) is issued before loadVieData starts.
            hideEmpty().showProgress(true, null);
            model.loadVieData(repair_states, cityId, token);
        }
    }
}
