/*
 * Fetches one repair assistance record by id through RepairAssModel and shows the result. Code 0
 * displays the record. Any other code shows the detail and the server message. A null bean is
 * routed to loadRepairAss, which only dismisses the loading indicator.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairAssContract;
import app.rmap.com.wgwork.mvp.model.RepairAssModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssModelBean;

public class RepairAssPresenter extends BasePresenter<RepairAssContract.View2> implements RepairAssContract.Presenter {
    private RepairAssModel repairAssModel = new RepairAssModel(RepairAssPresenter.this);

    @Override
    public void submitRepairAss(RepairAssModelBean repairAssModelBean) {
        // The null check precedes the attach check. Non-null results do not call dismissLoading in
        // this method.
        if (repairAssModelBean == null) { loadRepairAss(); return; }
        if (!isViewAttached()) return;
        if (repairAssModelBean.getCode()==0){
            getView().showRepairAss(repairAssModelBean);
        }else {
            getView().showRepairAssDetail(repairAssModelBean);
            getView().showResult(true,repairAssModelBean.getMessage());
        }
    }

    @Override
    public void loadRepairAss() {
        if (!isViewAttached()) return;
        getView().dismissLoading();
    }

    @Override
    public void loadRepairAssDetail(String id) {
        if (!isViewAttached()) return;
        // The id is forwarded unchanged, with no showError call before the request.
        repairAssModel.loadData(id);
    }
}
