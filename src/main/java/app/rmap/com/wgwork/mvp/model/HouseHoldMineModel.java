/*
 * Loads one record by id and posts a star rating, each through ApiClient, with results sent to the
 * presenter's handleMine and handleStar respectively. Both take the decoded body, or, when it is
 * null, parse the error body with Gson into the expected bean, then call the handler even if that
 * still leaves null. A call that fails without a response calls the presenter's load in either
 * case.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldMineModel {

    HouseHoldMinePresenter iPresenter;

    public HouseHoldMineModel(HouseHoldMinePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id) {
        ApiClient.getInstance().loadHouseHoldMine(
                new Callback<HouseHoldMineModelBean>() {
                    @Override
                    public void onResponse(Call<HouseHoldMineModelBean> call, Response<HouseHoldMineModelBean> response) {
                        HouseHoldMineModelBean data = response.body();
                        // Non-success replies leave the body null, so the error body is parsed as
                        // the same bean to keep the server's message.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), HouseHoldMineModelBean.class);
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                        iPresenter.handleMine(data);
                    }

                    @Override
                    public void onFailure(Call<HouseHoldMineModelBean> call, Throwable t) {
                        iPresenter.load();
                    }
                },id);
    }

    /**
     * attachId, star, content and category are forwarded to loadStar in that order; star is sent
     * as a string and is not parsed or checked here.
     */
    public void loadStarData(String attachId , String star , String content , String category) {
        ApiClient.getInstance().loadStar(
                new Callback<StarModleBean>() {
                    @Override
                    public void onResponse(Call<StarModleBean> call, Response<StarModleBean> response) {
                        StarModleBean data = response.body();
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), StarModleBean.class);
                            } catch (IOException | JsonParseException e) {
                                // After a read or parse failure data stays null, and handleStar
                                // gets null.
                                e.printStackTrace();
                            }
                        }
                        iPresenter.handleStar(data);
                    }

                    @Override
                    public void onFailure(Call<StarModleBean> call, Throwable t) {
                        iPresenter.load();
                    }
                },attachId,star,content,category);
    }

}
