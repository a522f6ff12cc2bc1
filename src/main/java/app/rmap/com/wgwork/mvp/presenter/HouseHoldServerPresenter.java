package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldServerContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldServerModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerModelBean;

import java.util.List;

public class HouseHoldServerPresenter extends BasePresenter<HouseHoldServerContract.View2> implements HouseHoldServerContract.Presenter {
    private HouseHoldServerModel model = new HouseHoldServerModel( this);

    @Override
    public void handleList(List<HouseHoldServerModelBean> bean) {
        if (getPage()) {
            hideEmpty().showList(bean);
            hideEmpty().dismiss();
        }
    }

    @Override
    public void load() {
        if (getPage()) {
            hideEmpty().dismiss();
        }
    }

    @Override
    public void refresh() {
        if (getPage()) {
            hideEmpty().showMessage(true, "加载数据");
            model.loadData();
        }
    }
}
