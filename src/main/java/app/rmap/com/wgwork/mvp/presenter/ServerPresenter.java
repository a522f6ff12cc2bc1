/*
 * Loads one unpaged server list through ServerModel and shows it. cancelLoad starts the request,
 * and saveServers receives the list and displays it. loadServers only resets the view to empty.
 * Each step runs only while a view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ServerContract;
import app.rmap.com.wgwork.mvp.model.ServerModel;
import app.rmap.com.wgwork.mvp.model.bean.ServerModelBean;

import java.util.List;

public class ServerPresenter extends BasePresenter<ServerContract.ServerView> implements ServerContract.ServerPresenter {

    private ServerModel model;

    public ServerPresenter() {
        this.model = new ServerModel(this);
    }

    @Override
    public void loadServers() {
        if (isViewAttached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void saveServers(List<ServerModelBean> serverModelBeans) {
        if (isViewAttached()) {
            // The rows are shown first and showEmpty is called after them, so both calls run on
            // every delivery.
            getView().showServers(serverModelBeans);
            getView().showEmpty();
        }
    }

    @Override
    public void cancelLoad() {
        if (isViewAttached()) {
            // The view gets the loading text before the model is asked for data.
            getView().showResult(true, "加载数据");
            model.loadData();
        }
    }
}
