/*
 * Declares a response contract: Model submits a ResponeBean or sends text for a model id, and
 * View2 shows results, messages or the bean.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public interface ResponseContract2 {

    interface Model {
        void requestData();
        void submitResponse(ResponeBean modelBean);
        void sendText(String modelId, String replyContent);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showResponse(ResponeBean modelBean);
    }

}
