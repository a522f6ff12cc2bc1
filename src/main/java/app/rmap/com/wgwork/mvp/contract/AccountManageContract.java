/*
 * Defines the MVP contract for account management between a screen (View2) and its Presenter. The
 * view side only displays things: bind results, account lists, login results, generic responses,
 * logout, progress, refresh, messages, errors and dialog dismissal. The presenter has request
 * methods that start work (account, login, bind, unbind, password, refresh, logout). It also has
 * handle methods that take result beans such as login, token, service-user and user-info. Only
 * interfaces are declared, so any order between a request and its handler is set by the
 * implementing classes.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBindBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;

import java.util.List;

public interface AccountManageContract {

    /**
     * Every View2 method returns void, so the view reports nothing back to the presenter through
     * this interface.
     */
    interface View2 {

        /**
         * 显示结果
         */
        void showBind(AccountManageBindBean accountManageBindBean);

        /**
         * 显示结果
         */
        void showAccounts(List<AccountManageBean> accountManageBeans);

        /**
         * 展示登录
         */
        void showLogin(LoginModelBean loginModelBean);

        /**
         * 显示结果
         */
        void showResponse(ResponeBean responeBean);

        /**
         * 展示退出
         */
        void showLogout();

        /**
         * 显示进度条
         *
         * @param cancelalbe 是否可以取消
         * @param msg        显示的文本
         */
        void showProgress(boolean cancelalbe, String msg);


        /**
         * 显示结果
         */
        void showRefresh();

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        /**
         * 显示错误信息
         */
        void showError(boolean showError,String msg);


        /**
         * 关闭dialog
         */
        void dismiss();
    }

    /**
     * handleToken, handleServiceUsers and handleUserInfo have no matching View2 method, so their
     * results reach the view only through whatever the implementation derives from them.
     */
    interface Presenter {



        /**
         * 初始化内容
         *
         * @param accountManageBindBean
         */
        void handleBind(AccountManageBindBean accountManageBindBean);

        /**
         * 初始化内容
         *
         * @param accountManageBeans
         */
        void handleAccounts(List<AccountManageBean> accountManageBeans);

        /**
         * 初始化内容
         *
         * @param loginModelBean
         */
        void handleLogin(LoginModelBean loginModelBean);

        /**
         * 初始化内容
         */
        void handleResponse(ResponeBean responeBean);

        /**
         * 初始化内容
         *
         * @param rongTokenBean
         */
        void handleToken(RongTokenBean rongTokenBean);
        /**
         * 初始化内容
         *
         * @param serviceUserss
         */
        void handleServiceUsers(List<ServiceUsers> serviceUserss);

        /**
         * 初始化内容
         *
         * @param userInfoBeans
         */
        void handleUserInfo(List<UserInfoBean> userInfoBeans);

        /**
         * 请求内容
         *
         * @param requestRecivce
         */
        void requestAccount(String requestRecivce);

        /**
         * 请求内容
         *
         * @param requestPhone
         * @param requestCode
         */
        void requestLogin(String requestPhone, String requestCode);

        /**
         * 请求内容
         *
         * @param requestId
         * @param requestClientId
         * @param requestRecivce
         */
        void requestBind(String requestId, String requestClientId, String requestRecivce);

        /**
         * 请求内容
         */
        void requestRefresh();

        /**
         * 注销
         */
        void logout();

        /**
         * 请求内容
         */
        void requestUnbind(String requestId);
        /**
         * 请求内容
         */
        void requestPassword(String requestPhone, String requestCode);

        /**
         * load takes no parameters and has no Javadoc, and this contract does not say when it runs
         * relative to the request methods.
         */
        void load();
    }

}
