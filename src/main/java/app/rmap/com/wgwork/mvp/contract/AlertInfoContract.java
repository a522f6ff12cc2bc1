/*
 * Declares the two interfaces an alert-list screen and its presenter agree on. The presenter
 * loads, pages, submits and clears alert items, and looks one up by id. Results go back to the
 * view through show, append, progress and empty callbacks.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoListModelBean;

import java.util.List;

public interface AlertInfoContract {

    interface AlertInfoView {
        void showAlerts(List<AlertInfoListModelBean>alerts);
        void showResult(boolean success,String message);
        void showEmpty();
        void showStart();
        void showMoreAlerts(List<AlertInfoListModelBean>alerts);
        void hideProgress();
        /**
         * Gives the presenter side a way to read the view's current page number; loadAlertPage
         * below takes its page as an argument instead.
         */
        int getPageIndex();
        void appendAlerts(List<AlertInfoListModelBean>alerts);
        /**
         * Receives the same clear bean type that clearAlert takes on the presenter side.
         */
        void showCleared(AlertInfoClearModelBean model);

    }

    interface AlertInfoPresenter {
        void loadAlerts();
        void loadAlertPage(int page,List<AlertInfoListModelBean>alerts);
        void submitAlert(int pageIndex,String userName);
        void clearAlert(AlertInfoClearModelBean model);
        void loadAlertById(String id);
    }
}
