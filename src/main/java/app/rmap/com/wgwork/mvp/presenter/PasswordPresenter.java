/*
 * Sends a password change to PasswordModel and handles the result. requestPassword calls the
 * view's showMessage(true, null) and then starts the request. handlePassword dismisses the view,
 * stores the new password on code 200, and shows the server message whether the change worked or
 * not.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.PasswordContract;
import app.rmap.com.wgwork.mvp.model.PasswordModel;
import app.rmap.com.wgwork.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wgwork.utils.PreferenceUtils;

public class PasswordPresenter extends BasePresenter<PasswordContract.View2> implements PasswordContract.Presenter {

    private PasswordModel model;

    public PasswordPresenter() {
        this.model = new PasswordModel(this);
    }

    @Override
    public void handlePassword(PasswordModelBean passwordModelBean, String newPassword) {
        if (isViewAttached()) {
            // This runs before the null check, so a null result still dismisses the view.
            getView().dismiss();
            if (passwordModelBean == null) return;

            if (passwordModelBean.getCode() == 200) {
                // OpenPagePresenter.refresh reads key "3" for its automatic login, so the next
                // login uses the new password.
                PreferenceUtils.getInstance().getPreferences().putString("3", newPassword);

            }
            // This runs on success and on failure; only the message text differs.
            getView().showProgress(true, passwordModelBean.getMessage());
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
            getView().dismiss();
        }
    }

    @Override
    public void requestPassword(String oldPwd, String newPwd) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            model.updatePasswordInfo(oldPwd, newPwd);
        }
    }
}
