/*
 * Declares a paged-list contract for ComplainMineListModelBean. Model loads a page by index and
 * keyword, and stores a page's list under its index. View2 can show, append or refresh that same
 * element type, and also has hooks for an empty state and for hiding the refresh indicator.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ComplainMineListModelBean;

import java.util.List;

public interface ComplainMineListContract {

    interface Model {
        void requestData();
        void loadPage(int pageIndex, String keyword);
        void savePage(int pageIndex, List<ComplainMineListModelBean> data);
    }

    interface View2 {
        void dismissLoading();
        void hideRefresh();
        void showList(List<ComplainMineListModelBean> data);
        void appendList(List<ComplainMineListModelBean> data);
        void refreshList(List<ComplainMineListModelBean> data);
        void showEmpty();
        void showMessage(boolean status, String message);
        /**
         * getPageIndex is the only member in this file that returns a value, so it is how the view
         * reports which page it is on.
         */
        int getPageIndex();
    }

}
