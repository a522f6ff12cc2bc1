package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryFourContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryFourFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;

import java.util.List;

/**
 * Presenter for RepairHistoryFour, loaded 20 rows at a time with data, type and plan values.
 */
public class RepairHistoryFourFragmentPresenter extends BasePresenter<RepairHistoryFourContract.View2> implements RepairHistoryFourContract.Presenter {

    private RepairHistoryFourFragmentModel repairHistoryFourModel = new RepairHistoryFourFragmentModel(RepairHistoryFourFragmentPresenter.this);
    /**
     * Row offset stepping by 20, as in RepairAssListPresenter.
     */
    private int page;

    @Override
    public void loadRepairHistoryFourPage(int code, List<RepairHistoryFourFragmentModelBean> repairHistoryFourFragmentModelBeans) {
        if (!getPage()) return;
        // FIRST_CODE and SECOND_CODE call loadRepairHistoryFour after the list update. Any other code
        // refreshes and then calls showEmptyRepairHistoryFour.
        if (code == ApiClient.FIRST_CODE) {
            hideEmpty().showRepairHistoryFour(repairHistoryFourFragmentModelBeans);
            hideEmpty().loadRepairHistoryFour();
        } else if (code == ApiClient.SECOND_CODE) {
            hideEmpty().appendRepairHistoryFour(repairHistoryFourFragmentModelBeans);
            hideEmpty().loadRepairHistoryFour();
        } else {
            hideEmpty().refreshRepairHistoryFour(repairHistoryFourFragmentModelBeans);
            hideEmpty().showEmptyRepairHistoryFour();
        }
    }

    @Override
    public void loadRepairHistoryFour() {
        if (!getPage()) return;
    }

    @Override
    public void loadRepairHistoryFourQuery(int code, String url, String v_data, String v_type, String v_plan) {
        if (!getPage()) return;
        // FIRST_CODE and SECOND_CODE both start again at offset 0. Other codes besides THIRD_CODE
        // do nothing.
        if (code == ApiClient.FIRST_CODE) {
            page=0;
            repairHistoryFourModel.loadData(code,url,String.valueOf(page), String.valueOf(20),v_data,v_type,v_plan);
        } else if (code == ApiClient.SECOND_CODE) {
            page=0;
            repairHistoryFourModel.loadData(code,url,String.valueOf(page), String.valueOf(20),v_data,v_type,v_plan);
        } else if (code == ApiClient.THIRD_CODE) {
            // Loads more only while the view's index reaches offset + 20. Otherwise
            // showEmptyRepairHistoryFour is called instead of finishRefresh.
            if (hideEmpty().getPageIndex() >= page+20) {
                page=page+20;
                repairHistoryFourModel.loadData(code,url,String.valueOf(page), String.valueOf(20),v_data,v_type,v_plan);
            } else {
                hideEmpty().showEmptyRepairHistoryFour();
            }
        }
    }
}
