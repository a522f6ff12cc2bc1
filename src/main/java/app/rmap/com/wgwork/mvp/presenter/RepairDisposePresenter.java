package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract;
import app.rmap.com.wgwork.mvp.model.RepairDisposeModel;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for handling a repair. It sends type, plan, star, dispatch, help, schedule, recall,
 * image and survey requests through RepairDisposeModel and passes the replies to the view.
 */
public class RepairDisposePresenter extends BasePresenter<RepairDisposeContract.View2> implements RepairDisposeContract.Presenter {

    private RepairDisposeModel repairDisposeModel = new RepairDisposeModel(RepairDisposePresenter.this);

    @Override
    public void submitRepairDispose(RepairDisposeModelBean repairDisposeModelBean) {
        if (!isPage()) return;
        // Only this reply treats 0 as success; the other coded replies in this class use 200.
        if (repairDisposeModelBean.getCode()==0){
            getView().showRepairDispose(repairDisposeModelBean);
        }else {
            getView().showRepairDisposeDetail(repairDisposeModelBean);
            getView().showResult(true,repairDisposeModelBean.getMessage());
        }
    }

    @Override
    public void submitDisposeResponse(ResponeBean responeBean) {
        if (!isPage()) return;
        // The reply goes to the view without its code being checked.
        getView().showDisposeCancel(responeBean);
    }

    @Override
    public void loadDisposeTypes(List<TypeBean> typeBeans) {
        if (!isPage()) return;
        getView().showDisposeTypes(typeBeans);
    }

    @Override
    public void loadDisposeRecalls(List<RepairRecallBean> repairRecallBeans) {
        if (!isPage()) return;
        getView().showDisposeRecalls(repairRecallBeans);
    }

    @Override
    public void submitDisposeStar(StarModleBean starModleBean) {
        if (!isPage()) return;
        getView().dismissLoading();
    }

    @Override
    public void submitDisposeDis(RepairDisposeDisModelBean repairDisposeDisModelBean) {
        if (!isPage()) return;
        getView().dismissLoading();
        // Both branches show the server message. Success differs only in calling showDisposeDis
        // instead of the detail view.
        if (repairDisposeDisModelBean.getCode()==200){
            getView().showDisposeDis(repairDisposeDisModelBean);
            getView().showResult(true,repairDisposeDisModelBean.getMessage());
        }else {
            getView().showDisposeDisDetail(repairDisposeDisModelBean);
            getView().showResult(true,repairDisposeDisModelBean.getMessage());
        }
    }

    @Override
    public void submitDisposeSchedule(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean) {
        if (!isPage()) return;
        getView().dismissLoading();
        // Same pattern as submitDisposeDis, with the schedule view methods.
        if (repairDisposeScheduleModelBean.getCode()==200){
            getView().showDisposeSchedule(repairDisposeScheduleModelBean);
            getView().showResult(true,repairDisposeScheduleModelBean.getMessage());
        }else{
            getView().showDisposeScheduleDetail(repairDisposeScheduleModelBean);
            getView().showResult(true,repairDisposeScheduleModelBean.getMessage());
        }
    }

    @Override
    public void submitDisposeHelp(RepairDisposeHelpModelBean repairDisposeHelpModelBean) {
        if (!isPage()) return;
        getView().dismissLoading();
        // Same pattern again, with the help view methods.
        if (repairDisposeHelpModelBean.getCode()==200){
            getView().showDisposeHelp(repairDisposeHelpModelBean);
            getView().showResult(true,repairDisposeHelpModelBean.getMessage());
        }else {
            getView().showDisposeHelpDetail(repairDisposeHelpModelBean);
            getView().showResult(true,repairDisposeHelpModelBean.getMessage());
        }
    }

