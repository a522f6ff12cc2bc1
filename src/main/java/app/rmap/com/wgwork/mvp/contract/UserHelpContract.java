/*
 * Defines a help screen whose presenter loads help, loads it by an int id, or submits a help bean
 * with an id. The view shows, appends or saves the bean and reports start, progress end, results
 * and empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.UserHelpModelBean;

public interface UserHelpContract {
    interface UserHelpView {
        void showHelp(UserHelpModelBean mUserHelpModelBean);
        void hideProgress();
        void showSavedHelp(UserHelpModelBean userHelpModelBean);
        void showResult(boolean show,String msg);
        void showStart();
        void appendHelp(UserHelpModelBean mUserHelpModelBean);
        int getPageIndex();
        void showEmpty();
    }
    interface UserHelpPresenter{
        void loadHelp();
        /**
         * The id is an int here, where most lookups in these contracts take a String.
         */
        void loadHelpById(int id);
        void submitHelp(int id,UserHelpModelBean mUserHelpModelBean);

    }
}
