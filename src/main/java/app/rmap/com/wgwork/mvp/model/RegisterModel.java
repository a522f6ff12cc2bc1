/*
 * Each of the four requests goes through ApiClient, and its result is passed to its own presenter
 * method. The two list calls forward whatever body() returns, while the ownership check and the
 * registration recover a bean from the error body on a non-2xx status. Every completed response is
 * also logged with its toString, after the presenter has been called.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wgwork.mvp.presenter.RegisterPresenter;
import app.rmap.com.wgwork.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class covers the project list, the houses for an id, the head owner and user
 * registration. Every network failure goes to loadRegister() and is logged under TAG.
 */
public class RegisterModel {
    /**
     * TAG is public and static, and it tags every debug log line this class writes, on success as
     * well as on failure.
     */
    public static final String TAG = "RegisterModel";
    RegisterPresenter iPresenter;

    public RegisterModel(RegisterPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * Takes no arguments; a non-2xx status gives a null list, which goes to loadRegisterProjects
     * unchanged.
     */
    public void loadData(){
        ApiClient.getInstance().listProjects(new Callback<List<RegisterProjectModelBean>>() {
            @Override
            public void onResponse(Call<List<RegisterProjectModelBean>> call, Response<List<RegisterProjectModelBean>> response) {
                List<RegisterProjectModelBean> projectModelBeanList = response.body();
                // The presenter is called before the response is logged, so an exception thrown
                // from the presenter would skip the log line.
                iPresenter.loadRegisterProjects(projectModelBeanList);
                LogUtils.logDebug(TAG,response.toString());
            }

            @Override
            public void onFailure(Call<List<RegisterProjectModelBean>> call, Throwable t) {
                iPresenter.loadRegister();
                LogUtils.logDebug(TAG,t.toString());
            }
        });
    }

    public void loadHouseData(String id){

        // id is the only argument. As with the project list, a non-2xx status gives a null
        // list that is forwarded as is.
        ApiClient.getInstance().getHouseList(new Callback<List<RegisterHouseModelBean>>() {
            @Override
            public void onResponse(Call<List<RegisterHouseModelBean>> call, Response<List<RegisterHouseModelBean>> response) {
                List<RegisterHouseModelBean>houseModelBeanList = response.body();
                iPresenter.loadRegisterHouses(houseModelBeanList);
                LogUtils.logDebug(TAG,response.toString());
            }

            @Override
            public void onFailure(Call<List<RegisterHouseModelBean>> call, Throwable t) {
                iPresenter.loadRegister();
                LogUtils.logDebug(TAG,t.toString());
            }
        },id);
    }

    /**
     * Sends companyid, roomid and owner, in that order, to checkHouseOwnership and passes back a
     * RegisterHeadOwnerModelBean.
     */
    public void loadHEADOwner(String companyid,String roomid,String owner){

        ApiClient.getInstance().checkHouseOwnership(new Callback<RegisterHeadOwnerModelBean>() {
            @Override
            public void onResponse(Call<RegisterHeadOwnerModelBean> call, Response<RegisterHeadOwnerModelBean> response) {
                RegisterHeadOwnerModelBean registerHeadOwnerModelBean = response.body();
                // On a non-2xx status the body is null, so the error JSON is parsed with Gson into
                // the same bean type; if that read or parse throws, the stack trace is printed and
                // submitRegisterHeadOwner gets null.
                if (registerHeadOwnerModelBean == null){
                    Gson gson = new Gson();
                    try {
                        registerHeadOwnerModelBean = gson.fromJson(response.errorBody().string(),RegisterHeadOwnerModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitRegisterHeadOwner(registerHeadOwnerModelBean);
                LogUtils.logDebug(TAG,response.toString());
            }

            @Override
            public void onFailure(Call<RegisterHeadOwnerModelBean> call, Throwable t) {
                iPresenter.loadRegister();
                LogUtils.logDebug(TAG,t.toString());
            }
        },companyid,roomid,owner);
    }

    /**
     * Forwards six fields, including the password, as plain String arguments to registerUser in
     * declared order: owner, username, password, companyid, roomid, empname.
     */
    public void loadRegisterData(String owner,String username,String password,String companyid,String roomid,String empname){

        ApiClient.getInstance().registerUser(new Callback<RegisterUserModelBean>() {
            @Override
            public void onResponse(Call<RegisterUserModelBean> call, Response<RegisterUserModelBean> response) {
                RegisterUserModelBean registerUserModelBean = response.body();
                // Uses the same error-body recovery as the ownership check, parsed as
                // RegisterUserModelBean, so submitRegisterUser may get a bean built from an error
                // response, or null.
                if (registerUserModelBean == null){
                    Gson gson = new Gson();
                    try {
                        registerUserModelBean = gson.fromJson(response.errorBody().string(),RegisterUserModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitRegisterUser(registerUserModelBean);
                // response.toString() logs the raw HTTP response's string form, not the parsed
                // bean, so the bean's contents do not appear in the log.
                LogUtils.logDebug(TAG,response.toString());
            }

            @Override
            public void onFailure(Call<RegisterUserModelBean> call, Throwable t) {
                iPresenter.loadRegister();
                LogUtils.logDebug(TAG,t.toString());
            }
        },owner,username,password,companyid,roomid,empname);
    }
}
