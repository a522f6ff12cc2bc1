/*
 * Pages through a list via ProxyInfoListModel for a typeProxy value, 20 items at a time, and sends
 * statusFilter with every request. loadProxyInfoListError chooses by code: FIRST_CODE and
 * SECOND_CODE restart at offset 0, and THIRD_CODE asks for the next 20 items.
 * loadProxyInfoListPage takes the returned list and shows it, appends it or refreshes it in the
 * view by the same codes.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyInfoListContract;
import app.rmap.com.wgwork.mvp.model.ProxyInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoListModelBean;

import java.util.List;

public class ProxyInfoListPresenter extends BasePresenter<ProxyInfoListContract.View2> implements ProxyInfoListContract.Presenter {

    /**
     * A comma-separated filter, passed unchanged as the last argument of each loadData call in
     * this class.
     */
    public static final String statusFilter = "1,";

    private ProxyInfoListModel model;
    /**
     * The item offset of the last request, starting at 0 and rising by 20.
     */
    private int pageIndex;

    public ProxyInfoListPresenter() {
        this.model = new ProxyInfoListModel(this);
    }

    @Override
    public void loadProxyInfoListPage(int code, List<ProxyInfoListModelBean> list) {
        if (isViewAttached()) {
            // FIRST_CODE replaces the list and SECOND_CODE appends to it, and both call
            // showEmptyProxyInfoList; any other code refreshes the list and calls hideEmpty.
            if (code == ApiClient.FIRST_CODE) {
                getView().showProxyInfoList(list);
                getView().showEmptyProxyInfoList();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().appendProxyInfoList(list);
                getView().showEmptyProxyInfoList();
            } else {
                getView().refreshProxyInfoList(list);
                getView().hideEmpty();
            }
        }
    }

    @Override
    public void loadProxyInfoList() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadProxyInfoListError(int code, String typeProxy) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, typeProxy, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, typeProxy, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.THIRD_CODE) {
                // Example: at offset 0, getPage() returning 20 meets 20 >= 20, so the offset
                // becomes 20 and "20" is sent; a value of 12 fails the test and leads to
                // hideEmpty.
                if (getView().getPage() >= (pageIndex + 20)) {
                    pageIndex = pageIndex + 20;
                    model.loadData(code, typeProxy, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
                } else {
                    getView().hideEmpty();
                }
            }
        }
    }

}
