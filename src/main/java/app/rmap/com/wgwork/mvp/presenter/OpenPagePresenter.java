/*
 * Runs the opening screen's automatic login and the RongIM chat setup. refresh reads a stored flag
 * and, when it is set, asks the model to log in with two stored strings. handleLogin saves the
 * session, registers a RongIM user-info provider and refreshes the view 500 ms later.
 * handleUserInfo fills the RongIM cache for users looked up through that provider. requestToken
 * asks the model for a chat token at most three times per presenter, and handleToken keeps a token
 * that comes back with code 200 in SessionHelper.
 */
package app.rmap.com.wgwork.mvp.presenter;

import android.net.Uri;
import android.os.Handler;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.OpenPageContract;
import app.rmap.com.wgwork.mvp.model.OpenPageModel;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.OpenPageModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.utils.PreferenceUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class OpenPagePresenter extends BasePresenter<OpenPageContract.View2> implements OpenPageContract.Presenter {

    private OpenPageModel model;
    /**
     * Only requestToken reads or increments this, and nothing here resets it, so the limit covers
     * the presenter's whole life.
     */
    private int retryCount = 0; // 最大重试3次

    public OpenPagePresenter() {
        this.model = new OpenPageModel(this);
    }

    @Override
    public void handlePage(OpenPageModelBean openPageModelBean) {
        if (isViewAttached()) {
            getView().handlePage(openPageModelBean);
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
            // new Handler() posts to the calling thread's Looper, and the view's refresh runs 500
            // ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    getView().refresh();
                }
            }, 500);
        }
    }

    @Override
    public void requestPage(String password) {
        if (isViewAttached()) {

        }
    }

    @Override
    public void handleLogin(LoginModelBean openPageLoginModelBean) {
        if (isViewAttached()) {
            // For login, success is code 0, unlike the 200 checked by the other handlers; a null
            // bean takes the else branch.
            if (openPageLoginModelBean != null && openPageLoginModelBean.getCode() == 0) {
                model.setSessionHelperLoginInfo(openPageLoginModelBean);
                // user info is loaded asynchronously and pushed into the cache by handleUserInfo
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String userId) {
                        // The provider returns null at once and leaves the lookup to the model;
                        // the second argument, true, asks RongIM to cache the user info it is
                        // later given.
                        model.loadUserInfoData(userId);
                        return null;
                    }
                }, true);
                // Both branches schedule the same delayed view refresh, so a failed login still
                // ends in a refresh.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        getView().refresh();
                    }
                }, 500);
            } else {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getView().refresh();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            // Reads the flag stored under key "1"; when it is true, the strings under "2" and "3"
            // become the two arguments of loadLoginData, and PasswordPresenter writes a changed
            // password under "3".
            if (PreferenceUtils.getInstance().getPreferences().getBoolean("1") == true) {
                model.loadLoginData(PreferenceUtils.getInstance().getPreferences().getString("2"), PreferenceUtils.getInstance().getPreferences().getString("3"));
            } else {
                // Without the flag no login is attempted, and the view is simply refreshed after
                // 500 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getView().refresh();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void requestLogin(String projectId) {
        if (isViewAttached()) {
            model.loadServiceUsersData(projectId);
        }
    }

    @Override
    public void handleServiceUsers(List<ServiceUsers> list) {
        if (isViewAttached()) {


        }
    }

    @Override
    public void requestToken() {
        if (isViewAttached()) {
            // Example: the first three calls raise retryCount from 0 to 3 and each one calls
            // loadRongData; a fourth call finds 3 < 3 false and does nothing.
            if (retryCount < 3) {
                model.loadRongData();
                retryCount++;
            }
        }
    }

    @Override
    public void handleToken(RongTokenBean rongTokenBean) {
        if (isViewAttached()) {
            if (rongTokenBean != null && rongTokenBean.getCode()==200) {
                // With code 200 the token arrives in the message field and is stored as the
                // session's chat token; a null bean or any other code is ignored.
                SessionHelper.getInstance().setRongToken(rongTokenBean.getMessage());

            }
        }
    }

    @Override
    public void handleUserInfo(List<UserInfoBean> list) {
        if (isViewAttached()) {
            if (list != null && list.size() > 0) {
                // Only the first entry is used; a null or empty list leaves the cache unchanged.
                UserInfoBean userInfoBean = list.get(0);
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userInfoBean.getUserId(), userInfoBean.getUserName(), Uri.parse(userInfoBean.getUserIcon())));
            }
        }
    }
}
