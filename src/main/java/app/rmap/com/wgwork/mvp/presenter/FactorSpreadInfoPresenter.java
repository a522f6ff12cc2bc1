/*
 * Fetches one spread-info record by id through FactorSpreadInfoModel, and submitSpreadInfo shows
 * the returned bean on the view.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.FactorSpreadInfoContract;
import app.rmap.com.wgwork.mvp.model.FactorSpreadInfoModel;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoModelBean;

public class FactorSpreadInfoPresenter extends BasePresenter<FactorSpreadInfoContract.View2> implements FactorSpreadInfoContract.Model {

    private FactorSpreadInfoModel factorSpreadInfoModel = new FactorSpreadInfoModel(this);

    @Override
    public void requestData() {
        if (isViewAttached()) {
        }
    }

    @Override
    public void queryById(String id) {
        if (isViewAttached()) {
            factorSpreadInfoModel.loadData(id);
        }
    }

    @Override
    public void submitSpreadInfo(FactorSpreadInfoModelBean bean) {
        if (isViewAttached()) {
            // The bean goes to the view as received, null included; no code is checked here.
            getView().showSpreadInfo(bean);
        }
    }
}
