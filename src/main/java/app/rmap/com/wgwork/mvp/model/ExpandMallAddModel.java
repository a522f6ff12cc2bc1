/*
 * Submits a shop entry made of a name, text, contact name, phone and company name, plus a map of
 * extra RequestBody entries, and reports the outcome to ExpandMallAddPresenter. A received
 * response becomes an ExpandMallAddModelBean, using the error body when the normal body is null,
 * and goes to submitMall. A call that gets no response only calls requestData().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandMallAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandMallAddPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpandMallAddModel {
    ExpandMallAddPresenter presenter;

    public ExpandMallAddModel(ExpandMallAddPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * All parameters are RequestBody values forwarded positionally to addExpandMall, so their
     * order must match what that method expects.
     */
    public void loadData(Map<String, RequestBody> params, RequestBody mallAnnoName, RequestBody mallAnnoText, RequestBody contactName, RequestBody phone, RequestBody companyName) {
        ApiClient.getInstance().addExpandMall(new Callback<ExpandMallAddModelBean>() {
            @Override
            public void onResponse(Call<ExpandMallAddModelBean> call, Response<ExpandMallAddModelBean> response) {
                ExpandMallAddModelBean data = response.body();
                // Error-body fallback: a parse or read failure prints the trace and leaves data
                // null for submitMall.
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), ExpandMallAddModelBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitMall(data);
            }

            @Override
            public void onFailure(Call<ExpandMallAddModelBean> call, Throwable t) {
                presenter.requestData();
            }
        },params,mallAnnoName,mallAnnoText,contactName,phone,companyName);
    }
}
