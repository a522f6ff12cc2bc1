/*
 * Presents account audits. requestPage and submitForm show a busy message on the attached view and
 * hand the query or the status edit to AccountManageAuditModel. That model is built with this
 * presenter, and handleResponse dismisses the busy state and then branches on the reply's code.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ResponeContract;
import app.rmap.com.wgwork.mvp.model.AccountManageAuditModel;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public class AccountManageAuditPresenter extends BasePresenter<ResponeContract.View2> implements ResponeContract.ExtraPresenter {
    /**
     * The model is created with this presenter as its callback target, so each load or edit
     * started here is answered on this instance.
     */
    private AccountManageAuditModel auditModel = new AccountManageAuditModel(this);

    @Override
    public void handleResponse(ResponeBean response) {
        if (isViewAttached()) {
            getView().dismiss();
            if (response == null) return;
            // Code 200 counts as success: the message is shown and then the view gets the whole
            // response. Any other code goes to showResult before the same message is shown.
            if (response.getCode() == 200) {
                getView().showProgress(true, response.getMessage());
                getView().showResponse(response);
            } else {
                getView().showResult(response);
                getView().showProgress(true, response.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
            getView().dismiss();
        }
    }

    @Override
    public void requestPage(String id, Integer status, Integer memberType, String expiryDate) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            auditModel.loadData(id, status, memberType, expiryDate);
        }
    }

    @Override
    public void submitForm(String account_id, String status) {
        if (isViewAttached()) {
            getView().showMessage(true, null);
            auditModel.loadEditData(account_id, status);
        }
    }
}
