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
 * only while getPage() is true.
 */
public class RepairPresenter extends BasePresenter<RepairContract.View2> implements RepairContract.Presenter{
    private RepairModel model;

    public RepairPresenter() {
        model = new RepairModel(this);
    }

    @Override
    public void loadRepairHouses(List<RegisterHouseModelBean> repairModelBeans) {
        if (getPage()) {
            hideEmpty().showRepairHouses(repairModelBeans);
        }
    }

    @Override
    public void loadRepairDetail(String userId) {
        if (getPage()) {
            model.loadHouseData(userId);
        }
    }

    @Override
    public void loadRepair() {
        if (getPage()) {
            hideEmpty().dismissLoading();
        }
    }

    @Override
    public void submitRepair(RepairModelBean volley) {
        if (getPage()) {
            // Loading is dismissed first, so it closes whatever code comes back.
            hideEmpty().dismissLoading();
            if (volley == null) return;
            // On 200 the message is shown before showRepair. On any other code showRepairDetail
            // runs first, then the message.
            if (volley.getCode() == 200) {
                hideEmpty().showResult(true, volley.getMessage());
                hideEmpty().showRepair(volley);
            } else {
                hideEmpty().showRepairDetail(volley);
                hideEmpty().showResult(true, volley.getMessage());
            }
        }
    }

    @Override
    public void submitRepairForm(String estateId, String house_name, String name, String blockId, String apartmentId, String token, String derateAction, String repairPhone, String derateType, String repairContent, String orientation) {
        if (getPage()) {
            // showError(true, null) is called before the form request starts.
            hideEmpty().showError(true, null);
            model.loadData(estateId, house_name, name, blockId, apartmentId, token, derateAction, repairPhone, derateType, repairContent, orientation);
        }
    }

    @Override
    public void uploadRepairImages(Map<String, RequestBody> uploadImgList, RequestBody repair_id, RequestBody estate_id, RequestBody token) {
        if (getPage()) {
            // The RequestBody parts are passed to loadImages in the order received: id part,
            // estate part, token.
            model.loadImages(uploadImgList, repair_id, estate_id, token);
        }
    }

    @Override
    public void submitRepairImages(ImagesBean varlley) {
        if (getPage()) {

        }
    }

    @Override
    public void updateRepairImages(ImagesBean varlley) {
        if (getPage()) {

        }
    }

    @Override
    public void removeRepairImages(ImagesBean varlley) {

    }

    @Override
    public void uploadRepairVideo(Map<String, RequestBody> uploadimgList, RequestBody esateid, RequestBody derate_id, RequestBody token) {
        if (getPage()) {
            // The order differs from uploadRepairImages: here the estate part comes before the id
            // part, for both video and audio.
            model.loadVideo(uploadimgList, esateid, derate_id, token);
        }
    }

    @Override
    public void uploadRepairAudio(Map<String, RequestBody> uploadaudioList, RequestBody esateid, RequestBody derate_id, RequestBody token) {
        if (getPage()) {
            model.loadVoice(uploadaudioList, esateid, derate_id, token);
        }
    }
}
