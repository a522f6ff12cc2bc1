/*
 * Looks up user info for a set of ids. requestMessages passes the userIds string to
 * MessageListModel, and handleList refreshes the view and then shows the list.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MessageListContract;
import app.rmap.com.wgwork.mvp.model.MessageListModel;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;

import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListContract.View2> implements MessageListContract.Presenter {
    private MessageListModel model = new MessageListModel(this);

    @Override
    public void handleList(List<UserInfoBean> bean) {
        if (isViewAttached()) {
            // A null list is dropped. refresh is called before showList, so it runs ahead of the
            // new entries being shown.
            if (bean != null) {
                getView().refresh();
               getView().showList(bean);
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void requestMessages(String userIds) {
        if (isViewAttached()) {
            // The ids go to the model as one string; this class does not split them.
            model.loadData(userIds);
        }
    }
}
