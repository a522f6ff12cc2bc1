/*
 * Defines the MVP contract for a page opened by an openId, plus a login and token flow on the same
 * screen. The presenter requests the page, a login by mobile number and a token. It then handles
 * the page bean, login bean, token bean, service-user list or user-info list. The view also
 * declares handlePage with the same bean type as the presenter's, so a presenter can pass that
 * bean on unchanged.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.OpenPageModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;

import java.util.List;

public interface OpenPageContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         *
         * @param openPageModelBean
         */
        void handlePage(OpenPageModelBean openPageModelBean);

        /**
         * 获取某一页数据后刷新列表
         */
        void refresh();

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        /**
         * 显示进度条
         *
         * @param cancelalbe 是否可以取消
         * @param msg        显示的文本
         */
        void showProgress(boolean cancelalbe, String msg);

        /**
         * 关闭dialog
         */
        void dismiss();
    }

    /**
     * requestLogin here takes only a mobile number, while AccountManageContract's requestLogin
     * also takes a code. Both feed a LoginModelBean into handleLogin.
     */
    interface Presenter {

        /**
         * 展示某页
         * @param openId
         */
        void requestPage(String openId);

        /**
         * 初始化分页后需要刷新的集合
         */
        void handlePage(OpenPageModelBean openPageModelBean);

        /**
         * 登录
         */
        void requestToken();

        /**
         * 请求
         * @param requestMobile
         */
        void requestLogin(String requestMobile);

        /**
         * 初始化
         */
        void handleLogin(LoginModelBean openPageLoginModelBean);



        /**
         * 初始化
         */
        void handleToken(RongTokenBean rongTokenBean);

        /**
         * 初始化
         */
        void handleServiceUsers(List<ServiceUsers> serviceUserss);

        /**
         * 初始化
         */
        void handleUserInfo(List<UserInfoBean> userInfoBeans);

        /**
         * 刷新
         */
        void refresh();

        void load();
    }

}
