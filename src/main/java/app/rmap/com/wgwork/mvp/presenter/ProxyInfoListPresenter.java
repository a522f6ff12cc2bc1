package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyInfoListContract;
import app.rmap.com.wgwork.mvp.model.ProxyInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoListModelBean;

import java.util.List;

public class ProxyInfoListPresenter extends BasePresenter<ProxyInfoListContract.View2> implements ProxyInfoListContract.Presenter {

    public static final String statusFilter = "1,";

    private ProxyInfoListModel model;
    private int pageIndex;

    public ProxyInfoListPresenter() {
        this.model = new ProxyInfoListModel(this);
    }

    @Override
    public void loadProxyInfoListPage(int code, List<ProxyInfoListModelBean> list) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                hideEmpty().showProxyInfoList(list);
                hideEmpty().showEmptyProxyInfoList();
            } else if (code == ApiClient.SECOND_CODE) {
                hideEmpty().appendProxyInfoList(list);
                hideEmpty().showEmptyProxyInfoList();
            } else {
                hideEmpty().refreshProxyInfoList(list);
                hideEmpty().hideEmpty();
            }
        }
    }

    @Override
    public void loadProxyInfoList() {
        if (getPage()) {

        }
    }

    @Override
    public void loadProxyInfoListError(int code, String keyword) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), statusFilter);
            } else if (code == ApiClient.THIRD_CODE) {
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
