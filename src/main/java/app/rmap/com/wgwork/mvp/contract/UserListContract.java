/*
 * Declares a paged user list with reviews. The presenter loads, queries by user id and status,
 * submits a review bean, loads a page with its list, and submits by page and name. The view shows,
 * adds more or appends users, shows or saves a review, and reports progress, start, results and
 * empty states.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListReviewModelBean;

import java.util.List;

public interface UserListContract {
    interface UserListView{
        void showUsers(List<UserListModelBean> mUserListModelBeans);
        void showUserReview(UserListReviewModelBean mUserListReviewModelBean);
        void showProgress(boolean show,String message);
        void hideProgress();
        void showMoreUsers(List<UserListModelBean> mUserListModelBeans);
        void showReviewSaved(UserListReviewModelBean mUserListReviewModelBean);
        void showResult(boolean show,String msg);
        void showStart();
        void appendUsers(List<UserListModelBean> mUserListModelBeans);
        /**
         * Lets the presenter side read the view's current page index.
         */
        int getPageIndex();
        void showEmpty();

    }
    interface UserListPresenter{
        void loadUsers();
        void queryUsers(String userId,String status);
        void submitUserReview(UserListReviewModelBean mUserListReviewModelBean);
        void loadUserPage(int page,List<UserListModelBean> mUserListModelBeans);
        void submitUsers(int page,String name);
    }
}
