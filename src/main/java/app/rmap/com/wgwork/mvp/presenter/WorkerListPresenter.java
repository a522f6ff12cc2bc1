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
     * Row offset of the last requested page, advanced in steps of 20 to match the page size.
     */
    private int pageIndex;

    private WorkerListModel workerListModel ;

    public WorkerListPresenter(){
        workerListModel = new WorkerListModel(this);
    }

    @Override
    public void loadWorkers() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    @Override
    public void submitWorkers(int status,String pageType) {
        if (getPage()) {
            // FIRST_CODE and SECOND_CODE both reload from offset 0. Other values besides
            // THIRD_CODE do nothing.
            if(status==ApiClient.FIRST_CODE){
                pageIndex = 0;
                workerListModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20));
            }else if(status==ApiClient.SECOND_CODE){
                pageIndex = 0;
                workerListModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20));
            }else if(status==ApiClient.THIRD_CODE){
                // The next page is asked for only if getPageIndex reaches pageIndex + 20. Example:
                // offset 40 needs at least 60, then requests offset 60. Otherwise showStart is
                // called.
                int tmpPageIndex = hideEmpty().getPageIndex();
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    workerListModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20));
                }else {
                    hideEmpty().showStart();
                }
            }
        }
    }

    /**
     * bean must be non-null. Code 200 shows progress before the review, and other codes show the
     * saved state before progress.
     */
    @Override
    public void submitWorkerReview(WorkerListReviewModelBean bean) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                hideEmpty().showProgress(true,bean.getMessage());
                hideEmpty().showWorkerReview(bean);
            }else {
                hideEmpty().showReviewSaved(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void loadWorkerPage(int status,List<WorkerListModelBean> data) {
        // FIRST_CODE and SECOND_CODE replace or extend the list and hide progress. Any other value
        // appends and calls showStart.
        if (getPage()) {
            if(status==ApiClient.FIRST_CODE){
                hideEmpty().showWorkers(data);
                hideEmpty().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(status==ApiClient.SECOND_CODE){
                hideEmpty().showMoreWorkers(data);
                hideEmpty().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                hideEmpty().appendWorkers(data);
                hideEmpty().showStart();
            }
        }
    }

    @Override
    public void queryWorkers(String type, String pageType) {
        if (getPage()) {
            // 加载数据...
            workerListModel.loadReviewData(type,pageType);
            // 显示加载层...
            hideEmpty().showResult(true,null);
        }
    }
}
