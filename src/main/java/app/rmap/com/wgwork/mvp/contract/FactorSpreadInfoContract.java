/*
 * Declares a single-record contract: Model submits or queries a FactorSpreadInfoModelBean by id,
 * and View2 shows it or a status message.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoModelBean;

public interface FactorSpreadInfoContract {

    interface Model {
        void requestData();
        void submitSpreadInfo(FactorSpreadInfoModelBean modelBean);
        void queryById(String id);
    }

    interface View2 {
        void dismissLoading();
        void showMessage(boolean status, String message);
        void showSpreadInfo(FactorSpreadInfoModelBean modelBean);
    }

}
