/*
 * Drives a paged household list. requestList turns a request kind (ApiClient FIRST_CODE,
 * SECOND_CODE or THIRD_CODE) into an offset and a page size of 20 for HouseHoldMineListModel,
 * which answers through handleList with the same kind. The pageOffset field is the only state and
 * links one request to the next: the first two kinds reset it and THIRD_CODE advances it.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldMineListContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldMineListModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;

import java.util.List;

public class HouseHoldMineListPresenter extends BasePresenter<HouseHoldMineListContract.View2> implements HouseHoldMineListContract.Presenter {
    private HouseHoldMineListModel listModel = new HouseHoldMineListModel(this);
    /**
     * Offset of the last page requested. FIRST_CODE and SECOND_CODE reset it to 0, and each
     * THIRD_CODE request that actually loads raises it by 20.
     */
    private int pageOffset;

    @Override
    public void handleList(int code, List<HouseHoldServerOneFragmentModelBean> bean) {
        if (isViewAttached()) {
            // The kind of reply picks the update. FIRST_CODE replaces the list and SECOND_CODE
            // appends to it, both then showing the empty state. Any other code refreshes the list
            // and hides the empty state.
            if (code == ApiClient.FIRST_CODE) {
                getView().showList(bean);
                getView().showEmpty();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().appendList(bean);
                getView().showEmpty();
            } else {
                getView().refreshList(bean);
                getView().hideEmpty();
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void requestList(int code, String statuses, String dispose) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageOffset = 0;
                listModel.loadData(code, statuses, String.valueOf(pageOffset), String.valueOf(20), dispose);
            } else if (code == ApiClient.SECOND_CODE) {
                pageOffset = 0;
                listModel.loadData(code, statuses, String.valueOf(pageOffset), String.valueOf(20), dispose);
            } else if (code == ApiClient.THIRD_CODE) {
                // only load the next page when the current one was full
                if (getView().getPage() >= (pageOffset + 20)) {
                    // Example: with pageOffset 0 and getPage reporting 20, the test 20 >= 0 + 20
                    // holds, so the offset becomes 20 and offset 20, size 20 is requested. At 15
                    // nothing loads and the empty state is hidden.
                    pageOffset = pageOffset + 20;
                    listModel.loadData(code, statuses, String.valueOf(pageOffset), String.valueOf(20), dispose);
                } else {
                    getView().hideEmpty();
                }
            }
        }
    }
}
