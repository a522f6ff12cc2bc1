/*
 * Submits a complaint and its image files for the current project and reports the reply to the
 * view. queryComplains sends the title, the content and the image flag, and takes the project id
 * from the SessionHelper singleton. uploadComplainFiles hands the multipart RequestBody parts
 * straight to ComplainModel.loadImages. submitComplain then picks what the view shows from the
 * returned bean's code.
 */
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
        isViewAttached();
    }

    @Override
    public void queryComplains(String title, String content, String isHaveImage) {
        if (isViewAttached()) {
            // The project id comes from the session, not from the caller, and the fourth model
            // argument is passed as null.
            complainModel.loadData(title, content, SessionHelper.getInstance().getProjectId(), null, isHaveImage);
        }
    }

    @Override
    public void submitComplain(ComplainModelBean modelBean) {
        // A null bean returns before the view is touched.
        if (modelBean == null) { loadComplains(); return; }
        if (isViewAttached()) {
            // Code 200 shows the message first and then the complaint. Any other code shows the
            // saved complaint first and then the message. Both branches pass true as the flag.
            if (modelBean.getCode() == 200) {
                getView().showResult(true, modelBean.getMessage());
                getView().showComplain(modelBean);
            } else {
                getView().showSavedComplain(modelBean);
                getView().showResult(true, modelBean.getMessage());
            }
        }
    }

    @Override
    public void uploadComplainFiles(Map<String, RequestBody> map, RequestBody type, RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            complainModel.loadImages(map, type, attachId, category);
        }
    }

    @Override
    public void uploadComplainImage(ImagesBean data) {
        // Only checks that a view is attached; the image data given here is not passed on.
        isViewAttached();
    }
}
