package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldDetContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldDetModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;

public class HouseHoldDetPresenter extends BasePresenter<HouseHoldDetContract.View2>
                implements HouseHoldDetContract.Presenter {

    private HouseHoldDetModel houseHoldDetModel = new HouseHoldDetModel(this);

    @Override
    public void handleDetail(HouseHoldDetModelBean bean) {
        if (bean == null) { load(); return; }
        if (getPage()) {
            // Detail success is code 0, while handleUpdate below treats 200 as success.
            if (bean.getCode() == 0) {
                hideEmpty().showDetail(bean);
            } else {
                hideEmpty().showDetailError(bean);

                hideEmpty().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void handleUpdate(HouseHoldDetUpDateModelBean bean) {
        if (getPage()) {
            // Dismissed before branching so the dialog closes whatever code comes back.
            hideEmpty().dismiss();
            if (bean == null) return;
            if (bean.getCode() == 200) {

                hideEmpty().showUpdate(bean);
            } else {
                // Both outcomes pass the bean to showUpdate; only a failure adds the message.
                hideEmpty().showUpdate(bean);
                hideEmpty().showProgress(true, bean.getMessage());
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
    public void requestDetail(String repairId) {
        if (getPage()) {
            houseHoldDetModel.loadData(repairId);

        }
    }

    @Override
    public void requestStatus(String repairId, int status) {
        if (getPage()) {
            // Opened before the status request; handleUpdate dismisses it when the reply arrives.
            hideEmpty().showMessage(true, null);
            houseHoldDetModel.loadUpDateData(repairId,status);
        }
    }


}
