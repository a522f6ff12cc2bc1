package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryOneContract;
import app.rmap.com.wgwork.mvp.model.ProxyHistoryOneFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public class ProxyHistoryOneFragmentPresenter extends BasePresenter<ProxyHistoryOneContract.View2> implements ProxyHistoryOneContract.Presenter {

    private ProxyHistoryOneFragmentModel model;
    private int pageIndex;

    public ProxyHistoryOneFragmentPresenter() {
        this.model = new ProxyHistoryOneFragmentModel(this);
    }

    @Override
    public void loadProxyHistoryOnePage(int code, List<ProxyHistoryOneFragmentModelBean> list) {
        if (getPage()) {
            if (list != null && list.size() > 0) {
                if (code == ApiClient.FIRST_CODE) {
                    hideEmpty().showProxyHistoryOne(list);
                    hideEmpty().loadProxyHistoryOne();
                } else if (code == ApiClient.SECOND_CODE) {
                    hideEmpty().appendProxyHistoryOne(list);
                    hideEmpty().loadProxyHistoryOne();
                } else {
                    hideEmpty().refreshProxyHistoryOne(list);
                    hideEmpty().showEmptyProxyHistoryOne();
                }
            } else {
                hideEmpty().loadProxyHistoryOne();
                hideEmpty().showEmptyProxyHistoryOne();
            }
        }
    }

    @Override
    public void loadProxyHistoryOne() {
        if (getPage()) {
            hideEmpty().loadProxyHistoryOne();
            hideEmpty().showEmptyProxyHistoryOne();
        }
    }

    @Override
    public void loadProxyHistoryOneQuery(int code, String keyword, String startDate, String endDate) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), startDate, endDate);
            } else if (code == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), startDate, endDate);
            } else if (code == ApiClient.THIRD_CODE) {
                if (hideEmpty().getPageIndex() >= (pageIndex + 20)) {
                    pageIndex = pageIndex + 20;
                    model.loadData(code, keyword, String.valueOf(pageIndex), String.valueOf(20), startDate, endDate);
                } else {
                    hideEmpty().showEmptyProxyHistoryOne();
                }
            }
        }
    }

}
