/*
 * Submits a record built from seven strings through ApiClient's loadHousehold and reports the
 * server's answer to the presenter's handleHousehold, calling load instead when the request fails
 * without a response.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseholdPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseholdModel {
    HouseholdPresenter iPresenter;

    public HouseholdModel(HouseholdPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * The seven arguments are forwarded after the callback in the same order as declared here, and
     * none of them is checked.
     */
    public void loadData(String startTime, String endTime, String contacts, String phone,
                         String houseName, String projectId, String content) {
        ApiClient.getInstance().loadHousehold(
                new Callback<HouseholdModelBean>() {
                    @Override
                    public void onResponse(Call<HouseholdModelBean> call, Response<HouseholdModelBean> response) {
                        HouseholdModelBean data = response.body();
                        // A null body, as on a non-success status, is replaced by the error body
                        // parsed with Gson, so handleHousehold can still read the server's reply.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), HouseholdModelBean.class);
                            } catch (IOException e) {
                                // If the error body cannot be read, data stays null and
                                // handleHousehold receives null.
                                e.printStackTrace();
                            } catch (JsonSyntaxException e) {
                                // A non-JSON error body also leaves data null.
                                e.printStackTrace();
                            }
                        }
                        iPresenter.handleHousehold(data);
                    }

                    @Override
                    public void onFailure(Call<HouseholdModelBean> call, Throwable t) {
                        iPresenter.load();
                    }
                }, startTime, endTime, contacts, phone,houseName,projectId,content);
    }
}
