/*
 * Declares the edit screen's view callbacks and the presenter operations that fetch a type list
 * and device info, submit a record and upload images. Each operation has an onX method that
 * receives its result.
 */
package app.rmap.com.wgwork.mvp.eq;

import app.rmap.com.wgwork.data.BaseIdBean;
import app.rmap.com.wgwork.data.qe.EqDeviceInfoBean;
import app.rmap.com.wgwork.data.qe.EqTypeBean;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface EqEditContract {
    interface View2 {

        void showLoading(boolean show, String message);

        void showMessage(boolean show, String message);

        void hideLoading();

        void showTypeList(List<EqTypeBean> data);

        void showApplyResult(BaseIdBean data);

        void showDeviceInfo(EqDeviceInfoBean data);

    }

    interface Presenter {
        void loadTypeList(String status);

        void onDeviceInfoLoaded(EqDeviceInfoBean data);

        void onLoadFailed();

        void onApplySuccess(BaseIdBean data);

        /**
         * An implementation may give these five strings other names, but only their order is
         * fixed, so callers must pass them in the declared positions.
         */
        void applyEqInfo(String id, String equipmentId, String orgCode, String type, String content);

        void loadDeviceInfo(String status);

        void onTypeListLoaded(List<EqTypeBean> data);

        void uploadImages(Map<String, RequestBody> params, RequestBody pics, RequestBody orgCode, RequestBody page);

        void onImagesLoaded(ImagesBean data);
    }

}
