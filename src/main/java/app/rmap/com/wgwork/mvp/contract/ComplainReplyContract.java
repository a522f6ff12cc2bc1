/*
 * Declares one contract for two reply kinds, ComplainReplyModelBean and HelpReplyModelBean. Each
 * kind has its own submit method on Model and its own show and update callbacks on View2. Model
 * also takes string-keyed operations and a TypeBean list that has its counterpart in showTypes.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ComplainReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpReplyModelBean;

import java.util.List;

public interface ComplainReplyContract {

    interface Model {
        void requestData();
        void submitComplainReply(ComplainReplyModelBean modelBean);
        void submitHelpReply(HelpReplyModelBean modelBean);
        /**
         * complainId, filePath and codeType all share the String type, so the compiler won't catch
         * arguments passed in the wrong order.
         */
        void updateReply(String complainId, String filePath, String codeType);
        /**
         * json and extraFieldJson are plain Strings, so the caller must serialise them before
         * making this call.
         */
        void sendAttachment(String modelId, String json, String extraFieldJson);
        void sendText(String modelId, String replyContent);
        void loadTypes(List<TypeBean> data);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showComplainReply(ComplainReplyModelBean modelBean);
        void showComplainUpdate(ComplainReplyModelBean modelBean);
        void showHelpReply(HelpReplyModelBean modelBean);
        void showHelpUpdate(HelpReplyModelBean modelBean);
        void showTypes(List<TypeBean> data);
    }

}
