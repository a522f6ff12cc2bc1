/*
 * Pages repair orders for a worker and acts on single orders. submitRepair turns a request type
 * into a page request carrying repairType and longitude, with pageIndex as an item offset.
 * loadRepairPage routes each returned page to replace, refresh or append in the view.
 * queryRepairs, assignRepair and updateRepair each show a loading layer and send one request.
 * submitRepairView, submitAssignment and handleResponse clear the view and stop on null. On code
 * 200 they show the message before the data, otherwise the saved or updated state before the
 * message.
 */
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
     * Item offset of the first requested order, in steps of 20.
     */
    private int pageIndex;

    private WorkerListRepairModel workerListRepairModel ;

    public WorkerListRepairPresenter(){
        workerListRepairModel = new WorkerListRepairModel(this);
    }

    @Override
    public void loadRepairs() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    /**
     * The id argument is accepted but never sent to the model.
     */
    @Override
    public void submitRepair(int requestType,String id,String repairType,String longitude) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE restart at offset 0. repairType and longitude are passed
            // to every page request.
            if(requestType==ApiClient.FIRST_CODE){
                pageIndex = 0;
                workerListRepairModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20),repairType,longitude);
            }else if(requestType==ApiClient.SECOND_CODE){
                pageIndex = 0;
                workerListRepairModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20),repairType,longitude);
            }else if(requestType==ApiClient.THIRD_CODE){
                // Example: with pageIndex 0 and 20 items in the view, 20 >= 20, so offset 20 is
                // requested. With 12 items nothing is sent and showStart is called.
                int tmpPageIndex = getView().getPageIndex();
                if (tmpPageIndex >= (pageIndex + 20)){
                    pageIndex = pageIndex + 20;
                    workerListRepairModel.loadData(requestType,String.valueOf(pageIndex),String.valueOf(20),repairType,longitude);
                }else {
                    getView().showStart();
                }
            }
        }
    }

    @Override
    public void submitRepairView(RepairServerOneFragmenVieModelBean bean) {
        if (isViewAttached()) {
            getView().showEmpty();
            // showEmpty runs before the null check, so a null bean still clears the view.
            if (bean == null) return;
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
            if(bean.getCode()==200){
                getView().showProgress(true,bean.getMessage());
                getView().showAssignment(bean);
            }else {
                // On failure the saved assignment is shown before the message, the reverse of the
                // success order.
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
                // Any code other than 200 goes to showUpdated first and then the message.
                getView().showUpdated(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void loadRepairPage(int status,List<WorkerListRepairModelBean> data) {
        if (isViewAttached()) {
            if(status==ApiClient.FIRST_CODE){
                getView().showRepairs(data);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else if(status==ApiClient.SECOND_CODE){
                getView().showMoreRepairs(data);
                getView().hideProgress();   // 更新数据后隐藏加载进度...
            }else {
                getView().appendRepairs(data);
                getView().showStart();
            }
        }
    }

    @Override
    public void queryRepairs(String id, String status, String managerId) {
        // id, status and managerId go unchanged to loadVieData.
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 加载数据...
            workerListRepairModel.loadVieData(id,status,managerId);
        }
    }

    @Override
    public void assignRepair(String id, String userIds) {
        // userIds is passed on as a single string, exactly as received.
        if (isViewAttached()) {
            getView().showResult(true,null);
            workerListRepairModel.loadAssData(id,userIds);
        }
    }

    @Override
    public void updateRepair(String repairId, String userId) {
        // repairId and userId are sent to loadSurveyData as given.
        if (isViewAttached()) {
            getView().showResult(true,null);
            workerListRepairModel.loadSurveyData(repairId,userId);
        }
    }
}
