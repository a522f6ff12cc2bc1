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
        if (repairDisposeModelBean == null) { loadRepairDispose(); return; }
        if (!getPage()) return;
        // Only this reply treats 0 as success; the other coded replies in this class use 200.
        if (repairDisposeModelBean.getCode()==0){
            hideEmpty().showRepairDispose(repairDisposeModelBean);
        }else {
            hideEmpty().showRepairDisposeDetail(repairDisposeModelBean);
            hideEmpty().showResult(true,repairDisposeModelBean.getMessage());
        }
    }

    @Override
    public void submitDisposeResponse(ResponeBean responeBean) {
        if (!getPage()) return;
        // The reply goes to the view without its code being checked.
        hideEmpty().showDisposeCancel(responeBean);
    }

    @Override
    public void loadDisposeTypes(List<TypeBean> typeBeans) {
        if (!getPage()) return;
        hideEmpty().showDisposeTypes(typeBeans);
    }

    @Override
    public void loadDisposeRecalls(List<RepairRecallBean> repairRecallBeans) {
        if (!getPage()) return;
        hideEmpty().showDisposeRecalls(repairRecallBeans);
    }

    @Override
    public void submitDisposeStar(StarModleBean starModleBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
    }

    @Override
    public void submitDisposeDis(RepairDisposeDisModelBean repairDisposeDisModelBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        if (repairDisposeDisModelBean == null) return;
        // Both branches show the server message. Success differs only in calling showDisposeDis
        // instead of the detail view.
        if (repairDisposeDisModelBean.getCode()==200){
            hideEmpty().showDisposeDis(repairDisposeDisModelBean);
            hideEmpty().showResult(true,repairDisposeDisModelBean.getMessage());
        }else {
            hideEmpty().showDisposeDisDetail(repairDisposeDisModelBean);
            hideEmpty().showResult(true,repairDisposeDisModelBean.getMessage());
        }
    }

    @Override
    public void submitDisposeSchedule(RepairDisposeScheduleModelBean repairDisposeScheduleModelBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        if (repairDisposeScheduleModelBean == null) return;
        // Same pattern as submitDisposeDis, with the schedule view methods.
        if (repairDisposeScheduleModelBean.getCode()==200){
            hideEmpty().showDisposeSchedule(repairDisposeScheduleModelBean);
            hideEmpty().showResult(true,repairDisposeScheduleModelBean.getMessage());
        }else{
            hideEmpty().showDisposeScheduleDetail(repairDisposeScheduleModelBean);
            hideEmpty().showResult(true,repairDisposeScheduleModelBean.getMessage());
        }
    }

    @Override
    public void submitDisposeHelp(RepairDisposeHelpModelBean repairDisposeHelpModelBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        if (repairDisposeHelpModelBean == null) return;
        // Same pattern again, with the help view methods.
        if (repairDisposeHelpModelBean.getCode()==200){
            hideEmpty().showDisposeHelp(repairDisposeHelpModelBean);
            hideEmpty().showResult(true,repairDisposeHelpModelBean.getMessage());
        }else {
            hideEmpty().showDisposeHelpDetail(repairDisposeHelpModelBean);
            hideEmpty().showResult(true,repairDisposeHelpModelBean.getMessage());
        }
    }

    @Override
    public void updateDisposeResponse(ResponeBean responeBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        // On 200 the message is shown before showDisposeDelete. On failure only the message is
        // shown.
        if (responeBean.getCode()==200){
            hideEmpty().showResult(true,responeBean.getMessage());
            hideEmpty().showDisposeDelete(responeBean);
        }else {
            hideEmpty().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void loadRepairDispose() {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
    }

    @Override
    public void cancelDisposeResponse(ResponeBean responeBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        // Success goes to showDisposeResponse, whereas deleteDisposeResponse uses
        // showDisposeResponseDetail for its success.
        if (responeBean.getCode()==200){
            hideEmpty().showDisposeResponse(responeBean);
            hideEmpty().showResult(true,responeBean.getMessage());
        }else {
            hideEmpty().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void deleteDisposeResponse(ResponeBean responeBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        if (responeBean.getCode()==200){
            hideEmpty().showDisposeResponseDetail(responeBean);
            hideEmpty().showResult(true,responeBean.getMessage());
        }else {
            hideEmpty().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void loadRepairDisposeDetail(String url) {
        if (!getPage()) return;
        // No showError(true, null) precedes this request, unlike queryDisposeRange and most
        // requests after it.
        repairDisposeModel.loadData(url);
    }

    @Override
    public void queryDispose(String url, String value, String value1) {
        if (!getPage()) return;
        // Like loadDisposeByIds, this request is sent without calling showError first.
        repairDisposeModel.postType(url,value,value1);
    }

    @Override
    public void loadDisposeByIds(String url, String value) {
        if (!getPage()) return;
        repairDisposeModel.getType(url,value);
    }

    @Override
    public void queryDisposeRange(String url, String value1, String value2, String value3, String value4) {
        if (!getPage()) return;
        // showError(true, null) precedes the model call here and in the range, star, dispatch,
        // help, schedule and survey requests below.
        hideEmpty().showError(true,null);
        repairDisposeModel.postPlan(url,value1,value2,value3,value4);
    }

    @Override
    public void updateDisposeResponses(String url, String value1, String value2, String value3, String value4) {
        if (!getPage()) return;
        hideEmpty().showError(true,null);
        repairDisposeModel.postEditPlan(url,value1,value2,value3,value4);
    }

    @Override
    public void finishDisposes(String url, String value) {
        if (!getPage()) return;
        repairDisposeModel.loadRecallData(url,value);
    }

    @Override
    public void queryDisposeShow(String url, String amp, String desc, String time) {
        if (!getPage()) return;
        hideEmpty().showError(true,null);
        repairDisposeModel.loadStarData(url,amp,desc,time);
    }

    @Override
    public void cancelDisposeResponses(String url, String value1) {
        if (!getPage()) return;
        hideEmpty().showError(true,null);
        repairDisposeModel.loadDispostData(url,value1);
    }

    @Override
    public void deleteDisposeResponses(String url, String value) {
        if (!getPage()) return;
        hideEmpty().showError(true,null);
        repairDisposeModel.loadHelpData(url,value);
    }

    @Override
    public void updateDisposeOrder(String url, String value0, String value1) {
        if (!getPage()) return;
        hideEmpty().showError(true,null);
        repairDisposeModel.loadScheduleData(url,value0,value1);
    }

    @Override
    public void uploadDisposeImages(Map<String, RequestBody> value1, RequestBody value2, RequestBody value3, RequestBody value4) {
        if (!getPage()) return;
        // The part map and the three bodies reach the model in the order received, with no
        // showError call before the upload.
        repairDisposeModel.loadImages(value1, value2, value3, value4);
    }

    @Override
    public void submitDisposeImages(ImagesBean upload) {
        if (!getPage()) return;
        // The upload reply is forwarded without checking a code, unlike the coded submit
        // callbacks.
        hideEmpty().showDisposeImages(upload);
    }

    @Override
    public void finishDispose(String url, String value) {
        if (!getPage()) return;
        hideEmpty().showError(true,null);
        repairDisposeModel.loadSurveyData(url,value);
    }
}
