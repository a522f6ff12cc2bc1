/*
 * Declares the contract for adding a mall record. It mirrors the house contract: Model has a bean
 * submit and an okhttp3 RequestBody form upload, and View2 has status, message and bean callbacks.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandMallAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ExpandMallAddContract {

    interface Model {
        void requestData();
        void submitMall(ExpandMallAddModelBean modelBean);
        /**
         * The five RequestBody fields share a type, so swapping two of them still compiles.
         */
        void uploadMallForm(Map<String, RequestBody> params, RequestBody buildingTypeId, RequestBody buildingName, RequestBody buildingAddress, RequestBody durationId, RequestBody legalDoc);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showMall(ExpandMallAddModelBean modelBean);
        void showMallUpdate(ExpandMallAddModelBean modelBean);
    }

}
