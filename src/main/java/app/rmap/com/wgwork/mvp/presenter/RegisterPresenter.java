/*
 * Runs the registration flow over RegisterModel. loadRegisterOptions and loadRegisterDetail fetch
 * project and house choices, which come back through loadRegisterProjects and loadRegisterHouses.
 * queryRegister checks the head owner for a room, and submitRegisterForm sends the account form.
 * submitRegisterHeadOwner and submitRegisterUser pick the next picker to open from the response
 * code, or show the server message when the code is not 200.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RegisterContract;
import app.rmap.com.wgwork.mvp.model.RegisterModel;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterUserModelBean;

import java.util.List;

public class RegisterPresenter extends BasePresenter<RegisterContract.View2> implements RegisterContract.Presenter {
    private RegisterModel registerModel = new RegisterModel(RegisterPresenter.this);

    @Override
    public void submitRegister(RegisterModelBean registerModelBean) {
        if (!isViewAttached()) return;
        getView().showRegister(registerModelBean);
    }

    @Override
    public void loadRegisterProjects(List<RegisterProjectModelBean> registerProjectModelBeans) {
        if (!isViewAttached()) return;
        getView().showRegisterProjects(registerProjectModelBeans);
    }

    @Override
    public void loadRegisterHouses(List<RegisterHouseModelBean> registerHouseModelBeans) {
        if (!isViewAttached()) return;
        getView().showRegisterHouses(registerHouseModelBeans);
    }

    @Override
    public void submitRegisterHeadOwner(RegisterHeadOwnerModelBean registerHeadOwnerModelBean) {
        // A null bean goes to loadRegister, which only checks attachment, so nothing is shown. The
        // null test comes before the attach check.
        if (registerHeadOwnerModelBean == null) { loadRegister(); return; }
        if (!isViewAttached()) return;
        // Here the code is a string compared with "200". On success, getIsHaveOwner() equal to "1"
        // opens the house picker, and any other value opens the date picker.
        if (registerHeadOwnerModelBean.getCode().equals(String.valueOf(200))){
            if(registerHeadOwnerModelBean.getIsHaveOwner().equals("1")) {
                getView().showHousePicker();
            } else {
                getView().showDatePicker();
            }
        }else {
            getView().showResult(true,registerHeadOwnerModelBean.getMessage());
        }
    }

    @Override
    public void submitRegisterUser(RegisterUserModelBean registerUserModelBean) {
        if (registerUserModelBean == null) { loadRegister(); return; }
        if (!isViewAttached()) return;
        // The code is numeric in this bean, and 200 opens the time picker.
        if (registerUserModelBean.getCode()==200){
            getView().showTimePicker();
        }else {
            getView().showResult(true,registerUserModelBean.getMessage());
        }
    }

    @Override
    public void loadRegister() {
        // Does nothing beyond the attach check. It serves as the target for null results.
        if (!isViewAttached()) return;
    }

    @Override
    public void loadRegisterOptions() {
        if (!isViewAttached()) return;
        // Takes no arguments, so which options are loaded is decided inside the model.
        registerModel.loadData();
    }

    @Override
    public void loadRegisterDetail(String household_id) {
        if (!isViewAttached()) return;
        // household_id is forwarded unchanged.
        registerModel.loadHouseData(household_id);
    }

    @Override
    public void queryRegister(String companyid, String roomid, String owner) {
        if (!isViewAttached()) return;
        // Arguments pass straight to the model; companyid, roomid and owner are not checked here.
        registerModel.loadHEADOwner(companyid,roomid,owner);
    }

    @Override
    public void submitRegisterForm(String owner, String username, String password, String companyid, String roomid, String empname) {
        if (!isViewAttached()) return;
        // All six fields are forwarded in this order, and the presenter checks none of them.
        registerModel.loadRegisterData(owner,username,password,companyid,roomid,empname);
    }
}
