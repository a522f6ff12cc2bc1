/*
 * Pages through a history list via ProxyHistoryOneFragmentModel, 20 items at a time, filtered by
 * statuses, typeProxy and isDealWith. loadProxyHistoryOneQuery starts a request by code: it resets
 * the item offset on FIRST_CODE and SECOND_CODE and advances it by 20 on THIRD_CODE.
 * loadProxyHistoryOnePage takes the returned list and shows, appends or refreshes it. pageIndex is
 * the only state carried from one request to the next.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryOneContract;
import app.rmap.com.wgwork.mvp.model.ProxyHistoryOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public class ProxyHistoryOneFragmentPresenter extends BasePresenter<ProxyHistoryOneContract.View2> implements ProxyHistoryOneContract.Presenter {

    private ProxyHistoryOneFragmentModel model;
    /**
     * The item offset sent with the last request, always a multiple of 20.
     */
    private int pageIndex;

    public ProxyHistoryOneFragmentPresenter() {
        this.model = new ProxyHistoryOneFragmentModel(this);
    }

    @Override
    public void loadProxyHistoryOnePage(int code, List<ProxyHistoryOneFragmentModelBean> list) {
        if (isViewAttached()) {
            // A null or empty list skips the code check, and the view gets loadProxyHistoryOne and
            // showEmptyProxyHistoryOne whatever the code.
            if (list != null && list.size() > 0) {
                // For a non-empty list, FIRST_CODE replaces and SECOND_CODE appends, each followed
                // by the view's loadProxyHistoryOne; any other code refreshes the list and calls
                // showEmptyProxyHistoryOne.
                if (code == ApiClient.FIRST_CODE) {
                    getView().showProxyHistoryOne(list);
                    getView().loadProxyHistoryOne();
                } else if (code == ApiClient.SECOND_CODE) {
                    getView().appendProxyHistoryOne(list);
                    getView().loadProxyHistoryOne();
                } else {
                    getView().refreshProxyHistoryOne(list);
                    getView().showEmptyProxyHistoryOne();
                }
            } else {
                getView().loadProxyHistoryOne();
                getView().showEmptyProxyHistoryOne();
            }
        }
    }

    @Override
    public void loadProxyHistoryOne() {
        if (isViewAttached()) {
            // Makes the same two view calls as the empty-list case in loadProxyHistoryOnePage.
            getView().loadProxyHistoryOne();
            getView().showEmptyProxyHistoryOne();
        }
    }

    @Override
    public void loadProxyHistoryOneQuery(int code, String statuses, String typeProxy, String isDealWith) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
            } else if (code == ApiClient.THIRD_CODE) {
                // The next 20 are requested only when getPageIndex() has reached offset + 20.
                // Example: at offset 0, a value of 20 requests offset "20", while 15 requests
                // nothing and shows the empty state.
                if (getView().getPageIndex() >= (pageIndex + 20)) {
                    pageIndex = pageIndex + 20;
                    model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
                } else {
                    getView().showEmptyProxyHistoryOne();
                }
            }
        }
    }

}
