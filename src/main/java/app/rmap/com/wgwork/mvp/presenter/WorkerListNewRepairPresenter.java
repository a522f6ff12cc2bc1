/*
 * Pages new repair orders and acts on single orders. queryNewRepairDetails turns a request type
 * into a page request carrying repairType, employeeId and depId, with pageIndex as the item
 * offset. submitNewRepair passes the result to the view. queryRepairs, assignRepair and
 * updateRepair each show a loading layer and send one request. submitRepairView, submitAssignment
 * and handleResponse report results with one pattern: clear the view, stop on null, then show the
 * message before the data on code 200, or the saved state before the message otherwise.
 */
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
     * Offset of the first requested order, in steps of 20.
     */
    private int pageIndex;

    private WorkerListNewRepairModel workerListNewRepairModel ;

    public WorkerListNewRepairPresenter(){
        workerListNewRepairModel = new WorkerListNewRepairModel(this);
    }

    @Override
    public void loadNewRepairs() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void submitNewRepair(int status,WorkerListNewRepairModelBean beans) {
        if (isViewAttached()) {
            if(status==ApiClient.FIRST_CODE){
                getView().showNewRepair(beans);
            }else if(status==ApiClient.SECOND_CODE){

            }
        }
    }

    /**
     * pageType is accepted but not passed to the model.
     */
    @Override
    public void queryNewRepairDetails(int requestType,String pageType,String repairType,String employeeId,String depId) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE reset the offset to 0. THIRD_CODE advances it by 20. repairType,
            // employeeId and depId are passed through unchanged.
            if(requestType==ApiClient.FIRST_CODE){
                pageIndex = 0;
                workerListNewRepairModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20),repairType,employeeId,depId);
            }else if(requestType==ApiClient.SECOND_CODE){
                pageIndex = 0;
                workerListNewRepairModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20),repairType,employeeId,depId);
            }else if(requestType==ApiClient.THIRD_CODE){
                // Example: with pageIndex 20 and 45 items in the view, 45 >= 40, so offset 40 is
                // requested. With 35 items nothing is sent, and the view is not called.
                int tmpPageIndex = getView().getPageIndex();
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    workerListNewRepairModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20),repairType,employeeId,depId);
                }
            }
        }
    }

    @Override
    public void submitRepairView(RepairServerOneFragmenVieModelBean bean) {
        if (isViewAttached()) {
            getView().showEmpty();
            // The view is emptied before the null check, so a null bean still clears it.
            if (bean == null) return;
            // On code 200 the message is shown before the repair view. Otherwise the saved repair
            // is shown before the message.
            if(bean.getCode()==200){
                getView().showProgress(true,bean.getMessage());
                getView().showRepairView(bean);
            }else {
                getView().showSavedRepair(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void submitAssignment(RepairServerFourFragmenAssModelBean bean) {
        if (isViewAttached()) {
            getView().showEmpty();
            if (bean == null) return;
            // Same order as the repair view: on success the message comes before the assignment.
            if(bean.getCode()==200){
                getView().showProgress(true,bean.getMessage());
                getView().showAssignment(bean);
            }else {
                getView().showSavedAssignment(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void handleResponse(ResponeBean bean) {
        if (isViewAttached()) {
            getView().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                getView().showProgress(true,bean.getMessage());
                getView().showResponse(bean);
            }else {
                // A non-200 response goes to showUpdated first and then the message.
                getView().showUpdated(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void queryRepairs(String id, String status, String managerId) {
        // id, status and managerId are sent unchanged to loadVieData.
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 加载数据...
            workerListNewRepairModel.loadVieData(id,status,managerId);
        }
    }

    /**
     * Loading layer first, then the assignment request for id and userIds.
     */
    @Override
    public void assignRepair(String id, String userIds) {
        if (isViewAttached()) {
            getView().showResult(true,null);
            workerListNewRepairModel.loadAssData(id,userIds);
        }
    }

    @Override
    public void updateRepair(String repairId, String userId) {
        // repairId and userId go to loadSurveyData behind the same loading layer as the other
        // single-order actions.
        if (isViewAttached()) {
            getView().showResult(true,null);
            workerListNewRepairModel.loadSurveyData(repairId,userId);
        }
    }
}
