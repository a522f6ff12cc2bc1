/*
 * Submits a new announcement as a multipart request made of a map of file parts plus the name,
 * company, text and top-flag parts. The reply goes to submitAnnInfo; when the body is null, the
 * error body parsed as the same bean goes instead. A transport failure calls loadAnnInfoForm on
 * the presenter given at construction.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoAddModelBean;
import app.rmap.com.wgwork.mvp.presenter.AnnInfoAddPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnInfoAddModel {
    AnnInfoAddPresenter iPresenter;
    public AnnInfoAddModel(AnnInfoAddPresenter presenter){
        this.iPresenter=presenter;
    }

    /**
     * The parts are passed to addAnnInfo as they are, in this order, after the callback.
     */
    public void loadData(Map<String, RequestBody> maps, RequestBody adAnnoName, RequestBody companyName, RequestBody adAnnoText, RequestBody adAnnoTop){
        ApiClient.getInstance().addAnnInfo(new Callback<AnnInfoAddModelBean>() {
            @Override
            public void onResponse(Call<AnnInfoAddModelBean> call, Response<AnnInfoAddModelBean> response) {
                AnnInfoAddModelBean bean = response.body();
                // Reading or parsing the error body can fail; the stack trace is then printed and
                // submitAnnInfo receives null.
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), AnnInfoAddModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitAnnInfo(bean);
            }
            @Override
            public void onFailure(Call<AnnInfoAddModelBean> call, Throwable t) {
                iPresenter.loadAnnInfoForm();
            }
        },maps,adAnnoName,companyName,adAnnoText,adAnnoTop);

    }


}
