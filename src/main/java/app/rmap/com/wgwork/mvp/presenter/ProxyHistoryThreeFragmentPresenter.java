package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryThreeContract;
import app.rmap.com.wgwork.mvp.model.ProxyHistoryThreeFragmentModel;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;

import java.util.List;

public class ProxyHistoryThreeFragmentPresenter extends BasePresenter<ProxyHistoryThreeContract.View2> implements ProxyHistoryThreeContract.Presenter {

    private ProxyHistoryThreeFragmentModel model;

    private int pageIndex;

    public ProxyHistoryThreeFragmentPresenter() {
        this.model = new ProxyHistoryThreeFragmentModel(this);
    }

    @Override
    public void loadProxyHistoryThreePage(int code, List<ProxyHistoryOneFragmentModelBean> list) {
        if (getPage()) {
            if (list != null && list.size() > 0) {
                if (code == ApiClient.FIRST_CODE) {
                    hideEmpty().showProxyHistoryThree(list);
                    hideEmpty().loadProxyHistoryThree();
                } else if (code == ApiClient.SECOND_CODE) {
                    hideEmpty().appendProxyHistoryThree(list);
                    hideEmpty().loadProxyHistoryThree();
                } else {
                    hideEmpty().refreshProxyHistoryThree(list);
                    hideEmpty().showEmptyProxyHistoryThree();
                }
            } else {
                hideEmpty().loadProxyHistoryThree();
                hideEmpty().showEmptyProxyHistoryThree();
            }
        }
    }

    @Override
    public void loadProxyHistoryThree() {
        if (getPage()) {
            hideEmpty().loadProxyHistoryThree();
            hideEmpty().showEmptyProxyHistoryThree();
        }
    }

    @Override
    public void loadProxyHistoryThreeQuery(int code, String keyword, String startDate, String endDate) {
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
                    hideEmpty().showEmptyProxyHistoryThree();
                }
            }
        }
    }

}
