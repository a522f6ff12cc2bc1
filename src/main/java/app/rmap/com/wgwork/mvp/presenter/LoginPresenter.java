/*
 * Handles sign-in, bound accounts and the RongIM chat session. requestLogin clears the
 * SessionHelper, starts the login on LoginModel and stores the credentials in preferences.
 * handleLogin then fills the session, writes profile fields and registers a RongIM user info
 * provider. The other requests start bind, account, service user and token loads on the same
 * model, and the replies come back through the matching handle methods. The retry counter limits
 * token loads over the presenter's life.
 */
package app.rmap.com.wgwork.mvp.presenter;

import android.net.Uri;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.AccountManageContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.LoginModel;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBindBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.utils.PreferenceUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class LoginPresenter extends BasePresenter<AccountManageContract.View2> implements AccountManageContract.Presenter {
    private LoginModel model = new LoginModel(this);
    /**
     * Counts requestRefresh calls that reached the model. Nothing here resets it, so one presenter
     * makes at most three token loads.
     */
    private int loginRetryCount = 0;

    @Override
    public void handleLogin(LoginModelBean bean) {
        if (isViewAttached()) {
            getView().dismiss();
            if (bean == null) return;
            // A login succeeds on code 0, while the bind and response handlers below test for 200.
            if (bean.getCode() == 0) {
                // The session is filled before showLogin runs, so the new login state is already
                // stored when the view reacts.
                model.setSessionHelperLoginInfo(bean);
                PreferenceUtils.getInstance().getPreferences().put("1", true);

                // The reply's photo and house name are kept in preferences alongside the login
                // flag written just above.
                PreferenceUtils.getInstance().getPreferences().put("9", bean.getPhoto());
                PreferenceUtils.getInstance().getPreferences().put("8", bean.getHouseName());

               getView().showLogin(bean);

                // user info is loaded asynchronously and pushed via refreshUserInfoCache
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        // The provider returns null at once and only starts a model load for the
                        // requested id. The reply reaches handleUserInfo.
                        model.loadUserInfoData(s);
                        return null;
                    }
                }, true);
            } else {
                getView().showError(true, bean.getMessage());
            }
            System.out.println("sd");
        }
    }

    @Override
    public void handleAccounts(List<AccountManageBean> bean) {
        if (isViewAttached()) {
            getView().showAccounts(bean);
        }
    }

    @Override
    public void handleBind(AccountManageBindBean bean) {
        if (isViewAttached()) {
            getView().dismiss();
            // Code 200 shows the bind result and then the message. Any other code only shows the
            // message.
            if (bean.getCode() == 200) {
                getView().showBind(bean);
                getView().showProgress(true, bean.getMessage());
            } else {
                getView().showProgress(true, bean.getMessage());
            }

        }
    }

    @Override
    public void handleResponse(ResponeBean bean) {
        if (isViewAttached()) {
            getView().dismiss();
            // As in handleBind, the message is shown in both branches, and showResponse runs only
            // on code 200.
            if (bean.getCode() == 200) {
                getView().showResponse(bean);
                getView().showProgress(true, bean.getMessage());
            } else {
                getView().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
            getView().dismiss();
        }
    }

    @Override
    public void requestLogin(String username, String password) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            // The session is cleared before the new load starts, so data from an earlier login is
            // gone while the request is in flight.
            SessionHelper.getInstance().clear();

            model.loadData(username, password);

            // The username and password are written when the request starts, whether or not the
            // login later succeeds.
            PreferenceUtils.getInstance().getPreferences().put("2", username);
            PreferenceUtils.getInstance().getPreferences().put("3", password);
        }
    }

    @Override
    public void requestBind(String username, String password, String client_id) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            // Binding runs the same model load as requestLogin, so its reply also arrives in
            // handleLogin. It does not clear the session or store credentials first.
            model.loadData(username,password);
        }
    }

    @Override
    public void logout() {
        if (isViewAttached()) {
            // This only starts the bind list load on the model; nothing here touches the session.
            model.loadBindList();
        }
    }

    @Override
    public void requestPassword(String username, String password) {
        if (isViewAttached()) {
            getView().showMessage(false, "");
            // Unlike requestLogin, this shows its message with the false flag and an empty string
            // before starting the bind load.
            model.loadBind(username, password);
        }
    }

    @Override
    public void requestAccount(String id) {
        if (isViewAttached()) {
            getView().showMessage(false, "");
            model.loadBindDelete(id);
        }
    }

    @Override
    public void requestUnbind(String id) {
        if (isViewAttached()) {
            model.loadServiceUsersData(id);
        }
    }

    @Override
    public void handleServiceUsers(List<ServiceUsers> bean) {
        if (isViewAttached()) {

        }
    }

    /*
    **融云
     */
    @Override
    public void requestRefresh() {
        if (isViewAttached()) {
            // Example: the first three calls each load a token and raise the count to 1, 2 and 3.
            // From the fourth call on nothing happens.
            if(loginRetryCount<3){
                model.loadRongData();
                loginRetryCount++;
            }
        }
    }

    @Override
    public void handleToken(RongTokenBean bean) {
        if (isViewAttached()) {
            if(bean != null && bean.getCode()==200) {
                // On success the token is read from the message field and stored in the session. A
                // null or failed reply leaves the stored token as it was.
                SessionHelper.getInstance().setRongToken(bean.getMessage());
            }
        }
    }

    @Override
    public void handleUserInfo(List<UserInfoBean> bean) {
        if (isViewAttached()) {
            // Only the first entry is used. A null or empty list changes nothing.
            if(bean!=null&&bean.size()>0){
                UserInfoBean info = bean.get(0);
                // The icon string is parsed as a Uri, and the id, name and icon replace RongIM's
                // cached info for that user.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(info.getUserId(), info.getUserName(), Uri.parse(info.getUserIcon())));
            }
        }
    }
}
