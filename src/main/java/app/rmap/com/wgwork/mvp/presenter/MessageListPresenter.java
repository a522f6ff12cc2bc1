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
        if (getPage()) {
            if (bean != null) {
                hideEmpty().refresh();
               hideEmpty().showList(bean);
            }
        }
    }

    @Override
    public void load() {
        if (getPage()) {

        }
    }

    @Override
    public void requestMessages(String id) {
        if (getPage()) {
            model.loadData(id);
        }
    }
}
