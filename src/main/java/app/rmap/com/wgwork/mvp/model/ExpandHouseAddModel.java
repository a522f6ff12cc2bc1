/*
 * Submits a house listing built from RequestBody fields plus a map of further RequestBody entries,
 * and reports the outcome to ExpandHouseAddPresenter. loadData queues the request through
 * ApiClient.addExpandHouse. A received response becomes an ExpandHouseAddModelBean, decoded from
 * the error body when the normal body is null, and goes to submitHouse. A call that gets no
 * response only calls requestData().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandHouseAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandHouseAddPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpandHouseAddModel {
    ExpandHouseAddPresenter presenter;

    public ExpandHouseAddModel(ExpandHouseAddPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every argument is forwarded in this exact order. All of them share the RequestBody type, so
     * the compiler cannot catch a swapped pair; the values would simply land in the wrong fields.
     */
    public void loadData(Map<String, RequestBody> params, RequestBody pmAnnoName, RequestBody pmAnnoText, RequestBody rentSell, RequestBody rentPrice, RequestBody sellPrice, RequestBody houseType, RequestBody contactName, RequestBody phone, RequestBody houseArea, RequestBody parkPlace, RequestBody houseFacing) {
        ApiClient.getInstance().addExpandHouse(new Callback<ExpandHouseAddModelBean>() {
            @Override
            public void onResponse(Call<ExpandHouseAddModelBean> call, Response<ExpandHouseAddModelBean> response) {
                ExpandHouseAddModelBean data = response.body();
                // With no parsed body, the error body is parsed into the same bean. On IOException
                // or JsonParseException the trace is printed and submitHouse receives null.
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), ExpandHouseAddModelBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitHouse(data);
            }

            @Override
            public void onFailure(Call<ExpandHouseAddModelBean> call, Throwable t) {
                // No bean is delivered on this path; the presenter hears only requestData().
                presenter.requestData();
            }
        },params,pmAnnoName,pmAnnoText,rentSell,rentPrice,sellPrice,houseType,contactName,phone,houseArea,parkPlace,houseFacing);
    }
}
