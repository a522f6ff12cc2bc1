/*
 * Pages through a history list via ProxyHistoryTwoFragmentModel in steps of 20 items, with
 * statuses, typeProxy and isDealWith forwarded to the model on every request.
 * loadProxyHistoryTwoQuery sets the item offset by code: back to 0 for FIRST_CODE and SECOND_CODE,
 * and 20 further on for THIRD_CODE. loadProxyHistoryTwoPage receives the returned list and shows,
 * appends or refreshes it in the view. pageIndex is the only state shared between these calls.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryTwoContract;
import app.rmap.com.wgwork.mvp.model.ProxyHistoryTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public class ProxyHistoryTwoFragmentPresenter extends BasePresenter<ProxyHistoryTwoContract.View2> implements ProxyHistoryTwoContract.Presenter {

    private ProxyHistoryTwoFragmentModel model;

    /**
     * The item offset of the last request; it stays a multiple of 20.
     */
    private int pageIndex;

    public ProxyHistoryTwoFragmentPresenter() {
        this.model = new ProxyHistoryTwoFragmentModel(this);
    }

    @Override
    public void loadProxyHistoryTwoPage(int code, List<ProxyHistoryOneFragmentModelBean> list) {
        if (isViewAttached()) {
            // When the list is null or empty, the code is not looked at, and the view gets
            // loadProxyHistoryTwo and showEmptyProxyHistoryTwo.
            if (list != null && list.size() > 0) {
                // For a non-empty list, FIRST_CODE replaces and SECOND_CODE appends, each followed
                // by the view's loadProxyHistoryTwo; other codes refresh the list and call
                // showEmptyProxyHistoryTwo.
                if (code == ApiClient.FIRST_CODE) {
                    getView().showProxyHistoryTwo(list);
                    getView().loadProxyHistoryTwo();
                } else if (code == ApiClient.SECOND_CODE) {
                    getView().appendProxyHistoryTwo(list);
                    getView().loadProxyHistoryTwo();
                } else {
                    getView().refreshProxyHistoryTwo(list);
                    getView().showEmptyProxyHistoryTwo();
                }
            } else {
                getView().loadProxyHistoryTwo();
                getView().showEmptyProxyHistoryTwo();
            }
        }
    }

    @Override
    public void loadProxyHistoryTwo() {
        if (isViewAttached()) {
            // Makes the same two view calls as an empty result in loadProxyHistoryTwoPage.
            getView().loadProxyHistoryTwo();
            getView().showEmptyProxyHistoryTwo();
        }
    }

    @Override
    public void loadProxyHistoryTwoQuery(int code, String statuses, String typeProxy, String isDealWith) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
            } else if (code == ApiClient.THIRD_CODE) {
                // The offset only moves on when getPageIndex() has reached offset + 20. Example:
                // at offset 40, a value of 60 requests offset "60", while 50 requests nothing and
                // shows the empty state.
                if (getView().getPageIndex() >= (pageIndex + 20)) {
                    pageIndex = pageIndex + 20;
                    model.loadData(code, statuses, String.valueOf(pageIndex), String.valueOf(20), typeProxy, isDealWith);
                } else {
                    getView().showEmptyProxyHistoryTwo();
                }
            }
        }
    }

}
