/*
 * Handles the detail and review of a single record through ProxyInfoModel. loadProxyInfoDetail
 * fetches it by appointID, and submitProxyInfo forwards the result to the view.
 * updateProxyInfoStatus calls the view's showError(true, null) and then sends the new status along
 * with the employee name and phone taken from SessionHelper. submitSmartSpaceInfo dismisses
 * loading and reports the reply.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyInfoContract;
import app.rmap.com.wgwork.mvp.model.ProxyInfoModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;

public class ProxyInfoPresenter extends BasePresenter<ProxyInfoContract.View2> implements ProxyInfoContract.Presenter {

    private ProxyInfoModel model;

    public ProxyInfoPresenter() {
        this.model = new ProxyInfoModel(this);
    }

    @Override
    public void submitProxyInfo(ProxyInfoModelBean proxyInfoModelBean) {
        if (isViewAttached()) {
            getView().submitProxyInfo(proxyInfoModelBean);
        }
    }

    @Override
    public void submitSmartSpaceInfo(SmartSpaceApplyModelBean proxyInfoSmartSpaceApplyModelBean) {
        if (isViewAttached()) {
            // Loading is dismissed before the code is checked, so it closes for every reply.
            getView().dismissLoading();
            // On 200 the message is shown first and then the bean goes to the view; any other code
            // shows the detail first and then the message.
            if (proxyInfoSmartSpaceApplyModelBean.getCode() == 200) {
                getView().showResult(true, proxyInfoSmartSpaceApplyModelBean.getMessage());
                getView().submitSmartSpaceInfo(proxyInfoSmartSpaceApplyModelBean);
            } else {
                getView().showSmartSpaceDetail(proxyInfoSmartSpaceApplyModelBean);
                getView().showResult(true,proxyInfoSmartSpaceApplyModelBean.getMessage());
            }
        }
    }

    @Override
    public void loadProxyInfo() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadProxyInfoDetail(String appointID) {
        if (isViewAttached()) {
            model.loadData(appointID);
        }
    }

    @Override
    public void updateProxyInfoStatus(String appointID, String status) {
        if (isViewAttached()) {
            getView().showError(true, null);
            // The reviewer's name and phone come from the current session, not from the caller.
            model.loadReviewData(appointID, status, SessionHelper.getInstance().getEmpName(), SessionHelper.getInstance().getEmpPhone());
        }
    }

}
