package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryThreeContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryThreeFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryThreeFragmentModelBean;

import java.util.List;

/**
 * Pages repair history through model in blocks of 20. offset is the start index of the last block
 * requested, and only loadRepairHistoryThreeQuery changes it.
 */
public class RepairHistoryThreePresenter extends BasePresenter<RepairHistoryThreeContract.View2> implements RepairHistoryThreeContract.Presenter{
    private RepairHistoryThreeFragmentModel model;
    private int offset;

    public RepairHistoryThreePresenter() {
        model = new RepairHistoryThreeFragmentModel(this);
    }

    @Override
    public void loadRepairHistoryThreePage(int currentPager, List<RepairHistoryThreeFragmentModelBean> arrayList) {
        if(getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                hideEmpty().showRepairHistoryThree(arrayList);
                hideEmpty().loadRepairHistoryThree();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                hideEmpty().appendRepairHistoryThree(arrayList);
                hideEmpty().loadRepairHistoryThree();
            } else {
                hideEmpty().refreshRepairHistoryThree(arrayList);
                hideEmpty().showEmptyRepairHistoryThree();
            }
        }

    }

    @Override
    public void loadRepairHistoryThree() {
        if(getPage()) {

        }
    }

    @Override
    public void loadRepairHistoryThreeQuery(int currentPager, String userId, String username, String apartmentId, String estateId, String customerId) {
        if (getPage()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), username, apartmentId, estateId, customerId);

            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), username, apartmentId, estateId, customerId);
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (hideEmpty().getPageIndex() >= 20 + offset) {
                    // With offset 0 and getPageIndex() at 20, the check is 20 >= 20, so offset
                    // becomes 20 and the block from 20 is requested. At 35 the check is 35 >= 40,
                    // which fails. Offset moves before the request, whatever its outcome.
                    offset = offset + 20;
                    model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), username, apartmentId, estateId, customerId);

                } else {
                    hideEmpty().showEmptyRepairHistoryThree();
                }
            }
        }
    }
}
