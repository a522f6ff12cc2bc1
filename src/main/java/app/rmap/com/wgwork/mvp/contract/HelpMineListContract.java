/*
 * Declares a paged-list contract for HelpMineListModelBean. Model loads a page by index and
 * keyword and saves a page's list under its index, while View2 shows, appends or refreshes lists
 * and handles empty and refresh states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.HelpMineListModelBean;

import java.util.List;

public interface HelpMineListContract {

    interface Model {
        void requestData();
        void loadPage(int pageIndex, String keyword);
        void savePage(int pageIndex, List<HelpMineListModelBean> data);
    }

    interface View2 {
        void dismissLoading();
        void hideRefresh();
        void showList(List<HelpMineListModelBean> data);
        void appendList(List<HelpMineListModelBean> data);
        void refreshList(List<HelpMineListModelBean> data);
        void showEmpty();
        void showMessage(boolean status, String message);
        /**
         * The same list-contract shape elsewhere names this accessor getPageIndex, so check which
         * one an implementation expects.
         */
        int getPosition();
    }

}
