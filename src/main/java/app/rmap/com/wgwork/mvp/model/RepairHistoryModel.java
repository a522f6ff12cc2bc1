/*
 * Fetches one repair history record by id and passes it to submitRepairHistory. When Retrofit
 * gives no body, the error body is parsed into the same bean type. Transport failures call
 * loadRepairHistory instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairHistoryModel {

    RepairHistoryPresenter iPresenter;

    public RepairHistoryModel(RepairHistoryPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id){
        ApiClient.getInstance().getRepairHistory(new Callback<RepairHistoryModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryModelBean> call, Response<RepairHistoryModelBean> response) {
                RepairHistoryModelBean bean = response.body();
                // The two catch blocks behave like the multi-catch used in the other models. A
                // read or parse error is printed and bean stays null, so submitRepairHistory can
                // receive null.
                if(bean == null){
                    Gson g = new Gson();
                    try {
                        bean = g.fromJson(response.errorBody().string(), RepairHistoryModelBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitRepairHistory(bean);
            }

            @Override
            public void onFailure(Call<RepairHistoryModelBean> call, Throwable t) {
                iPresenter.loadRepairHistory();
            }
        }, id);
    }
}
