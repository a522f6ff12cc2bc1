/*
 * Declares a Model and a View2 interface that both deal in ComplainMineModelBean. Every Model
 * method returns void, including queryById, so any loaded or submitted record has to come back
 * through View2's showComplainMine or showUpdated.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ComplainMineModelBean;

public interface ComplainMineContract {

    interface Model {
        void requestData();
        void submitModel(ComplainMineModelBean modelBean);
        void queryById(String id);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showComplainMine(ComplainMineModelBean modelBean);
        void showUpdated(ComplainMineModelBean modelBean);
    }

}
