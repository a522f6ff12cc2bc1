/*
 * Fetches one space application by id through the ApiClient singleton and hands the decoded bean
 * to the presenter supplied at construction. Success and error statuses both reach submitMine; for
 * an error status the bean comes from a Gson parse of the error body. A transport failure calls
 * loadMine instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceMineModel {

    SmartSpaceMinePresenter iPresenter;

    public SmartSpaceMineModel(SmartSpaceMinePresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * One id goes to getSpaceApply, which is the same call SmartSpaceApplyModel.loadData
     * makes.
     */
    public void loadData(String id) {
        ApiClient.getInstance().getSpaceApply(new Callback<SmartSpaceMineModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceMineModelBean> call, Response<SmartSpaceMineModelBean> response) {
                SmartSpaceMineModelBean smartSpaceMineModelBean = response.body();
                // body() is null for a non-2xx status, so the error body is parsed into the same
                // bean. If the read or parse throws, the exception is printed and null goes to
                // submitMine.
                if (smartSpaceMineModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        smartSpaceMineModelBean = gson.fromJson(response.errorBody().string(), SmartSpaceMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitMine(smartSpaceMineModelBean);
            }

            @Override
            public void onFailure(Call<SmartSpaceMineModelBean> call, Throwable t) {
                // No argument is passed, so the presenter learns only that the request failed, not
                // why.
                iPresenter.loadMine();
            }
        }, id);
    }

}
