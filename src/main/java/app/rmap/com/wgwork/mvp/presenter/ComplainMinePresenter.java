package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainMineContract;
import app.rmap.com.wgwork.mvp.model.ComplainMineModel;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineModelBean;

public class ComplainMinePresenter extends BasePresenter<ComplainMineContract.View2> implements ComplainMineContract.Model {
    private ComplainMineModel complainMineModel = new ComplainMineModel(this);

    @Override
    public void requestData() {
        getPage();
    }

    @Override
    public void queryById(String data) {
        if (getPage()) {
            complainMineModel.loadData(data);
        }
    }

    @Override
    public void submitModel(ComplainMineModelBean data) {
        if (data == null) { requestData(); return; }
        if (getPage()){
            if (data.getCode() == 0) {
                hideEmpty().showComplainMine(data);
            } else {
                hideEmpty().showUpdated(data);
                hideEmpty().showResult(true,data.getMessage());
            }
        }

    }
}
