/*
 * Mirrors ServerOneContract member for member, using the second-tab bean type. The presenter
 * loads, pages and submits by page index and user name. The view shows, appends, adds more and
 * reports start, progress end, results and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;

import java.util.List;

public interface ServerTwoContract {

    interface ServerTwoView{
        void showServers(List<ServerTwoFragmentModelBean>servers);
        void showResult(boolean success,String message);
        void showEmpty();
        void showStart();
        void showMoreServers(List<ServerTwoFragmentModelBean>servers);
        void hideProgress();
        void appendServers(List<ServerTwoFragmentModelBean>servers);
        /**
         * Lets the presenter side read the page index the view holds.
         */
        int getPageIndex();
    }

    interface ServerTwoPresenter{
        void loadServers();
        void loadServerPage(int page,List<ServerTwoFragmentModelBean>servers);
        void submitServer(int pageIndex,String userName);
    }

}
