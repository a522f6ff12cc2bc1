package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.WorkerListNewRepairContract;
import app.rmap.com.wgwork.mvp.model.WorkerListNewRepairModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListNewRepairModelBean;

public class WorkerListNewRepairPresenter extends BasePresenter<WorkerListNewRepairContract.WorkerListNewRepairView>
        implements WorkerListNewRepairContract.WorkerListNewRepairPresenter {
    /**
     * Row offset of the last requested page, advanced by 20, the page size sent with each request.
     */
    private int pageIndex;

    private WorkerListNewRepairModel workerListNewRepairModel ;

    public WorkerListNewRepairPresenter(){
        workerListNewRepairModel = new WorkerListNewRepairModel(this);
    }

    @Override
    public void loadNewRepairs() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }

    @Override
    public void submitNewRepair(int status,WorkerListNewRepairModelBean beans) {
        if (getPage()) {
            // Only FIRST_CODE updates the view. Other status values leave it unchanged.
            if(status==ApiClient.FIRST_CODE){
                hideEmpty().showNewRepair(beans);
            }else if(status==ApiClient.SECOND_CODE){

            }
        }
    }

    @Override
    public void queryNewRepairDetails(int status,String pageType,String id,String employeeId,String type) {
        if (getPage()) {
            // FIRST_CODE and SECOND_CODE reset the offset to 0. THIRD_CODE advances it by 20. id,
            // employeeId and type are passed through unchanged.
            if(status==ApiClient.FIRST_CODE){
                pageIndex = 0;
                workerListNewRepairModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20),id,employeeId,type);
            }else if(status==ApiClient.SECOND_CODE){
                pageIndex = 0;
                workerListNewRepairModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20),id,employeeId,type);
            }else if(status==ApiClient.THIRD_CODE){
                // Example: at offset 20, a value of 40 from getPageIndex passes 40 >= 20+20 and
                // loads offset 40. When the check fails, nothing is called here, not even
                // showStart.
                int tmpPageIndex = hideEmpty().getPageIndex();
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    workerListNewRepairModel.loadData(status,String.valueOf(pageIndex),String.valueOf(20),id,employeeId,type);
                }
            }
        }
    }

    /**
     * bean must be non-null. showEmpty always runs first. Code 200 shows progress then the view,
     * and other codes show the saved state then progress.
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
     * Same order as submitRepairView, applied to the assignment result.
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
     * Same order again. A non-200 code shows the updated state before the message.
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
    public void queryRepairs(String id, String repairId, String longitude) {
        // The loading layer goes up before loadVieData so it covers the request.
        if (getPage()) {
            // 显示加载层...
            hideEmpty().showResult(true,null);
            // 加载数据...
            workerListNewRepairModel.loadVieData(id,repairId,longitude);
        }
    }

    /**
     * Loading layer first, then the assignment request for id and employeeId.
     */
    @Override
    public void assignRepair(String id, String employeeId) {
        if (getPage()) {
            hideEmpty().showResult(true,null);
            workerListNewRepairModel.loadAssData(id,employeeId);
        }
    }

    /**
     * Loading layer first, then loadSurveyData for the given repair and employee.
     */
    @Override
    public void updateRepair(String repairId, String employeeId) {
        if (getPage()) {
            hideEmpty().showResult(true,null);
            workerListNewRepairModel.loadSurveyData(repairId,employeeId);
        }
    }
}
