/*
 * Loads a record's detail and updates its status through ApiClient, routing each result to its own
 * presenter handler: handleDetail for the detail and handleUpdate for the update. Both requests
 * share one presenter field set in the constructor, and both fall back to the presenter's load
 * method when the call fails without a response. Each decodes a missing body from the error body
 * with Gson before handing it on.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldDetPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldDetModel {
    HouseHoldDetPresenter iPresenter;

    public HouseHoldDetModel(HouseHoldDetPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * id is forwarded as the only argument. The reply, or null, goes to handleDetail.
     */
    public void loadData(String id) {
        ApiClient.getInstance().loadHouseHoldDetail(
                new Callback<HouseHoldDetModelBean>() {
                    @Override
                    public void onResponse(Call<HouseHoldDetModelBean> call, Response<HouseHoldDetModelBean> response) {
                        HouseHoldDetModelBean data = response.body();
                        // Non-success replies have no decoded body, so the error body is parsed
                        // into the same bean type; this lets handleDetail see the server's message
                        // instead of nothing.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), HouseHoldDetModelBean.class);
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                        iPresenter.handleDetail(data);
                    }

                    @Override
                    public void onFailure(Call<HouseHoldDetModelBean> call, Throwable t) {
                        iPresenter.load();
                    }
                }, id);
    }

    /**
     * id and status are forwarded in that order to the update request, and status is passed as
     * given with no range check here.
     */
    public void loadUpDateData(String id,int status) {
        ApiClient.getInstance().updateHouseholdDetail(
                new Callback<HouseHoldDetUpDateModelBean>() {
                    @Override
                    public void onResponse(Call<HouseHoldDetUpDateModelBean> call, Response<HouseHoldDetUpDateModelBean> response) {
                        HouseHoldDetUpDateModelBean data = response.body();
                        // Same error-body fallback as loadData; if reading or parsing throws,
                        // handleUpdate is called with null.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), HouseHoldDetUpDateModelBean.class);
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                        iPresenter.handleUpdate(data);
                    }
                    @Override
                    public void onFailure(Call<HouseHoldDetUpDateModelBean> call, Throwable t) {
                        // A failed update also calls load, the same recovery path as a failed
                        // detail request, so the presenter cannot tell which request failed from
                        // this call alone.
                        iPresenter.load();
                    }
                }, id,status);
    }
}
