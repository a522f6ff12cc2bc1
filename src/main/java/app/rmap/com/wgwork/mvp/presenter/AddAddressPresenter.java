/*
 * Connects an add-address screen to AddAddressModel. loadAddressOptions asks the model for project
 * data, and loadAddressDetail asks for the houses of a chosen project. queryAddress asks for an
 * address by owner, company and room. loadRegisterProjects, loadRegisterHouses and
 * updateAddAddress take the resulting lists and bean and pass them to the view. Every method first
 * checks isViewAttached(), so nothing reaches the model or the view while no view is attached.
 */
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
        // Passing this gives the model the presenter it belongs to; each presenter creates its own
        // model once.
        this.model = new AddAddressModel(this);
    }

    @Override
    public void submitAddAddress(AddAddressModelBean addAddressModelBean) {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadRegisterProjects(List<RegisterProjectModelBean> list) {
        if (isViewAttached()) {
            getView().showRegisterProjects(list);
        }
    }

    @Override
    public void loadRegisterHouses(List<RegisterHouseModelBean> list) {
        if (isViewAttached()) {
            getView().showRegisterHouses(list);
        }
    }

    @Override
    public void updateAddAddress(AddAddressModelBean addAddressModelBean) {
        // A null bean bypasses the attached check and the view, and goes straight to
        // loadAddAddress.
        if (addAddressModelBean == null) { loadAddAddress(); return; }
        if (isViewAttached()) {
            // The code is a String here, so success is matched as text: "200" goes to the view's
            // updateAddAddress, and any other code, such as "500", shows the bean's message
            // through showResult(true, ...).
            if (addAddressModelBean.getCode().equals(String.valueOf(200))) {
                getView().updateAddAddress(addAddressModelBean);
            } else {
                getView().showResult(true, addAddressModelBean.getMessage());
            }
        }
    }

    @Override
    public void loadAddAddress() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadAddressOptions() {
        if (isViewAttached()) {
            model.loadProjectData();
        }
    }

    @Override
    public void loadAddressDetail(String projectId) {
        if (isViewAttached()) {
            // Takes the project id picked from the options that loadAddressOptions requested.
            model.loadHouseData(projectId);
        }
    }

    @Override
    public void queryAddress(String owner, String companyid, String roomid) {
        if (isViewAttached()) {
            model.loadPostAddress(owner, companyid, roomid);
        }
    }

}
