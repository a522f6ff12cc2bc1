/*
 * Declares a help-request contract: Model submits a HelpModelBean or sends a text reply for a
 * model id, and View2 shows results, messages or the bean.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HelpModelBean;

public interface HelpContract {

    interface Model {
        void requestData();
        void submitHelp(HelpModelBean modelBean);
        void sendText(String modelId, String replyContent);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showHelp(HelpModelBean modelBean);
        void showHelpUpdate(HelpModelBean modelBean);
    }

}
