package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainContract;
import app.rmap.com.wgwork.mvp.model.ComplainModel;
import app.rmap.com.wgwork.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

public class ComplainPresenter extends BasePresenter<ComplainContract.ComplainView> implements ComplainContract.ComplainPresenter {

    private ComplainModel complainModel = new ComplainModel(this);

    @Override
    public void loadComplains() {
        getPage();
    }

    @Override
    public void queryComplains(String title, String content, String imageFlag) {
        if (getPage()) {
            complainModel.loadData(title, content, SessionHelper.getInstance().getProjectId(), null, imageFlag);
        }
    }

    @Override
    public void submitComplain(ComplainModelBean modelBean) {
        if (modelBean == null) { loadComplains(); return; }
        if (getPage()) {
            if (modelBean.getCode() == 200) {
                hideEmpty().showResult(true, modelBean.getMessage());
                hideEmpty().showComplain(modelBean);
            } else {
                hideEmpty().showSavedComplain(modelBean);
                hideEmpty().showResult(true, modelBean.getMessage());
            }
        }
    }

    @Override
    public void uploadComplainFiles(Map<String, RequestBody> bodyMap, RequestBody file, RequestBody file2, RequestBody file3) {
        if (getPage()) {
            complainModel.loadImages(bodyMap, file, file2, file3);
        }
    }

    @Override
    public void uploadComplainImage(ImagesBean data) {
        getPage();
    }
}
