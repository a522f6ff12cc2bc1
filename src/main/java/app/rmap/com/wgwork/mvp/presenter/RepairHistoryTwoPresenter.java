package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryTwoContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryTwoFragmentModelBean;

import java.util.List;

/**
 * Same paging scheme as the history-three presenter, in blocks of 20. This query has no
 * apartmentId, and offset is changed only by loadRepairHistoryTwoQuery.
 */
public class RepairHistoryTwoPresenter extends BasePresenter<RepairHistoryTwoContract.View2> implements RepairHistoryTwoContract.Presenter{
    private RepairHistoryTwoFragmentModel model;
    private int offset;

    public RepairHistoryTwoPresenter() {
        model = new RepairHistoryTwoFragmentModel(this);
    }

    @Override
    public void loadRepairHistoryTwoPage(int currentPager, List<RepairHistoryTwoFragmentModelBean> arrayList) {
        if(getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                hideEmpty().showRepairHistoryTwo(arrayList);
                hideEmpty().loadRepairHistoryTwo();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                hideEmpty().appendRepairHistoryTwo(arrayList);
                hideEmpty().loadRepairHistoryTwo();
            } else {
                hideEmpty().refreshRepairHistoryTwo(arrayList);
                hideEmpty().showEmptyRepairHistoryTwo();
            }
        }

    }

    @Override
    public void loadRepairHistoryTwo() {
        if(getPage()) {

        }
    }

    @Override
    public void loadRepairHistoryTwoQuery(int currentPager, String userId, String username, String estateId, String customerId) {
        if (getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), username, estateId, customerId);

            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), username, estateId, customerId);
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (hideEmpty().getPageIndex() >= 20 + offset) {
                    // If the check fails, offset is left unchanged, so a repeated THIRD_CODE call
                    // tests the same threshold again.
                    offset = offset + 20;
                    model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), username, estateId, customerId);

                } else {
                    hideEmpty().showEmptyRepairHistoryTwo();
                }
            }
        }
    }
}
