/*
 * Declares a list contract for ForumECModelBean: Model clears or saves a list, and View2 displays
 * it or a status message.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ForumECModelBean;

import java.util.List;

public interface ForumECContract {

    interface Model {
        void requestData();
        void clearList();
        void saveList(List<ForumECModelBean> data);
    }

    interface View2 {
        void dismissLoading();
        void showMessage(boolean status, String message);
        void showList(List<ForumECModelBean> data);
    }

}
