package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ResponeContract;
import app.rmap.com.wgwork.mvp.model.AccountManageAuditModel;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public class AccountManageAuditPresenter extends BasePresenter<ResponeContract.View2> implements ResponeContract.ExtraPresenter {
    private AccountManageAuditModel auditModel = new AccountManageAuditModel(this);

    @Override
    public void handleResponse(ResponeBean response) {
        if (getPage()) {
            hideEmpty().dismiss();
            if (response == null) return;
            if (response.getCode() == 200) {
                hideEmpty().showProgress(true, response.getMessage());
                hideEmpty().showResponse(response);
            } else {
                hideEmpty().showResult(response);
                hideEmpty().showProgress(true, response.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (getPage()) {
            hideEmpty().dismiss();
        }
    }

    @Override
    public void requestPage(String id, Integer page, Integer pageSize, String status) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            auditModel.loadData(id, page, pageSize, status);
        }
    }

    @Override
    public void submitForm(String account_id, String status) {
        if (getPage()) {
            hideEmpty().showMessage(true, null);
            auditModel.loadEditData(account_id, status);
        }
    }
}
