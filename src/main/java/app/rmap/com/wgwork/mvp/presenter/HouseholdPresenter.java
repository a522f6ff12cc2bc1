package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseholdContract;
import app.rmap.com.wgwork.mvp.model.HouseholdModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseholdModelBean;

public class HouseholdPresenter extends BasePresenter<HouseholdContract.View2> implements HouseholdContract.Presenter {
    private HouseholdModel model = new HouseholdModel(this);

    @Override
    public void handleHousehold(HouseholdModelBean bean) {
        if (bean == null) { load(); return; }
        if (getPage()) {
            if(bean.getCode() ==200) {
                hideEmpty().showProgress(true, bean.getMessage());
                hideEmpty().showHousehold(bean);
            } else {
                hideEmpty().showHouseholdError(bean);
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
    public void submitHousehold(String cate_id, String delivery_time, String goods_content, String remark, String user_id, String urgent_state, String user_unit) {
        if (getPage()) {
            model.loadData(cate_id, delivery_time, goods_content, remark, user_id, urgent_state, user_unit);
        }
    }
}
