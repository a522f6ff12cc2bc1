/*
 * Describes a second repair list screen. Its presenter loads and pages items, submits with page,
 * user name, status and keyword, queries by id and status, and handles a ResponeBean. The view
 * gets load-start, list, append, more-items, progress, result, refresh and empty callbacks.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

import java.util.List;

public interface RepairServerTwoContract {
    interface RepairServerTwoView {
        /**
         * The only view method in this contract with an on prefix.
         */
        void onLoadStart();
        void showRepairs(List<RepairServerTwoFragmentModelBean> repairs);
        void showProgress(boolean show, String message);
        void hideProgress();
        void appendRepairs(List<RepairServerTwoFragmentModelBean> repairs);
        void showResult(boolean success, String message);
        void showMoreRepairs(List<RepairServerTwoFragmentModelBean> repairs);
        int getPageIndex();
        /**
         * Takes no data; it only asks the view to refresh.
         */
        void refreshList();
        void showEmpty();
    }

    interface RepairServerTwoPresenter {
        void loadRepairs();
        void submitRepair(int pageIndex, String userName, String status, String keyWord);
        void loadRepairPage(int page, List<RepairServerTwoFragmentModelBean> repairs);
        void handleResponse(ResponeBean response);
        void queryRepairs(String id, String status);
    }
}
