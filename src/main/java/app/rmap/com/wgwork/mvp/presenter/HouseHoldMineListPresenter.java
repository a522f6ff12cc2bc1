package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldMineListContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldMineListModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;

import java.util.List;

public class HouseHoldMineListPresenter extends BasePresenter<HouseHoldMineListContract.View2> implements HouseHoldMineListContract.Presenter {
    private HouseHoldMineListModel listModel = new HouseHoldMineListModel(this);
    private int pageOffset;

    @Override
    public void handleList(int code, List<HouseHoldServerOneFragmentModelBean> bean) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                hideEmpty().showList(bean);
                hideEmpty().showEmpty();
            } else if (code == ApiClient.SECOND_CODE) {
                hideEmpty().appendList(bean);
                hideEmpty().showEmpty();
            } else {
                hideEmpty().refreshList(bean);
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
    public void requestList(int code, String pageSize, String id) {
        if (getPage()) {
            if (code == ApiClient.FIRST_CODE) {
                pageOffset = 0;
                listModel.loadData(code, pageSize, String.valueOf(pageOffset), String.valueOf(20), id);
            } else if (code == ApiClient.SECOND_CODE) {
                pageOffset = 0;
                listModel.loadData(code, pageSize, String.valueOf(pageOffset), String.valueOf(20), id);
            } else if (code == ApiClient.THIRD_CODE) {
                // only load the next page when the current one was full
                if (hideEmpty().getPage() >= (pageOffset + 20)) {
                    pageOffset = pageOffset + 20;
                    listModel.loadData(code, pageSize, String.valueOf(pageOffset), String.valueOf(20), id);
                } else {
                    hideEmpty().hideEmpty();
                }
            }
        }
    }
}
