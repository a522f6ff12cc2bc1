package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.WorkerListRepairContract;
import app.rmap.com.wgwork.mvp.model.WorkerListRepairModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListRepairModelBean;

import java.util.List;

public class WorkerListRepairPresenter extends BasePresenter<WorkerListRepairContract.WorkerListRepairView>
        implements WorkerListRepairContract.WorkerListRepairPresenter {
    /**
     * Row offset for paging. It starts at 0 and grows by 20, the page size sent to the model.
     */
    private int pageIndex;

    private WorkerListRepairModel workerListRepairModel ;

    public WorkerListRepairPresenter(){
        workerListRepairModel = new WorkerListRepairModel(this);
    }

    @Override
    public void loadRepairs() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    @Override
    public void submitRepair(int status,String id,String employeeIds,String longitude) {
        if (getPage()) {
            // FIRST_CODE and SECOND_CODE restart at offset 0. employeeIds and longitude are passed
            // to every page request.
            if(status==ApiClient.FIRST_CODE){
                pageIndex = 0;
                workerListRepairModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20),employeeIds,longitude);
            }else if(status==ApiClient.SECOND_CODE){
                pageIndex = 0;
                workerListRepairModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20),employeeIds,longitude);
            }else if(status==ApiClient.THIRD_CODE){
                // Example: at offset 0, a value of 20 or more from getPageIndex moves the offset
                // to 20 and loads it. A smaller value calls showStart and leaves the offset
                // unchanged.
                int tmpPageIndex = hideEmpty().getPageIndex();
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    workerListRepairModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20),employeeIds,longitude);
                }else {
                    hideEmpty().showStart();
                }
            }
        }
    }

    /**
     * bean must be non-null. showEmpty runs first. On code 200 the message comes before the view,
     * and on other codes the saved state comes before the message.
     */
    @Override
    public void submitRepairView(RepairServerOneFragmenVieModelBean bean) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                hideEmpty().showProgress(true,bean.getMessage());
                hideEmpty().showRepairView(bean);
            }else {
                hideEmpty().showSavedRepair(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }
        }
    }

    /**
     * Same order for the assignment result.
     */
    @Override
    public void submitAssignment(RepairServerFourFragmenAssModelBean bean) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                hideEmpty().showProgress(true,bean.getMessage());
                hideEmpty().showAssignment(bean);
            }else {
                hideEmpty().showSavedAssignment(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }
        }
    }

    /**
     * Same order for a generic response. A non-200 code shows the updated state first.
     */
    @Override
    public void handleResponse(ResponeBean bean) {
        if (getPage()) {
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                hideEmpty().showProgress(true,bean.getMessage());
                hideEmpty().showResponse(bean);
            }else {
                hideEmpty().showUpdated(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void loadRepairPage(int status,List<WorkerListRepairModelBean> data) {
        // FIRST_CODE shows and SECOND_CODE shows more, both hiding progress. Any other status
        // appends and calls showStart.
        if (getPage()) {
            if(status==ApiClient.FIRST_CODE){
                hideEmpty().showRepairs(data);
                hideEmpty().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(status==ApiClient.SECOND_CODE){
                hideEmpty().showMoreRepairs(data);
                hideEmpty().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                hideEmpty().appendRepairs(data);
                hideEmpty().showStart();
            }
        }
    }

    @Override
    public void queryRepairs(String id, String repairId, String longitude) {
        // The loading layer is shown before loadVieData starts.
        if (getPage()) {
            // 显示加载层...
            hideEmpty().showResult(true,null);
            // 加载数据...
            workerListRepairModel.loadVieData(id,repairId,longitude);
        }
    }

    @Override
    public void assignRepair(String id, String employeeId) {
        // Loading layer first, then the assignment request.
        if (getPage()) {
            hideEmpty().showResult(true,null);
            workerListRepairModel.loadAssData(id,employeeId);
        }
    }

    @Override
    public void updateRepair(String repairId, String employeeId) {
        // Loading layer first, then loadSurveyData.
        if (getPage()) {
            hideEmpty().showResult(true,null);
            workerListRepairModel.loadSurveyData(repairId,employeeId);
        }
    }
}
