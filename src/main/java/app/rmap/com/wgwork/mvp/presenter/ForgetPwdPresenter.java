/*
 * Resets a password for a phone number through ForgetPwdModel. resetPassword opens a loading
 * state, and submitForgetPwd closes it and reports the outcome from the returned bean.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ForgetPwdContract;
import app.rmap.com.wgwork.mvp.model.ForgetPwdModel;
import app.rmap.com.wgwork.mvp.model.bean.ForgetPwdModelBean;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View2> implements ForgetPwdContract.Model {
    private ForgetPwdModel forgetPwdModel = new ForgetPwdModel(this);

    @Override
    public void requestData() {

    }

    @Override
    public void resetPassword(String phone, String newPwd) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            forgetPwdModel.putPassword(phone, newPwd);
        }
    }

    @Override
    public void submitForgetPwd(ForgetPwdModelBean bean) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // A null bean returns after the loading state closes, with no message.
            if (bean == null) return;
            // Code 200 calls showForgetPwd before showing the message. Other codes show only the
            // message.
            if (bean.getCode() == 200) {
                getView().showForgetPwd(bean);
                getView().showResult(true, bean.getMessage());
            } else {
                getView().showResult(true, bean.getMessage());
            }
        }
    }

}
