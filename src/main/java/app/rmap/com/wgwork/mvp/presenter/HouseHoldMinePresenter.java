package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldMineContract;
import app.rmap.com.wgwork.mvp.model.HouseHoldMineModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;

public class HouseHoldMinePresenter extends BasePresenter<HouseHoldMineContract.View2> implements HouseHoldMineContract.Presenter {
    private HouseHoldMineModel model = new HouseHoldMineModel(this);

    @Override
    public void handleMine(HouseHoldMineModelBean bean) {
        if (bean == null) { load(); return; }
        if (getPage()) {
            if(bean.getCode()==0) {
                hideEmpty().showMine(bean);
            } else {
                hideEmpty().showMineError(bean);
                hideEmpty().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void handleStar(StarModleBean bean) {
        if (bean == null) { load(); return; }
        if (getPage()) {
            if(bean.getCode()== 200) {
                hideEmpty().showStar(bean);
                hideEmpty().showProgress(true, bean.getMessage());
            } else {
                hideEmpty().showStarError(bean);
                hideEmpty().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (getPage()) {
        }
    }

    @Override
    public void requestMine(String id) {
        if (getPage()) {
            model.loadData(id);
        }
    }

    @Override
    public void submitMine(String users_id, String projectId, String name) {
        if (getPage()) {
            model.loadStarData(users_id, projectId, name, "apply_house");
        }
    }
}
