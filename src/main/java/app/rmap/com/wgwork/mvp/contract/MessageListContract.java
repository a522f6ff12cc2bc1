/*
 * Defines the MVP contract for a message list keyed by a message type. requestMessages starts the
 * fetch, handleList receives a List of UserInfoBean and the view shows it. Here refresh sits on
 * the view, unlike MainContract, where refresh is a presenter method.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;

import java.util.List;

public interface MessageListContract {

    interface View2 {

        /**
         * 获取某一页数据后刷新列表
         *
         * @param messageListModelBeans
         */
        void showList(List<UserInfoBean> messageListModelBeans);

        /**
         * 是否刷新
         */
        void refresh();

        /**
         * 展示提示信息
         * @param showMsg  是否展示
         * @param msg       信息
         */
        void showMessage(boolean showMsg,String msg);

        /**
         * 关闭dialog
         */
        void dismiss();
    }

    interface Presenter {

        /**
         * 获取对应数据
         *
         * @param messageType
         */
        void requestMessages(String messageType);
        /**
         * 初始化内容
         *
         * @param messageListModelBeans
         */
        void handleList(List<UserInfoBean> messageListModelBeans);

        void load();
    }

}
