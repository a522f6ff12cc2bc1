/*
 * Pages repair-history records in blocks of 20. loadRepairHistoryThreeQuery turns a request code
 * into a starting offset and asks the model for one page with the caller's filters.
 * loadRepairHistoryThreePage takes a page of beans and picks the view calls that suit that same
 * code. The offset field carries paging state from one query call to the next. FIRST_CODE and
 * SECOND_CODE reset it to 0, and THIRD_CODE advances it. Every method does nothing while no view
 * is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryThreeContract;
import app.rmap.com.wgwork.mvp.model.RepairHistoryThreeFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryThreeFragmentModelBean;

import java.util.List;

public class RepairHistoryThreePresenter extends BasePresenter<RepairHistoryThreeContract.View2> implements RepairHistoryThreeContract.Presenter{
    /**
     * Built once in the constructor with this presenter passed in, so each presenter keeps one
     * model for its whole life.
     */
    private RepairHistoryThreeFragmentModel model;
    /**
     * Start index of the last page requested; it starts at Java's default 0 and moves only in
     * steps of 20.
     */
    private int offset;

    public RepairHistoryThreePresenter() {
        model = new RepairHistoryThreeFragmentModel(this);
    }

    /**
     * FIRST_CODE replaces the view's list and SECOND_CODE appends to it; both then call the view's
     * loadRepairHistoryThree. Any other code, THIRD_CODE included, goes to
     * refreshRepairHistoryThree followed by showEmptyRepairHistoryThree.
     */
    @Override
    public void loadRepairHistoryThreePage(int currentPager, List<RepairHistoryThreeFragmentModelBean> arrayList) {
        if(isViewAttached()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                getView().showRepairHistoryThree(arrayList);
                getView().loadRepairHistoryThree();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                getView().appendRepairHistoryThree(arrayList);
                getView().loadRepairHistoryThree();
            } else {
                getView().refreshRepairHistoryThree(arrayList);
                getView().showEmptyRepairHistoryThree();
            }
        }

    }

    @Override
    public void loadRepairHistoryThree() {
        if(isViewAttached()) {

        }
    }

    /**
     * Each of the three codes sends offset and the fixed page size 20 as strings, with the four
     * filter strings passed through unchanged. A requestType matching none of them sends nothing.
     */
    @Override
    public void loadRepairHistoryThreeQuery(int requestType, String statuses, String applyAssists, String haveAssistPeople, String timeType, String dispose) {
        if (isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), applyAssists, haveAssistPeople, timeType, dispose);

            } else if (requestType == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), applyAssists, haveAssistPeople, timeType, dispose);
            } else if (requestType == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getPageIndex() >= 20 + offset) {
                    // Worked case: with offset 0, a view reporting 20 passes 20 >= 20, so offset
                    // becomes 20 and records from 20 are requested. A view then reporting 35 fails
                    // 35 >= 40 and stops paging.
                    offset = offset + 20;
                    model.loadData(requestType, statuses, String.valueOf(offset), String.valueOf(20), applyAssists, haveAssistPeople, timeType, dispose);

                } else {
                    // No request is sent here, so offset stays where it was and a later THIRD_CODE
                    // call repeats the same comparison.
                    getView().showEmptyRepairHistoryThree();
                }
            }
        }
    }
}
