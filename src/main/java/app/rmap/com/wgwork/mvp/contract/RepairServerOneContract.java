/*
 * Specifies a repair-request list screen. The presenter loads and pages request items, submits a
 * single detail bean, and searches by keyword, status and date. The view shows or appends items,
 * shows a detail or submitted bean, toggles progress or a dialog, and reports results or
 * emptiness.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmentModelBean;

import java.util.List;

public interface RepairServerOneContract {
    interface RepairServerOneView{
        void showRepairs(List<RepairServerOneFragmentModelBean> repairs);
        void showProgress(boolean show, String message);
        void hideProgress();
        /**
         * Takes the same detail bean type that submitRepairView below accepts.
         */
        void showRepairView(RepairServerOneFragmenVieModelBean repairView);
        void showSubmitted(RepairServerOneFragmenVieModelBean repairView);
        void showMoreRepairs(List<RepairServerOneFragmentModelBean> repairs);
        void showResult(boolean success, String message);
        void appendRepairs(List<RepairServerOneFragmentModelBean> repairs);
        void dismissDialog();
        /**
         * Named getCurrentPage here, where the other list contracts use getPageIndex.
         */
        int getCurrentPage();
        void showEmpty();
    }

    interface RepairServerOnePresenter {
        void loadRepairs();
        /**
         * Takes page index, user name and status, but no keyword, unlike RepairServerTwoContract's
         * submitRepair.
         */
        void submitRepair(int pageIndex, String userName, String status);
        void loadRepairPage(int page, List<RepairServerOneFragmentModelBean> repairs);
        void submitRepairView(RepairServerOneFragmenVieModelBean repairView);
        /**
         * The date filter is a single String.
         */
        void searchRepairs(String keyWord, String status, String date);
    }
}
