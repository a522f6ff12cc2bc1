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

/**
 * Presenter for registration: it loads options and houses, checks the head owner and submits the
 * user form.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View2> implements RegisterContract.Presenter {
    private RegisterModel registerModel = new RegisterModel(RegisterPresenter.this);

    @Override
    public void submitRegister(RegisterModelBean registerModelBean) {
        if (!getPage()) return;
        hideEmpty().showRegister(registerModelBean);
    }

    @Override
    public void loadRegisterProjects(List<RegisterProjectModelBean> registerProjectModelBeans) {
        if (!getPage()) return;
        hideEmpty().showRegisterProjects(registerProjectModelBeans);
    }

    @Override
    public void loadRegisterHouses(List<RegisterHouseModelBean> registerHouseModelBeans) {
        if (!getPage()) return;
        hideEmpty().showRegisterHouses(registerHouseModelBeans);
    }

    @Override
    public void submitRegisterHeadOwner(RegisterHeadOwnerModelBean registerHeadOwnerModelBean) {
        if (registerHeadOwnerModelBean == null) { loadRegister(); return; }
        if (!getPage()) return;
        // The code is a string compared with "200". On that path getIsHaveOwner() must also be
        // non-null, since equals is called on it.
        if (registerHeadOwnerModelBean.getCode().equals(String.valueOf(200))){
            // "1" opens the house picker. Any other value opens the date picker.
            if(registerHeadOwnerModelBean.getIsHaveOwner().equals("1")) {
                hideEmpty().showHousePicker();
            } else {
                hideEmpty().showDatePicker();
            }
        }else {
            // On failure only the server message is shown and no picker opens.
            hideEmpty().showResult(true,registerHeadOwnerModelBean.getMessage());
        }
    }

    @Override
    public void submitRegisterUser(RegisterUserModelBean registerUserModelBean) {
        if (registerUserModelBean == null) { loadRegister(); return; }
        if (!getPage()) return;
        // Here the code is an int and success is 200, unlike the string code of the head-owner
        // reply.
        if (registerUserModelBean.getCode()==200){
            hideEmpty().showTimePicker();
        }else {
            hideEmpty().showResult(true,registerUserModelBean.getMessage());
        }
    }

    @Override
    public void loadRegister() {
        if (!getPage()) return;
    }

    @Override
    public void loadRegisterOptions() {
        if (!getPage()) return;
        registerModel.loadData();
    }

    @Override
    public void loadRegisterDetail(String household_id) {
        if (!getPage()) return;
        registerModel.loadHouseData(household_id);
    }

    @Override
    public void queryRegister(String val, String phone, String teams) {
        if (!getPage()) return;
        // Arguments pass straight to the model; val, phone and teams are not checked here.
        registerModel.loadHEADOwner(val,phone,teams);
    }

    @Override
    public void submitRegisterForm(String household_id, String teams, String name, String phone, String idcard, String formattedAddress) {
        if (!getPage()) return;
        // The form fields likewise reach the model unchecked.
        registerModel.loadRegisterData(household_id,teams,name,phone,idcard,formattedAddress);
    }
}
