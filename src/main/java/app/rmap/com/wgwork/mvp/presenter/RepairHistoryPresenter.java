/*
 * Fetches one repair history record by id through RepairHistoryModel and shows it. Code 0 displays
 * the record. Any other code shows the detail and the server message. A null result goes to
 * loadRepairHistory, which does nothing beyond the attach check.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryModelBean;

public class RepairHistoryPresenter extends BasePresenter<RepairHistoryContract.View2> implements RepairHistoryContract.Presenter {
    private RepairHistoryModel repairHistoryModel = new RepairHistoryModel(RepairHistoryPresenter.this);

    @Override
    public void submitRepairHistory(RepairHistoryModelBean repairHistoryModelBean) {
        // Null is handled before the attach check. No path in this presenter dismisses a loading
        // indicator.
        if (repairHistoryModelBean == null) { loadRepairHistory(); return; }
        if (!isViewAttached()) return;
        if (repairHistoryModelBean.getCode()==0){
            getView().showRepairHistory(repairHistoryModelBean);
        }else {
            getView().showRepairHistoryDetail(repairHistoryModelBean);
            getView().showResult(true,repairHistoryModelBean.getMessage());
        }
    }

    @Override
    public void loadRepairHistory() {
        // Serves only as the no-op target for a null result.
        if (!isViewAttached()) return;
    }

    @Override
    public void loadRepairHistoryDetail(String id) {
        if (!isViewAttached()) return;
        // The id reaches the model unchanged, and no showError call precedes this request.
        repairHistoryModel.loadData(id);
    }
}
