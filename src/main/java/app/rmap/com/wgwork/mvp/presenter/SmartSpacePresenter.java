/*
 * Runs the space submission form. submitSpaceDetails shows a loading layer and sends the form
 * fields to the model. uploadSpaceFiles sends the multipart images, and submitSpace reacts to the
 * response bean.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceSubmitContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceModel;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceModelBean;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for the space submission form. getView() is only called after isViewAttached() returns
 * true, so every callback does nothing once the view is gone.
 */
public class SmartSpacePresenter extends BasePresenter<SmartSpaceSubmitContract.SmartSpaceSubmitView>
        implements SmartSpaceSubmitContract.SmartSpaceSubmitPresenter {

    private SmartSpaceModel smartSpaceModel;

    public SmartSpacePresenter(){
        smartSpaceModel = new SmartSpaceModel(this);
    }

    @Override
    public void submitSpace(SmartSpaceModelBean bean) {
        if (isViewAttached()) {
            // The view is cleared before the null check, so a null response still leaves the view
            // emptied.
            getView().showEmpty();
            if (bean == null) return;
            // A code of 200 shows the progress message and then the space. Any other code shows
            // the saved state first and the message after it.
            if(bean.getCode()==200){
                getView().showProgress(true,bean.getMessage());
                getView().showSpace(bean);
            }else {
                getView().showSavedSpace(bean);
                getView().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void submitSpaceDetails(String startTime, String endTime, String spaceName, String money, String peopleMax,
                                   String contact, String contactPhone, int imageType, String imageNumber) {
        if (isViewAttached()) {
            // 显示加载层...
            getView().showResult(true,null);
            // 加载数据...
            smartSpaceModel.loadData(startTime,endTime,spaceName,money,peopleMax,contact,contactPhone,imageType,imageNumber);
        }
    }

    @Override
    public void uploadSpaceFiles(Map<String, RequestBody> map, RequestBody type, RequestBody attachId, RequestBody category) {
        if (isViewAttached()) {
            // Unlike the form submission, no loading layer is shown for the file upload.
            smartSpaceModel.loadImages(map,type,attachId,category);

        }
    }

    @Override
    public void uploadImage(ImagesBean respone) {

    }


    @Override
    public void loadForm() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }
}
