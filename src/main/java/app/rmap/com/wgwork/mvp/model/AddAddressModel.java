/*
 * Backs an add-address screen with three calls through ApiClient: the project list, the houses of
 * one project, and posting the chosen address. Each reply goes to a matching method of the
 * presenter given to the constructor. Each transport failure calls the presenter's loadAddAddress
 * instead. Every outcome is also written to the debug log under TAG.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.presenter.AddAddressPresenter;
import app.rmap.com.wgwork.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressModel {
    /**
     * Log tag for every response and failure logged here.
     */
    public static final String TAG = "AddAddressModel";
    AddAddressPresenter iPresenter;
    public AddAddressModel(AddAddressPresenter presenter){
        this.iPresenter=presenter;
    }

    public void loadProjectData(){
        ApiClient.getInstance().listProjects(new Callback<RegisterProjectModelBean>() {
            @Override
            public void onResponse(Call<RegisterProjectModelBean> call, Response<RegisterProjectModelBean> response) {
                // The body is cast to a raw List before being handed on; a null body arrives as
                // null.
                List bean = (List) response.body();
                iPresenter.loadRegisterProjects(bean);
                LogUtils.logDebug(TAG,response.toString());
            }
            @Override
            public void onFailure(Call<RegisterProjectModelBean> call, Throwable t) {
                // All three calls report a transport failure through this same presenter method,
                // which takes no argument.
                iPresenter.loadAddAddress();
                LogUtils.logDebug(TAG,t.toString());
            }
        });
    }

    /**
     * id is sent with getHouseList, and the body goes to loadRegisterHouses in the
     * same way.
     */
    public void loadHouseData(String id){
        ApiClient.getInstance().getHouseList(new Callback<RegisterHouseModelBean>() {
            @Override
            public void onResponse(Call<RegisterHouseModelBean> call, Response<RegisterHouseModelBean> response) {
                List bean = (List) response.body();
                iPresenter.loadRegisterHouses(bean);
                LogUtils.logDebug(TAG,response.toString());
            }
            @Override
            public void onFailure(Call<RegisterHouseModelBean> call, Throwable t) {
                iPresenter.loadAddAddress();
                LogUtils.logDebug(TAG,t.toString());
            }
        },id);
    }

    public void loadPostAddress(String owner, String companyid, String roomid){
        ApiClient.getInstance().postAddress(new Callback<AddAddressModelBean>() {
            @Override
            public void onResponse(Call<AddAddressModelBean> call, Response<AddAddressModelBean> response) {
                AddAddressModelBean bean = response.body();
                // A non-success status leaves the body null, so the error body is parsed as the
                // same bean and the server's reply still reaches updateAddAddress. Null is passed
                // if reading or parsing fails.
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), AddAddressModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.updateAddAddress(bean);
                // Logging runs after the presenter call, so an exception thrown there skips the
                // log line.
                LogUtils.logDebug(TAG,response.toString());
            }
            @Override
            public void onFailure(Call<AddAddressModelBean> call, Throwable t) {
                iPresenter.loadAddAddress();
                LogUtils.logDebug(TAG,t.toString());
            }
        },owner, companyid, roomid);
    }
}
