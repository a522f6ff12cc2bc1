package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyApplyListContract;
import app.rmap.com.wgwork.mvp.model.ProxyApplyInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;

import java.util.List;

public class ProxyApplyInfoListPresenter extends BasePresenter<ProxyApplyListContract.View2> implements ProxyApplyListContract.Presenter {

    public static final String statusFilter = "1,2,5,";

    private ProxyApplyInfoListModel model;
    private int pageIndex;

    public ProxyApplyInfoListPresenter() {
        this.model = new ProxyApplyInfoListModel(this);
    }

    @Override
    public void loadProxyApplyListPage(int code, List<ProxyApplyInfoListModelBean> list) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                hideEmpty().showProxyApplyList(list);
                hideEmpty().showEmptyProxyApplyList();
            } else if (code == ApiClient.SECOND_CODE) {
                hideEmpty().appendProxyApplyList(list);
                hideEmpty().showEmptyProxyApplyList();
            } else {
                hideEmpty().refreshProxyApplyList(list);
                hideEmpty().hideEmpty();
            }
        }
    }

    @Override
    public void loadProxyApplyList() {
        if (getPage()) {

        }
    }

    @Override
    public void loadProxyApplyListError(int code, String keyword) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.THIRD_CODE) {
                // pageIndex is an item offset here, advanced by one page of 20
                if (hideEmpty().getPage() >= (pageIndex + 20)) {
                    pageIndex = pageIndex + 20;
                    model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
                } else {
                    hideEmpty().hideEmpty();
                }
            }
        }
    }

}
