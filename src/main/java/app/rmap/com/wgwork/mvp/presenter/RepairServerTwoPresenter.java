/*
 * Presents a paged list of repair records and handles one follow-up action on a single record.
 * submitRepair sends the model a request with the statuses, dispose and isStarOfRepair filters, a
 * row offset kept in pageIndex and a page size of 20. loadRepairPage routes each returned list to
 * the view by request code. queryRepairs starts a loadDataTrun request for one record, and
 * handleResponse reports that request's outcome, refreshing the list when it succeeds. Each method
 * acts only while a view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerTwoContract;
import app.rmap.com.wgwork.mvp.model.RepairServerTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

import java.util.List;

public class RepairServerTwoPresenter extends BasePresenter<RepairServerTwoContract.RepairServerTwoView> implements RepairServerTwoContract.RepairServerTwoPresenter {

    private RepairServerTwoFragmentModel model;

    /**
     * Offset in rows of the last page requested. It is shared by every submitRepair call on this
     * instance, and only the THIRD_CODE branch moves it forward.
     */
    private int pageIndex;

    public RepairServerTwoPresenter() {
        this.model = new RepairServerTwoFragmentModel(this);
    }

    @Override
    public void loadRepairs() {
        // Only clears the view to its empty state. It sends no request.
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void submitRepair(int type, String statuses, String dispose, String isStarOfRepair) {
        if (isViewAttached()) {

            // The first two codes both restart at offset 0. The three filter strings go into every
            // request unchanged.
            if (type == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20),dispose,isStarOfRepair);
            } else if (type == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20), dispose,isStarOfRepair);
            } else if (type == ApiClient.THIRD_CODE) {
                // Example: offset 40, and the view reports 60. Since 60 >= 60, the offset becomes
                // 60 and the next page is requested. If the view reports 55, nothing is requested
                // and progress is hidden.
                if (getView().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(type,statuses, String.valueOf(pageIndex), String.valueOf(20), dispose,isStarOfRepair);
                } else {
                    getView().hideProgress();
                }
            }
        }
    }

    @Override
    public void queryRepairs(String repairInfoId, String content) {
        if (isViewAttached()) {
            // The view is told a load is under way before the request starts, so it is already in
            // its waiting state when the model is called.
            getView().showResult(true, "加载数据");
            model.loadDataTrun(repairInfoId, content);
        }
    }

    @Override
    public void loadRepairPage(int type, List<RepairServerTwoFragmentModelBean> repairListModelBeans) {
        if (isViewAttached()) {
            // FIRST_CODE shows the list and SECOND_CODE appends it, and both call onLoadStart. Any
            // other code shows the rows as more repairs and hides progress.
            if (type == ApiClient.FIRST_CODE) {
                getView().showRepairs(repairListModelBeans);
                getView().onLoadStart();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().appendRepairs(repairListModelBeans);
                getView().onLoadStart();
            } else {
                getView().showMoreRepairs(repairListModelBeans);
                getView().hideProgress();
            }
        }
    }

    @Override
    public void handleResponse(ResponeBean responeBean) {
        if (isViewAttached()) {
            // showEmpty runs before the code is checked, so it happens on success and failure
            // alike. The response must not be null, because getCode is called on it with no check.
            // On code 200 the list is refreshed before the message is shown. Any other code only
            // shows the message.
            getView().showEmpty();
            if (responeBean.getCode() == 200) {
                getView().refreshList();
                getView().showProgress(true, responeBean.getMessage());
            } else {
                getView().showProgress(true, responeBean.getMessage());
            }
        }
    }
}
