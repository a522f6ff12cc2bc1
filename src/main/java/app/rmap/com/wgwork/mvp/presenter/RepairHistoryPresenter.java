package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryModelBean;

/**
 * Presenter for a single repair history record.
 */
public class RepairHistoryPresenter extends BasePresenter<RepairHistoryContract.View2> implements RepairHistoryContract.Presenter {
    private RepairHistoryModel repairHistoryModel = new RepairHistoryModel(RepairHistoryPresenter.this);

    @Override
    public void submitRepairHistory(RepairHistoryModelBean repairHistoryModelBean) {
        if (repairHistoryModelBean == null) { loadRepairHistory(); return; }
        if (!getPage()) return;
        // Success is code 0. Other codes show the detail view plus the server message.
        if (repairHistoryModelBean.getCode()==0){
            hideEmpty().showRepairHistory(repairHistoryModelBean);
        }else {
            hideEmpty().showRepairHistoryDetail(repairHistoryModelBean);
            hideEmpty().showResult(true,repairHistoryModelBean.getMessage());
        }
    }

    @Override
    public void loadRepairHistory() {
        if (!getPage()) return;
    }

    @Override
    public void loadRepairHistoryDetail(String url) {
        if (!getPage()) return;
        // The url reaches the model unchanged, and no showError call precedes this request.
        repairHistoryModel.loadData(url);
    }
}
