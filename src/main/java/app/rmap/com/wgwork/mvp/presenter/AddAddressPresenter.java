package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.AddAddressContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.AddAddressModel;
import app.rmap.com.wgwork.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;

import java.util.List;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View2> implements AddAddressContract.Presenter {

    private AddAddressModel model;

    public AddAddressPresenter() {
        this.model = new AddAddressModel(this);
    }

    @Override
    public void submitAddAddress(AddAddressModelBean addAddressModelBean) {
        if (getPage()) {

        }
    }

    @Override
    public void loadRegisterProjects(List<RegisterProjectModelBean> list) {
        if (getPage()) {
            hideEmpty().showRegisterProjects(list);
        }
    }

    @Override
    public void loadRegisterHouses(List<RegisterHouseModelBean> list) {
        if (getPage()) {
            hideEmpty().showRegisterHouses(list);
        }
    }

    @Override
    public void updateAddAddress(AddAddressModelBean addAddressModelBean) {
        if (addAddressModelBean == null) { loadAddAddress(); return; }
        if (getPage()) {
            if (addAddressModelBean.getCode().equals(String.valueOf(200))) {
                hideEmpty().updateAddAddress(addAddressModelBean);
            } else {
                hideEmpty().showResult(true, addAddressModelBean.getMessage());
            }
        }
    }

    @Override
    public void loadAddAddress() {
        if (getPage()) {

        }
    }

    @Override
    public void loadAddressOptions() {
        if (getPage()) {
            model.loadProjectData();
        }
    }

    @Override
    public void loadAddressDetail(String projectId) {
        if (getPage()) {
            model.loadHouseData(projectId);
        }
    }

    @Override
    public void queryAddress(String unitId, String type, String projectId) {
        if (getPage()) {
            model.loadPostAddress(unitId, type, projectId);
        }
    }

}
