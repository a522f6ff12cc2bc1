package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.PasswordModelBean;

public interface PasswordContract {

    interface View2 {

        /**
         * 修改密码
         */
        void showSuccess();

        /**
         * 显示进度条
         *
         * @param cancelalbe 是否可以取消
         * @param msg        显示的文本
         */
        void showProgress(boolean cancelalbe, String msg);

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

    /**
     * handlePassword needs a userId alongside the bean. requestPassword takes only the old and new
     * passwords.
     */
    interface Presenter {

        /**
         * 发起请求
         * @param oldPassWord
         * @param newPassWord
         */
        void requestPassword(String oldPassWord,String newPassWord);

        /**
         * 初始化
         */
        void handlePassword(PasswordModelBean passwordModelBean,String userId);

        /**
         * No arguments, so load relies on presenter state.
         */
        void load();
    }

}
