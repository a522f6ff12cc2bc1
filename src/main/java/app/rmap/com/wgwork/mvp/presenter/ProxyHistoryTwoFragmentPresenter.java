package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryTwoContract;
import app.rmap.com.wgwork.mvp.model.ProxyHistoryTwoFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public class ProxyHistoryTwoFragmentPresenter extends BasePresenter<ProxyHistoryTwoContract.View2> implements ProxyHistoryTwoContract.Presenter {

    private ProxyHistoryTwoFragmentModel model;

    private int pageIndex;

    public ProxyHistoryTwoFragmentPresenter() {
        this.model = new ProxyHistoryTwoFragmentModel(this);
    }

    @Override
    public void loadProxyHistoryTwoPage(int code, List<ProxyHistoryOneFragmentModelBean> list) {
        if (getPage()) {
            if (list != null && list.size() > 0) {
                if (code == ApiClient.FIRST_CODE) {
                    hideEmpty().showProxyHistoryTwo(list);
                    hideEmpty().loadProxyHistoryTwo();
                } else if (code == ApiClient.SECOND_CODE) {
                    hideEmpty().appendProxyHistoryTwo(list);
                    hideEmpty().loadProxyHistoryTwo();
                } else {
                    hideEmpty().refreshProxyHistoryTwo(list);
                    hideEmpty().showEmptyProxyHistoryTwo();
                }
            } else {
                hideEmpty().loadProxyHistoryTwo();
                hideEmpty().showEmptyProxyHistoryTwo();
            }
        }
    }

    @Override
    public void loadProxyHistoryTwo() {
        if (getPage()) {
            hideEmpty().loadProxyHistoryTwo();
            hideEmpty().showEmptyProxyHistoryTwo();
        }
    }

    @Override
    public void loadProxyHistoryTwoQuery(int code, String keyword, String startDate, String endDate) {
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
                    hideEmpty().showEmptyProxyHistoryTwo();
                }
            }
        }
    }

}
