/*
 * Declares the contract for adding a real-estate record. Model has a bean submit and an okhttp3
 * RequestBody form upload, and View2 has status, message and bean callbacks.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandRealAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ExpandRealAddContract {

    interface Model {
        void requestData();
        void submitReal(ExpandRealAddModelBean modelBean);
        /**
         * The eleven field parts are positional and all share the RequestBody type, so their order
         * must match this signature exactly.
         */
        void uploadRealForm(Map<String, RequestBody> params, RequestBody name, RequestBody address, RequestBody belong, RequestBody cost, RequestBody area, RequestBody useEndTime, RequestBody legalDoc, RequestBody contact, RequestBody phone, RequestBody bank, RequestBody openBank);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showReal(ExpandRealAddModelBean modelBean);
        void showRealUpdate(ExpandRealAddModelBean modelBean);
    }

}
