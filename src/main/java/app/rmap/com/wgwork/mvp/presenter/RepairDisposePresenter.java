/*
 * Mediates the repair handling screen over RepairDisposeModel. Request methods forward fields to
 * the model: type lookups, plans, recall, rating, dispatch, help, schedule, image upload and
 * survey. Several of them call showError(true, null) first. Result methods receive beans or lists
 * and pass them to the view. Most of them dismiss loading and choose a view method from the
 * response code: 0 for submitRepairDispose, and 200 for the dispatch, schedule, help and
 * ResponeBean results. The model is the only state held.
 */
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

public class RepairDisposePresenter extends BasePresenter<RepairDisposeContract.View2> implements RepairDisposeContract.Presenter {

    private RepairDisposeModel repairDisposeModel = new RepairDisposeModel(RepairDisposePresenter.this);

    @Override
    public void submitRepairDispose(RepairDisposeModelBean repairDisposeModelBean) {
        // A null bean goes to loadRepairDispose, which dismisses loading. The non-null path here
        // never dismisses it.
        if (repairDisposeModelBean == null) { loadRepairDispose(); return; }
        if (!isViewAttached()) return;
        if (repairDisposeModelBean.getCode()==0){
            getView().showRepairDispose(repairDisposeModelBean);
        }else {
            getView().showRepairDisposeDetail(repairDisposeModelBean);
            getView().showResult(true,repairDisposeModelBean.getMessage());
        }
    }

    @Override
    public void submitDisposeResponse(ResponeBean responeBean) {
        if (!isViewAttached()) return;
        // The bean is passed straight to showDisposeCancel, with no code check and no
        // dismissLoading.
        getView().showDisposeCancel(responeBean);
    }

    @Override
    public void loadDisposeTypes(List<TypeBean> typeBeans) {
        if (!isViewAttached()) return;
        // Type and recall lists reach the view as received, without checks.
        getView().showDisposeTypes(typeBeans);
    }

    @Override
    public void loadDisposeRecalls(List<RepairRecallBean> repairRecallBeans) {
        if (!isViewAttached()) return;
        getView().showDisposeRecalls(repairRecallBeans);
    }

    @Override
    public void submitDisposeStar(StarModleBean starModleBean) {
        if (!isViewAttached()) return;
        // The rating result is never inspected; only the loading indicator is closed.
        getView().dismissLoading();
    }

    @Override
    public void submitDisposeDis(RepairDisposeDisModelBean repairDisposeDisModelBean) {
        if (!isViewAttached()) return;
        getView().dismissLoading();
        if (repairDisposeDisModelBean == null) return;
        // Both branches show the message. Code 200 selects showDisposeDis, and any other code
        // selects showDisposeDisDetail.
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
        if (!isViewAttached()) return;
        getView().dismissLoading();
        if (repairDisposeScheduleModelBean == null) return;
        // This follows the same pattern as the dispatch result: 200 picks showDisposeSchedule, and
        // everything else picks the detail method.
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
        if (!isViewAttached()) return;
        getView().dismissLoading();
        if (repairDisposeHelpModelBean == null) return;
        // The help result follows the same pattern: 200 picks showDisposeHelp, and everything else
        // picks showDisposeHelpDetail.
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
        if (!isViewAttached()) return;
        getView().dismissLoading();
        // There is no null check before getCode(), so the bean must be non-null. On 200 the
        // message is shown first, then showDisposeDelete receives the bean.
        if (responeBean.getCode()==200){
            getView().showResult(true,responeBean.getMessage());
            getView().showDisposeDelete(responeBean);
        }else {
            getView().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void loadRepairDispose() {
        if (!isViewAttached()) return;
        getView().dismissLoading();
    }

    @Override
    public void cancelDisposeResponse(ResponeBean responeBean) {
        if (!isViewAttached()) return;
        getView().dismissLoading();
        // Code 200 passes the bean to showDisposeResponse before the message. Other codes only
        // show the message.
        if (responeBean.getCode()==200){
            getView().showDisposeResponse(responeBean);
            getView().showResult(true,responeBean.getMessage());
        }else {
            getView().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void deleteDisposeResponse(ResponeBean responeBean) {
        if (!isViewAttached()) return;
        getView().dismissLoading();
        // On 200 the bean goes to showDisposeResponseDetail. As with the two methods above, a null
        // bean is not guarded against.
        if (responeBean.getCode()==200){
            getView().showDisposeResponseDetail(responeBean);
            getView().showResult(true,responeBean.getMessage());
        }else {
            getView().showResult(true,responeBean.getMessage());
        }
    }

    @Override
    public void loadRepairDisposeDetail(String id) {
        if (!isViewAttached()) return;
        // No showError(true, null) precedes this request, unlike queryDisposeRange and most
        // requests after it.
        repairDisposeModel.loadData(id);
    }

    @Override
    public void queryDispose(String attachId, String classifyId, String classify) {
        if (!isViewAttached()) return;
        // Forwards to postType with no loading indicator requested first.
        repairDisposeModel.postType(attachId,classifyId,classify);
    }

    @Override
    public void loadDisposeByIds(String companyId, String type) {
        if (!isViewAttached()) return;
        // Forwards companyId and type to getType.
        repairDisposeModel.getType(companyId,type);
    }

    @Override
    public void queryDisposeRange(String attachId, String content, String money, String startTime, String endTime) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        // Creates a plan through postPlan. updateDisposeResponses sends the same five fields to
        // postEditPlan instead.
        repairDisposeModel.postPlan(attachId,content,money,startTime,endTime);
    }

    @Override
    public void updateDisposeResponses(String attachId, String content, String money, String startTime, String endTime) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        repairDisposeModel.postEditPlan(attachId,content,money,startTime,endTime);
    }

    @Override
    public void finishDisposes(String attachId, String recallType) {
        if (!isViewAttached()) return;
        // The recall request goes to loadRecallData without a showError call first.
        repairDisposeModel.loadRecallData(attachId,recallType);
    }

    @Override
    public void queryDisposeShow(String attachId, String star, String content, String category) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        // Rating fields go to loadStarData in the order attachId, star, content, category.
        repairDisposeModel.loadStarData(attachId,star,content,category);
    }

    @Override
    public void cancelDisposeResponses(String id, String status) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        // id and status are sent to loadDispostData.
        repairDisposeModel.loadDispostData(id,status);
    }

    @Override
    public void deleteDisposeResponses(String id, String content) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        // id and content are sent to loadHelpData.
        repairDisposeModel.loadHelpData(id,content);
    }

    @Override
    public void updateDisposeOrder(String id, String content, String isHaveImage) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        // isHaveImage is forwarded as a string alongside id and content to loadScheduleData.
        repairDisposeModel.loadScheduleData(id,content,isHaveImage);
    }

    @Override
    public void uploadDisposeImages(Map<String, RequestBody> value1, RequestBody type, RequestBody attachId, RequestBody category) {
        if (!isViewAttached()) return;
        // value1 is a map of named RequestBody parts. It is forwarded with type, attachId and
        // category to loadImages, and no showError call precedes the upload.
        repairDisposeModel.loadImages(value1, type, attachId, category);
    }

    @Override
    public void submitDisposeImages(ImagesBean upload) {
        if (!isViewAttached()) return;
        // The upload result is shown without a code check or dismissLoading.
        getView().showDisposeImages(upload);
    }

    @Override
    public void finishDispose(String attachId, String content) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        // Survey content goes to loadSurveyData after showError(true, null).
        repairDisposeModel.loadSurveyData(attachId,content);
    }
}
