/*
 * Drives login against the server and the RongIM SDK. Login, the service user list, the chat token
 * and user info each run as an asynchronous request that reports to its own presenter handler.
 * When the status is not successful, login and token results are parsed from the error body, so
 * the presenter gets the server's failure payload where it can be read. setSessionHelperLoginInfo
 * stores a login result in SessionHelper, and loadUserInfoData refreshes RongIM's user cache
 * before the presenter sees the list. Transport failures are logged and then reported through
 * load().
 */
package app.rmap.com.wgwork.mvp.model;

import android.net.Uri;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.mvp.presenter.OpenPagePresenter;
import app.rmap.com.wgwork.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenPageModel {
    OpenPagePresenter iPresenter;

    public OpenPageModel(OpenPagePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadLoginData(String userName, String passWord) {
        ApiClient.getInstance().openPageLogin(new Callback<LoginModelBean>() {
            @Override
            public void onResponse(Call<LoginModelBean> call, Response<LoginModelBean> response) {
                LoginModelBean bean = response.body();
                if (bean == null) {
                    // Unsuccessful responses carry the result in the error body
                    Gson gson = new Gson();
                    try {
                        // On success the presenter gets a bean built from the failure payload. If
                        // reading or parsing throws one of the caught exceptions, bean stays null.
                        bean = gson.fromJson(response.errorBody().string(), LoginModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    } finally {
                        // The finally makes handleLogin run even if something not caught above is
                        // thrown. The return after it stops the call below from running a second
                        // time.
                        iPresenter.handleLogin(bean);
                    }
                    return;
                }
                // Successful status: the decoded body goes straight to the presenter.
                iPresenter.handleLogin(bean);
            }

            @Override
            public void onFailure(Call<LoginModelBean> call, Throwable t) {
                // Only a fixed debug message is logged; t itself is dropped before load() is
                // called.
                LogUtils.logDebug("onFailure===", "执行了数据请求错误");
                iPresenter.load();
            }
        }, userName, passWord);
    }

    /**
     * Copies a login result into SessionHelper. It makes no network call and does not notify the
     * presenter.
     */
    public void setSessionHelperLoginInfo(LoginModelBean loginModelBean) {
        SessionHelper sessionHelper = SessionHelper.getInstance();
        sessionHelper.setLoginInfo(loginModelBean);
    }

    public void loadServiceUsersData(String projectId) {
        ApiClient.getInstance().loadServiceUsers(new Callback<ServiceUsers>() {
            @Override
            public void onResponse(Call<ServiceUsers> call, Response<ServiceUsers> response) {
                // A non-2xx response gives null here, and it is passed on as null.
                List list = (List) response.body();
                iPresenter.handleServiceUsers(list);
            }

            @Override
            public void onFailure(Call<ServiceUsers> call, Throwable t) {
                LogUtils.logDebug("onFailure===", "执行了数据请求错误");
                iPresenter.load();
            }
        }, projectId);
    }

    public void loadRongData() {
        ApiClient.getInstance().loadRongToken(new Callback<RongTokenBean>() {
            @Override
            public void onResponse(Call<RongTokenBean> call, Response<RongTokenBean> response) {
                RongTokenBean bean = response.body();
                // Uses the same error-body fallback as login, but both paths end in the single
                // handleToken call below.
                if (bean == null) {
                    // Unsuccessful responses carry the result in the error body
                    Gson gson = new Gson();
                    try {
                        // No finally here: an IOException or a parse error thrown by Gson still
                        // reaches handleToken with a null bean
                        bean = gson.fromJson(response.errorBody().string(), RongTokenBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.handleToken(bean);
            }

            @Override
            public void onFailure(Call<RongTokenBean> call, Throwable t) {
                LogUtils.logDebug("onFailure===", "执行了数据请求错误");
                iPresenter.load();
            }
        });
    }

    public void loadUserInfoData(String userName) {
        ApiClient.getInstance().loadUserInfo(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                List list = (List) response.body();
                // Only the first entry is used. A null or empty list skips the cache refresh but
                // still reaches handleUserInfo.
                if (list!=null && list.size()>0){
                    UserInfoBean userBean = (UserInfoBean) list.get(0);
                    // Builds a RongIM UserInfo from the first bean's id, name and icon, with the
                    // icon string parsed as a Uri.
                    UserInfo userInfo = new UserInfo(userBean.getUserId(), userBean.getUserName(), Uri.parse(userBean.getUserIcon()));
                    // Runs before handleUserInfo, so the cache is updated whatever the presenter
                    // then does with the list.
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
                iPresenter.handleUserInfo(list);
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                LogUtils.logDebug("onFailure===", "执行了数据请求错误");
                iPresenter.load();
            }
        }, userName);
    }
}