    @Override
    public void updateDisposeResponse(ResponeBean responeBean) {
        if (!isPage()) return;
        getView().dismissLoading();
        // On 200 the message is shown before showDisposeDelete. On failure only the message is
        // shown.
        if (responeBean.getCode()==200){
            getView().showResult(true,responeBean.getMessage());
            getView().showDisposeDelete(responeBean);
        }else {
            getView().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void loadRepairDispose() {
        if (!isPage()) return;
        getView().dismissLoading();
    }

    @Override
    public void cancelDisposeResponse(ResponeBean responeBean) {
        if (!isPage()) return;
        getView().dismissLoading();
        // Success goes to showDisposeResponse, whereas deleteDisposeResponse uses
        // showDisposeResponseDetail for its success.
        if (responeBean.getCode()==200){
            getView().showDisposeResponse(responeBean);
            getView().showResult(true,responeBean.getMessage());
        }else {
            getView().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void deleteDisposeResponse(ResponeBean responeBean) {
        if (!isPage()) return;
        getView().dismissLoading();
        if (responeBean.getCode()==200){
            getView().showDisposeResponseDetail(responeBean);
            getView().showResult(true,responeBean.getMessage());
        }else {
            getView().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void loadDisposeDetail(String url) {
        if (!isPage()) return;
        // No showError(true, null) precedes this request, unlike queryDisposeFiltered and most
        // requests after it.
        repairDisposeModel.loadData(url);
    }

    @Override
    public void queryDispose(String url, String value, String value1) {
        if (!isPage()) return;
        // Like loadDisposeByIds, this request is sent without calling showError first.
        repairDisposeModel.postType(url,value,value1);
    }

    @Override
    public void loadDisposeByIds(String url, String value) {
        if (!isPage()) return;
        repairDisposeModel.getType(url,value);
    }

    @Override
    public void queryDisposeFiltered(String url, String value1, String value2, String value3, String value4) {
        if (!isPage()) return;
        // showError(true, null) precedes the model call here and in the range, star, dispatch,
        // help, schedule and survey requests below.
        getView().showError(true,null);
        repairDisposeModel.postPlan(url,value1,value2,value3,value4);
    }

    @Override
    public void updateDisposeRange(String url, String value1, String value2, String value3, String value4) {
        if (!isPage()) return;
        getView().showError(true,null);
        repairDisposeModel.postEditPlan(url,value1,value2,value3,value4);
    }

    @Override
    public void updateDisposeStatus(String url, String value) {
        if (!isPage()) return;
        repairDisposeModel.loadRecallData(url,url);
    }

    @Override
    public void queryDisposeRange(String url, String amp, String desc, String time) {
        if (!isPage()) return;
        getView().showError(true,null);
        repairDisposeModel.loadStarData(url,amp,desc,time);
    }

    @Override
    public void cancelDisposeStatus(String url, String value1) {
        if (!isPage()) return;
        getView().showError(true,null);
        repairDisposeModel.loadDispostData(url,value1);
    }

    @Override
    public void deleteDisposeStatus(String url, String value) {
        if (!isPage()) return;
        getView().showError(true,null);
        repairDisposeModel.loadHelpData(url,value);
    }

    @Override
    public void updateDisposeSchedule(String url, String value0, String value1) {
        if (!isPage()) return;
        getView().showError(true,null);
        repairDisposeModel.loadScheduleData(url,value0,value1);
    }

    @Override
    public void uploadDisposeImages(Map<String, RequestBody> value1, RequestBody value2, RequestBody value3, RequestBody value4) {
        if (!isPage()) return;
        // The part map and the three bodies reach the model in the order received, with no
        // showError call before the upload.
        repairDisposeModel.loadImages(value1, value2, value3, value4);
    }

    @Override
    public void submitDisposeImages(ImagesBean upload) {
        if (!isPage()) return;
        // The upload reply is forwarded without checking a code, unlike the coded submit
        // callbacks.
        getView().showDisposeImages(upload);
    }

    @Override
    public void finishDispose(String url, String value) {
        if (!isPage()) return;
        getView().showError(true,null);
        repairDisposeModel.loadSurveyData(url,value);
    }
}
