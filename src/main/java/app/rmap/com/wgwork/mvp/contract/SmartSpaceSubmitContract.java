/*
 * Links a space submission form to a presenter that loads the form, uploads one image bean, and
 * submits either a whole space bean or its fields one by one. It can also upload multipart files.
 * The view shows the loaded or saved bean, progress, results and an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface SmartSpaceSubmitContract {

    interface SmartSpaceSubmitView{
        void showSpace(SmartSpaceModelBean spaceModelBean);
        void showProgress(boolean show,String message);
        void showSavedSpace(SmartSpaceModelBean spaceModelBean);
        void showResult(boolean show,String msg);
        void showEmpty();

    }

    interface SmartSpaceSubmitPresenter{
        void loadForm();
        void uploadImage(ImagesBean image);
        void submitSpace(SmartSpaceModelBean spaceModelBean);
        /**
         * Takes nine values in a fixed order; image1 is the only int, and all the others are
         * Strings.
         */
        void submitSpaceDetails(String spaceType,String spaceStatus,String spaceOrgCode,String businessType,String spaceUnit,String warranty,String image,int image1,String link);
        /**
         * Takes the field map plus three file bodies, like the complaint upload.
         */
        void uploadSpaceFiles(Map<String, RequestBody> requestBodyMap, RequestBody file0, RequestBody file1, RequestBody file2);
    }
}
