/*
 * Pairs a server-list view with a presenter that loads the list, saves a list of server beans, and
 * can cancel loading. Results return as a list, a result message or an empty state.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ServerModelBean;

import java.util.List;

public interface ServerContract {

    interface ServerView {
        void showServers(List<ServerModelBean> servers);

        void showResult(boolean success,String message);
        void showEmpty();
    }

    //请求服务器
    interface ServerPresenter {
        void loadServers();
        void saveServers(List<ServerModelBean>servers);
        void cancelLoad();
    }
}
