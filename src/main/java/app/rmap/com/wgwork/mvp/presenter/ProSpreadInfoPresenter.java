/*
 * Fetches a single record by id through ProSpreadInfoModel and hands the resulting bean to the
 * view as it is. requestInfo starts the load, and handleInfo delivers the result; both return
 * without effect when no view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProSpreadInfoContract;
import app.rmap.com.wgwork.mvp.model.ProSpreadInfoModel;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoModelBean;

public class ProSpreadInfoPresenter extends BasePresenter<ProSpreadInfoContract.View2> implements ProSpreadInfoContract.Presenter {

    private ProSpreadInfoModel model;

    public ProSpreadInfoPresenter() {
        this.model = new ProSpreadInfoModel(this);
    }

    @Override
    public void handleInfo(ProSpreadInfoModelBean proSpreadInfoModelBean) {
        if (isViewAttached()) {
            // The bean is passed on as received, null included, with no check of its code.
            getView().handleInfo(proSpreadInfoModelBean);
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void requestInfo(String id) {
        if (isViewAttached()) {
            model.loadData(id);
        }
    }
}
