/*
 * Requests one complaint by id through ApiClient and hands the reply to submitModel of the
 * presenter given at construction. A null body, as on a non-success status, is replaced by the
 * error body parsed as the same bean, so the server's error reply still arrives. A transport
 * failure calls requestData.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineModelBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a single complaint record by id.
 */
public class ComplainMineModel {
    ComplainMinePresenter iPresenter;
    public ComplainMineModel(ComplainMinePresenter presenter){
        this.iPresenter=presenter;
    }
    public void loadData(String id){
        ApiClient.getInstance().loadComplainMine(new Callback<ComplainMineModelBean>() {
            @Override
            public void onResponse(Call<ComplainMineModelBean> call, Response<ComplainMineModelBean> response) {
                ComplainMineModelBean bean = response.body();
                // If reading or parsing the error body fails, the stack trace is printed and
                // submitModel gets null.
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), ComplainMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                 iPresenter.submitModel(bean);
            }
            @Override
            public void onFailure(Call<ComplainMineModelBean> call, Throwable t) {
                iPresenter.requestData();
            }
        },id);
    }
}
