/*
 * Declares the contract for adding an ExpandThreeAddModelBean. Model can submit the bean, or
 * upload it as RequestBody parts for org and address plus a map of extra parts.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeAddModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ExpandThreeAddContract {

    interface Model {
        void requestData();
        void submitThree(ExpandThreeAddModelBean modelBean);
        /**
         * Only two named fields travel outside the map here; any other parts must go in params.
         */
        void uploadThreeForm(Map<String, RequestBody> params, RequestBody org, RequestBody address);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showThree(ExpandThreeAddModelBean modelBean);
        void showThreeUpdate(ExpandThreeAddModelBean modelBean);
    }

}
