/*
 * Pages a repair history tab through RepairHistoryOneFragmentModel, 20 rows per request.
 * loadRepairHistoryOneQuery filters by statuses and dispose, and loadRepairHistoryOneFiltered adds
 * handlTypes. Both move the same page offset. Switching from one to the other without a FIRST_CODE
 * or SECOND_CODE reset continues from the offset the other left. loadRepairHistoryOnePage routes
 * returned rows to the view by request code.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryOneContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;

import java.util.List;

public class RepairHistoryOneFragmentPresenter extends BasePresenter<RepairHistoryOneContract.View2> implements RepairHistoryOneContract.Presenter {

    private RepairHistoryOneFragmentModel repairHistoryOneModel = new RepairHistoryOneFragmentModel(RepairHistoryOneFragmentPresenter.this);
    /**
     * Row offset shared by both query methods. It is reset to 0 and stepped by 20.
     */
    private int page;

    @Override
    public void loadRepairHistoryOnePage(int code, List<RepairHistoryOneFragmentModelBean> repairHistoryOneFragmentModelBeans) {
        if (!isViewAttached()) return;
        // FIRST_CODE and SECOND_CODE call loadRepairHistoryOne after show or append. Any other code
        // refreshes and then calls showEmptyRepairHistoryOne.
        if (code == ApiClient.FIRST_CODE) {
            getView().showRepairHistoryOne(repairHistoryOneFragmentModelBeans);
            getView().loadRepairHistoryOne();
        } else if (code == ApiClient.SECOND_CODE) {
            getView().appendRepairHistoryOne(repairHistoryOneFragmentModelBeans);
            getView().loadRepairHistoryOne();
        } else {
            getView().refreshRepairHistoryOne(repairHistoryOneFragmentModelBeans);
            getView().showEmptyRepairHistoryOne();
        }
    }

    @Override
    public void loadRepairHistoryOne() {
        // Only the attach check runs, and nothing is fetched.
        if (!isViewAttached()) return;
    }

    @Override
    public void loadRepairHistoryOneQuery(int code, String statuses, String dispose) {
        if (!isViewAttached()) return;
        // FIRST_CODE and SECOND_CODE send the same first-page request. Codes outside the three
        // handled ones send nothing.
        if (code == ApiClient.FIRST_CODE) {
            page=0;
            repairHistoryOneModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),dispose);
        } else if (code == ApiClient.SECOND_CODE) {
            page=0;
            repairHistoryOneModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),dispose);
        } else if (code == ApiClient.THIRD_CODE) {
            // With page 0 and getPageIndex() 20, offset "20" is sent and stored. With 12 rows,
            // only showEmptyRepairHistoryOne runs and page is unchanged.
            if (getView().getPageIndex() >= page+20) {
                page=page+20;
                repairHistoryOneModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),dispose);
            } else {
                getView().showEmptyRepairHistoryOne();
            }
        }
    }

    @Override
    public void loadRepairHistoryOneFiltered(int code, String statuses, String dispose, String handlTypes) {
        if (!isViewAttached()) return;
        if (code == ApiClient.FIRST_CODE) {
            page=0;
            // Same paging as loadRepairHistoryOneQuery, but dispose is passed to the model ahead of
            // handlTypes.
            repairHistoryOneModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),dispose,handlTypes);
        } else if (code == ApiClient.SECOND_CODE) {
            page=0;
            repairHistoryOneModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),dispose,handlTypes);
        } else if (code == ApiClient.THIRD_CODE) {
            // This uses the same page+20 threshold as the unfiltered query, on the same shared
            // offset.
            if (getView().getPageIndex() >= page+20) {
                page=page+20;
                repairHistoryOneModel.loadData(code,statuses,String.valueOf(page), String.valueOf(20),dispose,handlTypes);
            } else {
                getView().showEmptyRepairHistoryOne();
            }
        }
    }
}
