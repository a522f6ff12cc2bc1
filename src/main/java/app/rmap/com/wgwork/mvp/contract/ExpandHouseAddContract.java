/*
 * Declares the contract for adding a house record. Model either submits an ExpandHouseAddModelBean
 * or uploads the same kind of data as multipart-style okhttp3 RequestBody parts. View2 receives
 * the result as a status flag and message, or as the bean itself.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandHouseAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ExpandHouseAddContract {

    interface Model {
        void requestData();
        void submitHouse(ExpandHouseAddModelBean modelBean);
        /**
         * Each form field is its own RequestBody, placed next to a map of further parts, so
         * callers build one body per field. The fields must follow this parameter order, because
         * they all share one type.
         */
        void uploadHouseForm(Map<String, RequestBody> params, RequestBody name, RequestBody location, RequestBody area, RequestBody align, RequestBody hasWindow, RequestBody hasElevator, RequestBody electricity, RequestBody contact, RequestBody phone, RequestBody octTime, RequestBody credit);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showHouse(ExpandHouseAddModelBean modelBean);
        void showHouseUpdate(ExpandHouseAddModelBean modelBean);
    }

}
