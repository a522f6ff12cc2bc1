/*
 * Sends an account audit decision (id, status, member type, expiry date) through ApiClient. The
 * parsed reply goes to the presenter passed in at construction. A reply with no body is re-read
 * from the error body as JSON, so a server error reply still reaches handleResponse; a transport
 * failure calls the presenter's load() instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.presenter.AccountManageAuditPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountManageAuditModel {

    AccountManageAuditPresenter iPresenter;

    public AccountManageAuditModel(AccountManageAuditPresenter presenter){
        this.iPresenter=presenter;
    }

    public void loadData(String id, Integer status, Integer memberType, String expiryDate){
        ApiClient.getInstance().submitResponse(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean bean = response.body();
                // On a non-success status the body is null, so the error body is parsed into the
                // same bean type. If reading or parsing fails, the presenter gets null.
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.handleResponse(bean);
            }
            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.load();
            }
        },id, status, memberType, expiryDate);

    }

    public void loadEditData(String operate, String payload){
    }
}
