/*
 * Pages repair records for a given userId in blocks of 20. Every request carries the same fixed
 * status string as its last argument. loadRepairServerFourError picks the offset from the request
 * code and calls the model. loadRepairServerFourPage maps a returned page and its code onto view
 * calls. The offset field is the shared paging state: FIRST_CODE and SECOND_CODE reset it to 0,
 * and THIRD_CODE advances it by 20.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerFourContract;
import app.rmap.com.wgwork.mvp.model.RepairServerFourFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmentModelBean;

import java.util.List;

public class RepairServerFourPresenter extends BasePresenter<RepairServerFourContract.View2> implements RepairServerFourContract.Presenter {
    /**
     * Receives this presenter at construction; one model per presenter.
     */
    private RepairServerFourFragmentModel model;
    /**
     * Start index of the last page requested, in steps of 20 from 0.
     */
    private int offset;

    public RepairServerFourPresenter() {
        model = new RepairServerFourFragmentModel(this);
    }

    /**
     * FIRST_CODE shows and SECOND_CODE appends, each followed by loadRepairServerFour on the view.
     * Any other code refreshes the list and then calls showEmptyRepairServerFour.
     */
    @Override
    public void loadRepairServerFourPage(int currentPager, List<RepairServerFourFragmentModelBean> arrayList) {
        if (isViewAttached()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                getView().showRepairServerFour(arrayList);
                getView().loadRepairServerFour();
            } else if (currentPager == ApiClient.SECOND_CODE) {
                getView().appendRepairServerFour(arrayList);
                getView().loadRepairServerFour();
            } else {
                getView().refreshRepairServerFour(arrayList);
                getView().showEmptyRepairServerFour();
            }
        }
    }

    @Override
    public void loadRepairServerFour() {
        if (isViewAttached()) {

        }
    }

    /**
     * Despite the name, this issues page loads. The literal "2,3,4," is passed unchanged on every
     * branch as loadData's last argument.
     */
    @Override
    public void loadRepairServerFourError(int currentPager, String userId) {
        if (isViewAttached()) {
            if (currentPager == ApiClient.FIRST_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), "2,3,4,");

            } else if (currentPager == ApiClient.SECOND_CODE) {
                offset = 0;
                model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), "2,3,4,");
            } else if (currentPager == ApiClient.THIRD_CODE) {
                // request the next page only while the pages loaded so far came back full
                if (getView().getPageIndex() >= 20 + offset) {
                    // Example: with offset 0, the view reporting 20 meets 20 >= 20, so offset
                    // becomes 20. Reporting 19 would fail the test and go to the else branch
                    // instead.
                    offset = offset + 20;
                    model.loadData(currentPager, userId, String.valueOf(offset), String.valueOf(20), "2,3,4,");
                } else {
                    // No request is sent, so offset stays unchanged.
                    getView().showEmptyRepairServerFour();
                }
            }
        }
    }
}
