/*
 * Pages repair records in blocks of 20, filtered by statuses and scramble. It also handles a
 * single view action on one record. submitRepair picks the offset from the request code and calls
 * the model. loadRepairPage routes a returned page to the view by the same code. Unlike the
 * sibling presenters, the full-page test reads getView().getCurrentPage() rather than
 * getPageIndex(). searchRepairs starts the single-record request, and submitRepairView reports its
 * outcome.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerOneContract;
import app.rmap.com.wgwork.mvp.model.RepairServerOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmentModelBean;

import java.util.List;

/**
 * Pages repair records filtered by statuses and scramble in blocks of 20, and also loads a single view
 * result. offset is only changed by submitRepair.
 */
public class RepairServerOnePresenter extends BasePresenter<RepairServerOneContract.RepairServerOneView> implements RepairServerOneContract.RepairServerOnePresenter {
    /**
     * Built with this presenter and kept for the presenter's life.
     */
    private RepairServerOneFragmentModel model;
    private int offset;

    public RepairServerOnePresenter() {
        model = new RepairServerOneFragmentModel(this);
    }

    /**
     * FIRST_CODE shows the list and SECOND_CODE shows more, both hiding progress. Every other code
     * appends the page and dismisses the dialog.
     */
    @Override
    public void loadRepairPage(int code, List<RepairServerOneFragmentModelBean> arrayList) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                getView().showRepairs(arrayList);
                getView().hideProgress();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().showMoreRepairs(arrayList);
                getView().hideProgress();

            } else {
                getView().appendRepairs(arrayList);
                getView().dismissDialog();
            }
        }
    }

    /**
     * Only tells the view to show its empty state; it sends no request.
     */
    @Override
    public void loadRepairs() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    /**
     * Each branch sends offset and 20 as strings along with statuses and scramble. A requestType
     * matching none of the three codes sends nothing.
     */
    @Override
    public void submitRepair(int requestType, String statuses, String scramble) {
        if (isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), scramble);

            } else if (requestType == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), scramble);
            } else if (requestType == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getCurrentPage() >= 20 + offset) {
                    // Example: with offset 20, a current-page value of 40 meets 40 >= 40, so the
                    // request starts at record 40. A value of 30 would dismiss the dialog instead.
                    offset = offset + 20;
                    model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), scramble);

                } else {
                    getView().dismissDialog();
                }
            }
        }
    }

    /**
     * showEmpty runs first on every call. Code 200 shows the message and then the result, while
     * other codes show the submitted bean and then the message.
     */
    @Override
    public void submitRepairView(RepairServerOneFragmenVieModelBean varlley) {
        if (isViewAttached()) {
            getView().showEmpty();
            if (varlley.getCode() == 200) {
                getView().showResult(true, varlley.getMessage());
                getView().showRepairView(varlley);
            } else {
                getView().showSubmitted(varlley);
                getView().showResult(true, varlley.getMessage());
            }
        }
    }

    @Override
    public void searchRepairs(String id, String status, String managerId) {
        if (isViewAttached()) {
            // showProgress(true, null) is issued before loadVieData starts.
            getView().showProgress(true, null);
            model.loadVieData(id, status, managerId);
        }
    }
}
