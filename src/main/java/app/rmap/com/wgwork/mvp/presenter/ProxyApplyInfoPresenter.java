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
        if (getPage()) {
            hideEmpty().submitProxyApply(proxyApplyInfoModelBean);
        }
    }

    @Override
    public void submitSmartSpaceApply(SmartSpaceApplyModelBean smartSpaceApplyModelBean) {
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (smartSpaceApplyModelBean.getCode() == 200) {
                hideEmpty().showResult(true, smartSpaceApplyModelBean.getMessage());
                hideEmpty().submitSmartSpaceApply(smartSpaceApplyModelBean);
            } else {
                hideEmpty().showSmartSpaceDetail(smartSpaceApplyModelBean);
                hideEmpty().showResult(true,smartSpaceApplyModelBean.getMessage());
            }
        }
    }

    @Override
    public void loadProxyApply() {
        if (getPage()) {

        }
    }

    @Override
    public void loadProxyApplyDetail(String appointID) {
        if (getPage()) {
            model.loadData(appointID);
        }
    }

    @Override
    public void updateProxyApplyStatus(String appointID, String status) {
        if (getPage()) {
            hideEmpty().showError(true, null);
            model.loadReviewData(appointID, status);
        }
    }

}
