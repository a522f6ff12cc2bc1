/*
 * Declares a single-record contract: Model submits or queries a HelpMineModelBean by id, and View2
 * shows it, its update, or a status message.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HelpMineModelBean;

public interface HelpMineContract {

    interface Model {
        void requestData();
        void submitHelpMine(HelpMineModelBean modelBean);
        void queryById(String id);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showHelpMine(HelpMineModelBean modelBean);
        void showHelpMineUpdate(HelpMineModelBean modelBean);
    }

}
