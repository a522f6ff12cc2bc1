/*
 * Declares a password-recovery contract: Model submits a ForgetPwdModelBean or resets by phone and
 * user name, and View2 reports the outcome.
 */
package app.rmap.com.wgwork.mvp.contract;

import app.rmap.com.wgwork.mvp.model.bean.ForgetPwdModelBean;

public interface ForgetPwdContract {

    interface Model {
        void requestData();
        void submitForgetPwd(ForgetPwdModelBean modelBean);
        /**
         * Both arguments are Strings, so passing userName first would still compile.
         */
        void resetPassword(String phone, String userName);
    }

    interface View2 {
        void dismissLoading();
        void showResult(boolean status, String message);
        void showMessage(boolean status, String message);
        void showForgetPwd(ForgetPwdModelBean modelBean);
    }

}
