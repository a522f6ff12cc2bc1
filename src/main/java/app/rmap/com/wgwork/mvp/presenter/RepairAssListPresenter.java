/*
 * Pages a repair assistance list through RepairAssListModel, 20 rows per request. Results are
 * routed to show, append or refresh on the view by request code. The page field here holds a row
 * offset, not a page number: it restarts at 0 and grows by 20.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairAssListContract;
import app.rmap.com.wgwork.mvp.model.RepairAssListModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssListModelBean;

import java.util.List;

public class RepairAssListPresenter extends BasePresenter<RepairAssListContract.View2> implements RepairAssListContract.Presenter {
    /**
     * Row offset sent to the model as its page argument. It is reset to 0 for FIRST_CODE and
     * SECOND_CODE and stepped by 20.
     */
    private int page;
    private RepairAssListModel repairAssListModel = new RepairAssListModel(RepairAssListPresenter.this);

    @Override
    public void loadRepairAssListPage(int code, List<RepairAssListModelBean> repairAssListModelBeans) {
        if (!isViewAttached()) return;
        // Any code other than FIRST_CODE and SECOND_CODE replaces the list and ends the refresh.
        if (code == ApiClient.FIRST_CODE) {
            getView().showRepairAssList(repairAssListModelBeans);
            getView().showEmptyRepairAssList();
        } else if (code == ApiClient.SECOND_CODE) {
            getView().appendRepairAssList(repairAssListModelBeans);
            getView().showEmptyRepairAssList();
        } else {
            getView().refreshRepairAssList(repairAssListModelBeans);
            getView().finishRefresh();
        }
    }

    @Override
    public void loadRepairAssList() {
        if (!isViewAttached()) return;
    }

    @Override
    public void loadRepairAssListError(int code, String assist) {
        if (!isViewAttached()) return;
        // The assist filter is forwarded with every request. Codes outside the three handled ones
        // do nothing.
        if (code == ApiClient.FIRST_CODE) {
            page=0;
            repairAssListModel.loadData(code,assist,String.valueOf(page), String.valueOf(20));
        } else if (code == ApiClient.SECOND_CODE) {
            page=0;
            repairAssListModel.loadData(code,assist,String.valueOf(page), String.valueOf(20));
        } else if (code == ApiClient.THIRD_CODE) {
            // The next offset is requested only when getPageIndex() reaches page+20. At offset 0,
            // a value of 20 stores and sends "20". A value of 19 only calls finishRefresh.
            if (getView().getPageIndex() >= page+20) {
                page=page+20;
                repairAssListModel.loadData(code,assist,String.valueOf(page), String.valueOf(20));
            } else {
                getView().finishRefresh();
            }
        }
    }
}
