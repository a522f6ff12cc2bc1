/*
 * Loads one record by id through getRepairAssDetail and hands it to submitRepairAss. On a non-2xx
 * status the bean is parsed from the error body, and a failed call goes to loadRepairAss with no
 * data.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairAssPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairAssModel {

    RepairAssPresenter iPresenter;

    public RepairAssModel(RepairAssPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id){

        ApiClient.getInstance().getRepairAssDetail(new Callback<RepairAssModelBean>() {
            @Override
            public void onResponse(Call<RepairAssModelBean> call, Response<RepairAssModelBean> response) {
                RepairAssModelBean repairAssModelBean = response.body();
                // body() is null for a non-2xx status, so the error JSON is read and parsed with
                // Gson into RepairAssModelBean.
                if (repairAssModelBean == null){
                    Gson gson = new Gson();
                    try {
                        repairAssModelBean = gson.fromJson(response.errorBody().string(),RepairAssModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        // If reading or parsing throws, the bean stays null and submitRepairAss
                        // receives null.
                        e.printStackTrace();
                    }
                }
                iPresenter.submitRepairAss(repairAssModelBean);
            }

            @Override
            public void onFailure(Call<RepairAssModelBean> call, Throwable t) {
                iPresenter.loadRepairAss();
            }
        },id);
    }
}
