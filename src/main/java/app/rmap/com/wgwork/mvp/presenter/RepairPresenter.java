/*
 * Runs a repair-report screen. It loads the user's houses, submits the report form and uploads
 * images, video and audio attachments. Form submission calls showError(true, null) before the
 * model request. submitRepair later dismisses loading and reports success on code 200 or failure
 * otherwise, showing the server message in both cases. The three upload methods take the same four
 * arguments: a map of request bodies plus type, attachId and category bodies.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairContract;
import app.rmap.com.wgwork.mvp.model.RepairModel;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairModelBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Submits a repair form and uploads images, video and audio for it. Each call forwards to model
 * only while isViewAttached() is true.
 */
public class RepairPresenter extends BasePresenter<RepairContract.View2> implements RepairContract.Presenter{
    /**
     * Constructed with this presenter and never reassigned.
     */
    private RepairModel model;

    public RepairPresenter() {
        model = new RepairModel(this);
    }

    /**
     * Passes the house list straight to the view without filtering or copying.
     */
    @Override
    public void loadRepairHouses(List<RegisterHouseModelBean> repairModelBeans) {
        if (isViewAttached()) {
            getView().showRepairHouses(repairModelBeans);
        }
    }

    /**
     * Only the userId is sent; the houses come back separately, not as the return value.
     */
    @Override
    public void loadRepairDetail(String userId) {
        if (isViewAttached()) {
            model.loadHouseData(userId);
        }
    }

    @Override
    public void loadRepair() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }

    /**
     * dismissLoading runs before the null check, so a null result still clears the progress
     * started by submitRepairForm. On 200, showResult comes before showRepair, while on failure
     * showRepairDetail comes before showResult.
     */
    @Override
    public void submitRepair(RepairModelBean volley) {
        if (isViewAttached()) {
            getView().dismissLoading();
            if (volley == null) return;
            if (volley.getCode() == 200) {
                getView().showResult(true, volley.getMessage());
                getView().showRepair(volley);
            } else {
                getView().showRepairDetail(volley);
                getView().showResult(true, volley.getMessage());
            }
        }
    }

    /**
     * The eleven strings are forwarded to model.loadData in the order they are received. The
     * isHave flags are passed as strings, and their values are not checked here.
     */
    @Override
    public void submitRepairForm(String startTime, String endTime, String contacts, String phone, String houseName, String projectId, String content, String isHaveImage, String isHaveVoice, String isHaveVedio, String isPrivate) {
        if (isViewAttached()) {
            getView().showError(true, null);
            model.loadData(startTime, endTime, contacts, phone, houseName, projectId, content, isHaveImage, isHaveVoice, isHaveVedio, isPrivate);
        }
    }

    @Override
    public void uploadRepairImages(Map<String, RequestBody> map, RequestBody type, RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            // The RequestBody parts are passed to loadImages in the order received: type,
            // attachId, category.
            model.loadImages(map, type, attachId, category);
        }
    }

    @Override
    public void submitRepairImages(ImagesBean varlley) {
        if (isViewAttached()) {

        }
    }

    @Override
    public void updateRepairImages(ImagesBean varlley) {
        if (isViewAttached()) {

        }
    }

    @Override
    public void removeRepairImages(ImagesBean varlley) {

    }

    /**
     * Video goes through loadVideo with the same four-argument shape as loadImages.
     */
    @Override
    public void uploadRepairVideo(Map<String, RequestBody> map, RequestBody type, RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            model.loadVideo(map, type, attachId, category);
        }
    }

    /**
     * Audio is sent through the model's loadVoice.
     */
    @Override
    public void uploadRepairAudio(Map<String, RequestBody> map, RequestBody type, RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            model.loadVoice(map, type, attachId, category);
        }
    }
}
