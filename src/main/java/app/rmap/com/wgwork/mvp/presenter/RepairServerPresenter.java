/*
 * Loads a single unpaged list of repair-service entries. finishRepairServerLoad calls
 * showError(true, ...) with a fixed message before asking the model. loadRepairServerList later
 * shows the entries and dismisses loading. loadRepairServer only dismisses loading.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerContract;
import app.rmap.com.wgwork.mvp.model.RepairServerModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerModelBean;

import java.util.List;

public class RepairServerPresenter extends BasePresenter<RepairServerContract.View2> implements RepairServerContract.Presenter{
    /**
     * Constructed with this presenter and never replaced.
     */
    private RepairServerModel model;

    public RepairServerPresenter() {
        model = new RepairServerModel(this);
    }

    @Override
    public void loadRepairServerList(List<RepairServerModelBean> pages) {
        // The list is shown before loading is dismissed.
        if (isViewAttached()) {
            getView().showRepairServerList(pages);
            getView().dismissLoading();
        }
    }

    @Override
    public void finishRepairServerLoad() {
        if (isViewAttached()) {
            getView().showError(true, "\u52a0\u8f7d\u6570\u636e");
            // The model is asked with no arguments, so any filtering is left to the model.
            model.loadData();
        }
    }

    @Override
    public void loadRepairServer() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }
}
