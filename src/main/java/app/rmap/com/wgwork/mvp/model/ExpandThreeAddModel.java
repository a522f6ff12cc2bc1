package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandThreeAddPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits a record built from params, thirdAnnoType and url, and reports the outcome to
 * ExpandThreeAddPresenter.
 */
public class ExpandThreeAddModel {
    ExpandThreeAddPresenter presenter;

    public ExpandThreeAddModel(ExpandThreeAddPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadData(Map<String, RequestBody> params, RequestBody thirdAnnoType, RequestBody url) {
        ApiClient.getInstance().addExpandThree(new Callback<ExpandThreeAddModelBean>() {
            @Override
            public void onResponse(Call<ExpandThreeAddModelBean> call, Response<ExpandThreeAddModelBean> response) {
                // A null body means a non-2xx status, so the error body is decoded into the same
                // bean. It stays null if reading or parsing fails or the body is empty.
                ExpandThreeAddModelBean data = response.body();
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), ExpandThreeAddModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitThree(data);
            }

            @Override
            public void onFailure(Call<ExpandThreeAddModelBean> call, Throwable t) {
                presenter.requestData();
            }
        },params,thirdAnnoType,url);
    }
}
