/*
 * Pages a repair history tab through RepairHistoryFourFragmentModel, 20 rows per request.
 * loadRepairHistoryFourQuery resets or advances the row offset held in page and forwards the
 * filter strings. loadRepairHistoryFourPage passes returned rows to the view's show, append or
 * refresh method according to the same request code.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryFourContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryFourFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;

import java.util.List;

public class RepairHistoryFourFragmentPresenter extends BasePresenter<RepairHistoryFourContract.View2> implements RepairHistoryFourContract.Presenter {

    private RepairHistoryFourFragmentModel repairHistoryFourModel = new RepairHistoryFourFragmentModel(RepairHistoryFourFragmentPresenter.this);
    /**
     * Row offset passed as the model's page argument. It is 0 after FIRST_CODE or SECOND_CODE and
     * grows by 20 for each further page.
     */
    private int page;

    @Override
    public void loadRepairHistoryFourPage(int code, List<RepairHistoryFourFragmentModelBean> repairHistoryFourFragmentModelBeans) {
        if (!isViewAttached()) return;
        // FIRST_CODE and SECOND_CODE call loadRepairHistoryFour after the list update. Any other code
        // refreshes and then calls showEmptyRepairHistoryFour.
        if (code == ApiClient.FIRST_CODE) {
            getView().showRepairHistoryFour(repairHistoryFourFragmentModelBeans);
            getView().loadRepairHistoryFour();
        } else if (code == ApiClient.SECOND_CODE) {
            getView().appendRepairHistoryFour(repairHistoryFourFragmentModelBeans);
            getView().loadRepairHistoryFour();
        } else {
            getView().refreshRepairHistoryFour(repairHistoryFourFragmentModelBeans);
            getView().showEmptyRepairHistoryFour();
        }
    }

    @Override
    public void loadRepairHistoryFour() {
        // Only the attach check runs, and nothing is fetched.
        if (!isViewAttached()) return;
    }

    @Override
    public void loadRepairHistoryFourQuery(int code, String statuses, String applyAssist, String timeType, String assist) {
        if (!isViewAttached()) return;
        if (code == ApiClient.FIRST_CODE) {
            page=0;
            // Argument order for loadData is code, statuses, offset, size, applyAssist, timeType,
            // assist. Codes outside the three handled ones send nothing.
            repairHistoryFourModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),applyAssist,timeType,assist);
        } else if (code == ApiClient.SECOND_CODE) {
            page=0;
            repairHistoryFourModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),applyAssist,timeType,assist);
        } else if (code == ApiClient.THIRD_CODE) {
            // The next request is made only when getPageIndex() is at least page+20. At offset 20
            // with 40 rows, "40" is sent. With 35 rows, showEmptyRepairHistoryFour is called and
            // the offset stays 20.
            if (getView().getPageIndex() >= page+20) {
                page=page+20;
                repairHistoryFourModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),applyAssist,timeType,assist);
            } else {
                getView().showEmptyRepairHistoryFour();
            }
        }
    }
}
