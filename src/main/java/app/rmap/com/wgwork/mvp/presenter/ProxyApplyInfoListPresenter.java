/*
 * Pages through a list via ProxyApplyInfoListModel for a typeProxy value, 20 items at a time, and
 * sends statusFilter with every request. loadProxyApplyListError starts a request by code:
 * FIRST_CODE and SECOND_CODE restart at offset 0, and THIRD_CODE moves on by 20.
 * loadProxyApplyListPage takes the returned list and shows it, appends it or refreshes it in the
 * view by the same codes.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyApplyListContract;
import app.rmap.com.wgwork.mvp.model.ProxyApplyInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;

import java.util.List;

public class ProxyApplyInfoListPresenter extends BasePresenter<ProxyApplyListContract.View2> implements ProxyApplyListContract.Presenter {

    /**
     * A comma-separated filter, passed unchanged as the last argument of each loadData call in
     * this class.
     */
    public static final String statusFilter = "1,2,5,";

    private ProxyApplyInfoListModel model;
    /**
     * The item offset of the last request: 0, then 20, 40 and so on.
     */
    private int pageIndex;

    public ProxyApplyInfoListPresenter() {
        this.model = new ProxyApplyInfoListModel(this);
    }

    @Override
    public void loadProxyApplyListPage(int code, List<ProxyApplyInfoListModelBean> list) {
        if (isViewAttached()) {
            // FIRST_CODE replaces the list and SECOND_CODE appends to it, and both call
            // showEmptyProxyApplyList; any other code refreshes the list and calls hideEmpty.
            if (code == ApiClient.FIRST_CODE) {
                getView().showProxyApplyList(list);
                getView().showEmptyProxyApplyList();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().appendProxyApplyList(list);
                getView().showEmptyProxyApplyList();
            } else {
                getView().refreshProxyApplyList(list);
                getView().hideEmpty();
            }
        }
    }

    @Override
    public void loadProxyApplyList() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadProxyApplyListError(int code, String typeProxy) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, typeProxy, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, typeProxy, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.THIRD_CODE) {
                // pageIndex is an item offset here, advanced by one page of 20
                if (getView().getPage() >= (pageIndex + 20)) {
                    // Example: with pageIndex 20 and getPage() returning 40, 40 >= 40 holds, so
                    // offset "40" is requested next; a value of 30 fails the test and only calls
                    // hideEmpty.
                    pageIndex = pageIndex + 20;
                    model.loadData(code, typeProxy, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
                } else {
                    getView().hideEmpty();
                }
            }
        }
    }

}
