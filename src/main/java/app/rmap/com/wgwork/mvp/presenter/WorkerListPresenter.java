/*
 * Pages the worker list and handles worker reviews, in the same shape as the user list.
 * submitWorkers maps a request type to a page request, with pageIndex as an item offset.
 * loadWorkerPage routes each page to replace, refresh or append in the view. queryWorkers and
 * submitWorkerReview handle one review.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.WorkerListContract;
import app.rmap.com.wgwork.mvp.model.WorkerListModel;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListReviewModelBean;

import java.util.List;

public class WorkerListPresenter extends BasePresenter<WorkerListContract.WorkerListView>
        implements WorkerListContract.WorkerListPresenter {
    /**
     * Item offset, reset to 0 by FIRST_CODE and SECOND_CODE and raised by 20 for each THIRD_CODE
     * page.
     */
    private int pageIndex;

    private WorkerListModel workerListModel ;

    public WorkerListPresenter(){
        workerListModel = new WorkerListModel(this);
    }

    @Override
    public void loadWorkers() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void submitWorkers(int requestType,String pageType) {
        if (isViewAttached()) {
            if(requestType==ApiClient.FIRST_CODE){
                pageIndex = 0;
                workerListModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20));
            }else if(requestType==ApiClient.SECOND_CODE){
                pageIndex = 0;
                workerListModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20));
            }else if(requestType==ApiClient.THIRD_CODE){
                int tmpPageIndex = getView().getPageIndex();
                // Example: pageIndex 40 needs at least 60 items in the view. At 60 the offset
                // becomes 60 and the next page is requested. Below that, showStart is called.
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    workerListModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20));
                }else {
                    getView().showStart();
                }
            }
        }
    }

    @Override
    public void submitWorkerReview(WorkerListReviewModelBean bean) {
        if (isViewAttached()) {
            getView().showEmpty();
            // showEmpty runs before the null check, so a null bean still clears the view.
            if (bean == null) return;
            // Success shows the message and then the review. Any other code shows the saved state
            // and then the message.
            if(bean.getCode()==200){
                getView().showProgress(true,bean.getMessage());
                getView().showWorkerReview(bean);
            }else {
                getView().showReviewSaved(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void loadWorkerPage(int status,List<WorkerListModelBean> data) {
        if (isViewAttached()) {
            if(status==ApiClient.FIRST_CODE){
                getView().showWorkers(data);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(status==ApiClient.SECOND_CODE){
                getView().showMoreWorkers(data);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                getView().appendWorkers(data);
                getView().showStart();
            }
        }
    }

    @Override
    public void queryWorkers(String id, String managerId) {
        // Here the request is made before the loading layer is shown.
        if (isViewAttached()) {
            // 加载数据...
            workerListModel.loadReviewData(id,managerId);
            // 显示加载层...
            getView().showResult(true,null);
        }
    }
}
