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
    public void resetPassword(String data, String key) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            forgetPwdModel.putPassword(data, key);
        }
    }

    @Override
    public void submitForgetPwd(ForgetPwdModelBean bean) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (bean == null) return;
            if (bean.getCode() == 200) {
                hideEmpty().showForgetPwd(bean);
                hideEmpty().showResult(true, bean.getMessage());
            } else {
                hideEmpty().showResult(true, bean.getMessage());
            }
        }
    }

}
