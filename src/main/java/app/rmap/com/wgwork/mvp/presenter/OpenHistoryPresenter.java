package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.OpenHistoryContract;
import app.rmap.com.wgwork.mvp.model.OpenHistoryModel;
import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;

public class OpenHistoryPresenter extends BasePresenter<OpenHistoryContract.View2> implements OpenHistoryContract.Presenter {
    private OpenHistoryModel historyModel = new OpenHistoryModel(this);
    private int pageOffset;

    @Override
    public void handlePage(int code, OpenHistoryModelBean bean) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                hideEmpty().showHistory(bean);
                hideEmpty().showEmpty();
            } else if (code == ApiClient.SECOND_CODE) {
                hideEmpty().appendHistory(bean);
                hideEmpty().showEmpty();
            } else {
                hideEmpty().refreshHistory(bean);
                hideEmpty().hideEmpty();
            }
        }
    }

    @Override
    public void load() {
        if (getPage()) {

        }
    }

    @Override
    public void requestPage(int code, String id, String pageSize) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                pageOffset = 0;
                historyModel.loadData(code, id, pageSize, String.valueOf(pageOffset), String.valueOf(20));
            } else if (code == ApiClient.SECOND_CODE) {
                pageOffset = 0;
                historyModel.loadData(code, id, pageSize, String.valueOf(pageOffset), String.valueOf(20));
            } else if (code == ApiClient.THIRD_CODE) {
                // only load the next page when the current one was full
                if (hideEmpty().getPage() >= (pageOffset + 20)) {
                    pageOffset = pageOffset + 20;
                    historyModel.loadData(code, id, pageSize, String.valueOf(pageOffset), String.valueOf(20));
                } else {
                    hideEmpty().hideEmpty();
                }
            }
        }
    }
}
