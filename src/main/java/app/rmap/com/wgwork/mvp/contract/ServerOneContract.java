/*
 * Defines a paged server list. The presenter loads items, loads a given page with its list, and
 * submits a page index and user name. The view shows, appends or adds more items and reports
 * start, progress end, results and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ServerOneFragmentModelBean;

import java.util.List;

public interface ServerOneContract {

    interface ServerOneView {
        void showServers(List<ServerOneFragmentModelBean>servers);
        void showResult(boolean success,String message);
        void showEmpty();
        void showStart();
        void showMoreServers(List<ServerOneFragmentModelBean>servers);
        void hideProgress();
        void appendServers(List<ServerOneFragmentModelBean>servers);
        /**
         * Lets the presenter side read the view's current page index.
         */
        int getPageIndex();
    }

    interface ServerOnePresenter {
        void loadServers();
        void loadServerPage(int page,List<ServerOneFragmentModelBean>servers);
        void submitServer(int pageIndex,String userName);
    }
}
