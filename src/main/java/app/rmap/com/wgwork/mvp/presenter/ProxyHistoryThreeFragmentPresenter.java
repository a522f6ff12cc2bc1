/*
 * Pages through a history list via ProxyHistoryThreeFragmentModel, 20 items at a time, with
 * statuses, typeProxy and isDealWith passed unchanged to each loadData call.
 * loadProxyHistoryThreeQuery picks the request by code: FIRST_CODE and SECOND_CODE start again at
 * offset 0, and THIRD_CODE moves the offset on by 20. loadProxyHistoryThreePage takes the returned
 * list and shows, appends or refreshes it. The offset in pageIndex is the only state kept between
 * calls.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryThreeContract;
import app.rmap.com.wgwork.mvp.model.ProxyHistoryThreeFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public class ProxyHistoryThreeFragmentPresenter extends BasePresenter<ProxyHistoryThreeContract.View2> implements ProxyHistoryThreeContract.Presenter {

    private ProxyHistoryThreeFragmentModel model;

    /**
     * Holds an item offset, not a page number: 0, 20, 40 and so on.
     */
    private int pageIndex;

    public ProxyHistoryThreeFragmentPresenter() {
        this.model = new ProxyHistoryThreeFragmentModel(this);
    }

    @Override
    public void loadProxyHistoryThreePage(int code, List<ProxyHistoryOneFragmentModelBean> list) {
        if (isViewAttached()) {
            // With a null or empty list the code is ignored, and the view only gets
            // loadProxyHistoryThree and showEmptyProxyHistoryThree.
            if (list != null && list.size() > 0) {
                // For a non-empty list, FIRST_CODE replaces and SECOND_CODE appends, each followed
                // by the view's loadProxyHistoryThree; other codes refresh the list and call
                // showEmptyProxyHistoryThree.
                if (code == ApiClient.FIRST_CODE) {
                    getView().showProxyHistoryThree(list);
                    getView().loadProxyHistoryThree();
                } else if (code == ApiClient.SECOND_CODE) {
                    getView().appendProxyHistoryThree(list);
                    getView().loadProxyHistoryThree();
                } else {
                    getView().refreshProxyHistoryThree(list);
                    getView().showEmptyProxyHistoryThree();
                }
            } else {
                getView().loadProxyHistoryThree();
                getView().showEmptyProxyHistoryThree();
            }
        }
    }

    @Override
    public void loadProxyHistoryThree() {
        if (isViewAttached()) {
            // Makes the same pair of view calls as an empty result in loadProxyHistoryThreePage.
            getView().loadProxyHistoryThree();
            getView().showEmptyProxyHistoryThree();
        }
    }

    @Override
    public void loadProxyHistoryThreeQuery(int code, String statuses, String typeProxy, String isDealWith) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
            } else if (code == ApiClient.THIRD_CODE) {
                // Example: at offset 20, getPageIndex() returning 40 meets 40 >= 40, so offset
                // "40" is requested; a value of 33 stops the paging and shows the empty state.
                if (getView().getPageIndex() >= (pageIndex + 20)) {
                    pageIndex = pageIndex + 20;
                    model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
                } else {
                    getView().showEmptyProxyHistoryThree();
                }
            }
        }
    }

}
