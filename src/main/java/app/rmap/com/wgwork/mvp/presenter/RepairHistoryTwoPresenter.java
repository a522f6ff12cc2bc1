/*
 * Pages repair-history records in blocks of 20, filtered by statuses, manage, timeType and
 * dispose. loadRepairHistoryTwoQuery picks the offset from the request code and calls the model.
 * loadRepairHistoryTwoPage maps a page of beans and that same code onto view calls. The offset
 * field is the only state kept between calls. FIRST_CODE and SECOND_CODE set it to 0, and
 * THIRD_CODE moves it forward by 20 while pages keep coming back full.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryTwoContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryTwoFragmentModelBean;

import java.util.List;

public class RepairHistoryTwoPresenter extends BasePresenter<RepairHistoryTwoContract.View2> implements RepairHistoryTwoContract.Presenter{
    /**
     * Receives this presenter in its constructor and is never replaced afterwards.
     */
    private RepairHistoryTwoFragmentModel model;
    /**
     * Offset of the most recent page request; always 0 or a multiple of 20.
     */
    private int offset;

    public RepairHistoryTwoPresenter() {
        model = new RepairHistoryTwoFragmentModel(this);
    }

    /**
     * FIRST_CODE shows the list from scratch and SECOND_CODE appends, each followed by the view's
     * loadRepairHistoryTwo. Every other code refreshes the list and then calls
     * showEmptyRepairHistoryTwo.
     */
    @Override
    public void loadRepairHistoryTwoPage(int currentPager, List<RepairHistoryTwoFragmentModelBean> arrayList) {
        if(isViewAttached()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                getView().showRepairHistoryTwo(arrayList);
                getView().loadRepairHistoryTwo();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                getView().appendRepairHistoryTwo(arrayList);
                getView().loadRepairHistoryTwo();
            } else {
                getView().refreshRepairHistoryTwo(arrayList);
                getView().showEmptyRepairHistoryTwo();
            }
        }

    }

    @Override
    public void loadRepairHistoryTwo() {
        if(isViewAttached()) {

        }
    }

    /**
     * The page size is the literal 20 in all three branches and must match the 20 used in the
     * THIRD_CODE comparison. Otherwise the full-page test would let paging stop too early or run
     * too long.
     */
    @Override
    public void loadRepairHistoryTwoQuery(int requestType, String statuses, String manage, String timeType, String dispose) {
        if (isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), manage, timeType, dispose);

            } else if (requestType == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), manage, timeType, dispose);
            } else if (requestType == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getPageIndex() >= 20 + offset) {
                    // Example: from offset 40, a reported value of 60 meets 60 >= 60, so offset
                    // becomes 60 and the request starts at record 60.
                    offset = offset + 20;
                    model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), manage, timeType, dispose);

                } else {
                    // The short-page branch sends no request and leaves offset unchanged.
                    getView().showEmptyRepairHistoryTwo();
                }
            }
        }
    }
}
