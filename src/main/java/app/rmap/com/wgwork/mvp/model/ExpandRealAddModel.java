/*
 * Submits a real-estate listing to ApiClient.addExpandReal and reports the outcome to
 * ExpandRealAddPresenter. The fields match those of the house submission, except that this one
 * carries rentWay and has no houseFacing. A received response becomes an ExpandRealAddModelBean,
 * taken from the error body when the normal body is null, and goes to submitReal. A call that gets
 * no response only calls requestData().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandRealAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandRealAddPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpandRealAddModel {
    ExpandRealAddPresenter presenter;

    public ExpandRealAddModel(ExpandRealAddPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The twelve arguments are forwarded positionally. Because they are all RequestBody values, a
     * reordering would compile and silently mislabel fields.
     */
    public void loadData(Map<String, RequestBody> params, RequestBody pmAnnoName, RequestBody pmAnnoText, RequestBody rentSell, RequestBody rentWay, RequestBody rentPrice, RequestBody sellPrice, RequestBody houseType, RequestBody contactName, RequestBody phone, RequestBody houseArea, RequestBody parkPlace) {
        ApiClient.getInstance().addExpandReal(new Callback<ExpandRealAddModelBean>() {
            @Override
            public void onResponse(Call<ExpandRealAddModelBean> call, Response<ExpandRealAddModelBean> response) {
                ExpandRealAddModelBean data = response.body();
                // The error body is decoded into the same bean type. If that throws, the trace is
                // printed and submitReal receives null.
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), ExpandRealAddModelBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitReal(data);
            }

            @Override
            public void onFailure(Call<ExpandRealAddModelBean> call, Throwable t) {
                // The failure cause is not passed on.
                presenter.requestData();
            }
        },params,pmAnnoName,pmAnnoText,rentSell,rentWay,rentPrice,sellPrice,houseType,contactName,phone,houseArea,parkPlace);
    }
}
