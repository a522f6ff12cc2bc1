/*
 * Handles the network side of login and account binding. Each request method issues one ApiClient
 * call and forwards the result to a matching handler on the presenter set in the constructor, and
 * every failed call reports through the presenter's load method. Login, token and user-info
 * requests run independently here: this class does not chain them, so the presenter decides their
 * order. setSessionHelperLoginInfo replaces the shared session state, and loadUserInfoData also
 * refreshes RongIM's user-info cache before notifying the presenter.
 */
package app.rmap.com.wgwork.mvp.model;

import android.net.Uri;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBindBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.mvp.presenter.LoginPresenter;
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

public class LoginModel {

    LoginPresenter iPresenter;

    public LoginModel(LoginPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * username and password are forwarded in order to the login request.
     */
    public void loadData(String username, String password) {
        ApiClient.getInstance().login(
                new Callback<LoginModelBean>() {
                    @Override
                    public void onResponse(Call<LoginModelBean> call, Response<LoginModelBean> response) {
                        LoginModelBean data = response.body();
                        // A non-success login reply has no decoded body, so the error body is
                        // parsed as a LoginModelBean to pass the server's message on.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), LoginModelBean.class);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // If reading or parsing the error body threw, data is null here and handleLogin
                        // receives null.
                        iPresenter.handleLogin(data);
                    }

                    @Override
                    public void onFailure(Call<LoginModelBean> call, Throwable t) {
                        LogUtils.logDebug("onFailure===","执行了数据请求错误");
                        // The throwable is printed before load is called so the cause shows in the
                        // log; the other failure paths here only log a fixed message.
                        t.printStackTrace();
                        iPresenter.load();
                    }
                }, username, password);
    }

    //    设置全局Session值
    public void setSessionHelperLoginInfo(LoginModelBean accountMList) {
        SessionHelper.getInstance().clear();
        SessionHelper.getInstance().setLoginInfo(accountMList);
    }

//    获取RongToken

    public void loadRongData() {
        // Takes no arguments, so the token request is built entirely inside ApiClient. The result,
        // parsed from the error body when the body is null, goes to handleToken.
        ApiClient.getInstance().loadRongToken(
                new Callback<RongTokenBean>() {
                    @Override
                    public void onResponse(Call<RongTokenBean> call, Response<RongTokenBean> response) {
                        RongTokenBean data = response.body();
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), RongTokenBean.class);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // handleToken receives null when both the body and the error-body fallback
                        // yield nothing.
                        iPresenter.handleToken(data);
                    }

                    @Override
                    public void onFailure(Call<RongTokenBean> call, Throwable t) {
                        LogUtils.logDebug("onFailure===","执行了数据请求错误");
                        iPresenter.load();
                    }
                });
    }

//    获取UserInfo信息
    public void loadUserInfoData(String value1) {
        // value1 is forwarded as the only argument of the user-info request.
        ApiClient.getInstance().loadUserInfo(
                new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        List<UserInfoBean> data = (List<UserInfoBean>) response.body();
                        // Only the first entry is used, and only when the list is non-empty; an
                        // empty or missing list skips the cache refresh but still reaches
                        // handleUserInfo.
                        if ((null != data)&&(data.size()>0)) {
                            UserInfoBean userInfoBean = data.iterator().next();
                            // The icon string is parsed to a Uri only when present, so a user
                            // without an icon is cached with a null portrait instead of passing
                            // null to Uri.parse.
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userInfoBean.getUserId(),userInfoBean.getUserName(), null == userInfoBean.getUserIcon() ? null : Uri.parse(userInfoBean.getUserIcon())));
                        }
                        iPresenter.handleUserInfo(data);
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                        LogUtils.logDebug("onFailure===","执行了数据请求错误");
                        iPresenter.load();
                    }
                }, value1);
    }


    public List<ServiceUsers> loadServiceUsersData(String value1) {
        return null;
    }

    public void loadBindList() {
        ApiClient.getInstance().loadBindList(
                new Callback<List<AccountManageBean>>() {
                    @Override
                    public void onResponse(Call<List<AccountManageBean>> call, Response<List<AccountManageBean>> response) {
                        // The body is handed to handleAccounts as is; there is no error-body
                        // fallback here, so a non-success reply gives null.
                        List<AccountManageBean> data = response.body();
                        iPresenter.handleAccounts(data);
                    }

                    @Override
                    public void onFailure(Call<List<AccountManageBean>> call, Throwable t) {
                        LogUtils.logDebug("onFailure===","执行了数据请求错误");
                        iPresenter.load();
                    }
                });
    }

    /**
     * username and password are forwarded in that order to the bind request. The decoded body, or
     * null on a non-success reply, goes to handleBind.
     */
    public void loadBind(String username,String password) {
        ApiClient.getInstance().bindAccount(
                new Callback<AccountManageBindBean>() {
                    @Override
                    public void onResponse(Call<AccountManageBindBean> call, Response<AccountManageBindBean> response) {
                        AccountManageBindBean data = response.body();
                        iPresenter.handleBind(data);
                    }

                    @Override
                    public void onFailure(Call<AccountManageBindBean> call, Throwable t) {
                        LogUtils.logDebug("onFailure===","执行了数据请求错误");
                        iPresenter.load();
                    }
                },username,password);
    }

    /**
     * Sends id to the delete request and passes the decoded ResponeBean, or null when there is
     * none, to handleResponse.
     */
    public void loadBindDelete(String id) {
        ApiClient.getInstance().deleteBind(
                new Callback<ResponeBean>() {
                    @Override
                    public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                        ResponeBean data = response.body();
                        iPresenter.handleResponse(data);
                    }

                    @Override
                    public void onFailure(Call<ResponeBean> call, Throwable t) {
                        LogUtils.logDebug("onFailure===","执行了数据请求错误");
                        iPresenter.load();
                    }
                },id);
    }
}
