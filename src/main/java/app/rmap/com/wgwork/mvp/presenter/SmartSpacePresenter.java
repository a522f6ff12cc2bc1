package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceSubmitContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceModel;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceModelBean;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for the space submission form. hideEmpty() is only called after getPage() returns
 * true, so every callback does nothing once the view is gone.
 */
public class SmartSpacePresenter extends BasePresenter<SmartSpaceSubmitContract.SmartSpaceSubmitView>
        implements SmartSpaceSubmitContract.SmartSpaceSubmitPresenter {

    private SmartSpaceModel smartSpaceModel;

    public SmartSpacePresenter(){
        smartSpaceModel = new SmartSpaceModel(this);
    }

    /**
     * bean must be non-null because getCode is read without a check.
     */
    @Override
    public void submitSpace(SmartSpaceModelBean bean) {
        if (getPage()) {
            // showEmpty runs first whatever the outcome. Code 200 then shows the space and any
            // other code shows the saved state. The message is shown in both cases, but its order
            // against the content call differs between the branches.
            hideEmpty().showEmpty();
            if (bean == null) return;
            if(bean.getCode()==200){
                hideEmpty().showProgress(true,bean.getMessage());
                hideEmpty().showSpace(bean);
            }else {
                hideEmpty().showSavedSpace(bean);
                hideEmpty().showProgress(true,bean.getMessage());
            }
        }
    }

    @Override
    public void submitSpaceDetails(String postName, String postLocation, String postRemark, String ImageUrls, String repairType,
                                   String repairTypeGd, String districtCode, int streetCode, String streetCodeName) {
        // The loading layer goes up with a null message before loadData, so it is visible while
        // the request runs.
        if (getPage()) {
            // 显示加载层...
            hideEmpty().showResult(true,null);
            // 加载数据...
            smartSpaceModel.loadData(postName,postLocation,postRemark,ImageUrls,repairType,repairTypeGd,districtCode,streetCode,streetCodeName);
        }
    }

    @Override
    public void uploadSpaceFiles(Map<String, RequestBody> map, RequestBody filesImg1, RequestBody filesImg2, RequestBody filesImg3) {
        if (getPage()) {
            smartSpaceModel.loadImages(map,filesImg1,filesImg2,filesImg3);

        }
    }

    @Override
    public void uploadImage(ImagesBean respone) {

    }


    @Override
    public void loadForm() {
        if (getPage()) {
            hideEmpty().showEmpty();
        }
    }
}
