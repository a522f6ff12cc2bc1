/*
 * Drives a list filtered by one status string and paged 20 items at a time. requestStatus turns an
 * ApiClient request kind into an offset for HouseHoldServerOneFragmentModel, which replies through
 * handleList with the same kind. pageOffset is the state shared between these calls: FIRST_CODE
 * and SECOND_CODE restart it, and THIRD_CODE moves it forward only when the view already holds a
 * full page.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldServerOneFragmentContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldServerOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;

import java.util.List;

public class HouseHoldServerOneFragmentPresenter extends BasePresenter<HouseHoldServerOneFragmentContract.View2> implements HouseHoldServerOneFragmentContract.Presenter {
    private HouseHoldServerOneFragmentModel listModel = new HouseHoldServerOneFragmentModel( this);
    /**
     * Offset of the last requested page. It starts at 0 and only grows in steps of 20.
     */
    private int pageOffset;

    @Override
    public void handleList(int code, List<HouseHoldServerOneFragmentModelBean> bean) {
        if (isViewAttached()) {
            // FIRST_CODE replaces the list and SECOND_CODE appends, and both then call
            // showLoading. Any other reply refreshes the list and shows the empty state.
            if (code == ApiClient.FIRST_CODE) {
                getView().showList(bean);
                getView().showLoading();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().appendList(bean);
                getView().showLoading();
            } else {
                getView().refreshList(bean);
                getView().showEmpty();
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
        }
    }

    @Override
    public void requestStatus(int code, String status) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageOffset = 0;
                // FIRST_CODE and SECOND_CODE send the same request, offset 0 and size 20. Only
                // handleList treats their replies differently.
                listModel.loadData(code, status, String.valueOf(pageOffset), String.valueOf(20));
            } else if (code == ApiClient.SECOND_CODE) {
                pageOffset = 0;
                listModel.loadData(code, status, String.valueOf(pageOffset), String.valueOf(20));
            } else if (code == ApiClient.THIRD_CODE) {
                // only load the next page when the current one was full
                if (getView().getPage() >= (pageOffset + 20)) {
                    // Example: with pageOffset 40 and getPage reporting 60, 60 >= 40 + 20 holds,
                    // so the offset moves to 60 and that page loads. At 55 nothing is requested
                    // and showEmpty is called.
                    pageOffset = pageOffset + 20;
                    listModel.loadData(code, status, String.valueOf(pageOffset), String.valueOf(20));
                } else {
                    getView().showEmpty();
                }
            }
        }
    }
}
