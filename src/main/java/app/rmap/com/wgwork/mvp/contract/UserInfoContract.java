/*
 * Describes a user-info form. The presenter loads data, uploads an icon bean, loads, queries or
 * deletes a user, and submits or updates a UserInfoModelBean keyed by id. The view receives two
 * form setups with many parameters, an icon-upload result, separate result and save-result
 * messages, and progress, submit, empty, retry and dismiss signals.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.IconUploadBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoModelBean;

import java.util.ArrayList;

public interface UserInfoContract {

    interface UserInfoView{
        /**
         * Takes seven values: a username list, a next resource id, an id list, a hint, a required
         * flag, an addOther string and a title.
         */
        void showUserSelection(ArrayList<String> usernames, int nextResId, ArrayList<String> ids, String hint, boolean required, String addOther, String title);
        /**
         * Here the ids and typeValues lists hold Integers, while usernames holds Strings.
         */
        void showUserInfoForm(ArrayList<String> usernames, int type, String hint1, boolean required, String hint2, String iconUrl, ArrayList<Integer> ids, ArrayList<Integer> typeValues);
        void showIconUploaded(IconUploadBean iconUploadBean);
        void showResult(boolean show,String msg);
        void hideProgress();
        void showSaveResult(boolean show,String msg);
        void showStart();
        void showSubmitting();
        void showEmpty();
        void showRetry();
        void dismissDialog();

    }

    interface UserInfoPresenter{
        void loadUserInfo();
        void uploadIcon(IconUploadBean iconUploadBean);
        void loadUser(String id);
        /**
         * submitUserInfo and updateUserInfo take the same bean-and-id pair; only the name tells
         * them apart.
         */
        void submitUserInfo(UserInfoModelBean userInfoModelBean,String id);
        void deleteUser(String id);
        void updateUserInfo(UserInfoModelBean userInfoModelBean,String id);
        void queryUser(String userName);
    }
}
