/*
 * Handles the detail and review of a single application through ProxyApplyInfoModel.
 * loadProxyApplyDetail fetches the record by appointID, and submitProxyApply forwards it to the
 * view. updateProxyApplyStatus calls the view's showError(true, null) and sends the new status to
 * the model. submitSmartSpaceApply dismisses loading and reports the reply to the view.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyApplyContract;
import app.rmap.com.wgwork.mvp.model.ProxyApplyInfoModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;

public class ProxyApplyInfoPresenter extends BasePresenter<ProxyApplyContract.View2> implements ProxyApplyContract.Presenter {

    private ProxyApplyInfoModel model;

    public ProxyApplyInfoPresenter() {
        this.model = new ProxyApplyInfoModel(this);
    }

    @Override
    public void submitProxyApply(ProxyApplyInfoModelBean proxyApplyInfoModelBean) {
        if (isViewAttached()) {
            getView().submitProxyApply(proxyApplyInfoModelBean);
        }
    }

    @Override
    public void submitSmartSpaceApply(SmartSpaceApplyModelBean smartSpaceApplyModelBean) {
        if (isViewAttached()) {
            // Loading is dismissed before the code is read, so it closes whatever the outcome.
            getView().dismissLoading();
            // On 200 the message is shown first and then the bean goes to the view; any other code
            // shows the detail first and then the message.
            if (smartSpaceApplyModelBean.getCode() == 200) {
                getView().showResult(true, smartSpaceApplyModelBean.getMessage());
                getView().submitSmartSpaceApply(smartSpaceApplyModelBean);
            } else {
                getView().showSmartSpaceDetail(smartSpaceApplyModelBean);
                getView().showResult(true,smartSpaceApplyModelBean.getMessage());
            }
        }
    }

    @Override
    public void loadProxyApply() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadProxyApplyDetail(String appointID) {
        if (isViewAttached()) {
            model.loadData(appointID);
        }
    }

    @Override
    public void updateProxyApplyStatus(String appointID, String status) {
        if (isViewAttached()) {
            // This is called before loadReviewData, so the view changes before the request starts.
            getView().showError(true, null);
            model.loadReviewData(appointID, status);
        }
    }

}
