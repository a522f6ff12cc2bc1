/*
 * Fetches startup data once through the ApiClient singleton without parameters. The response body,
 * viewed as a List, goes to saveStarts on the presenter from the constructor. A transport failure
 * calls loadStarts.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.presenter.StartPresenter;
import app.rmap.com.wgwork.mvp.model.bean.StartModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartModel {

    StartPresenter iPresenter;

    public StartModel(StartPresenter presenter) {
        iPresenter = presenter;
    }

    public void loadData() {
        ApiClient.getInstance().loadStartupData(new Callback<StartModelBean>() {
            @Override
            public void onResponse(Call<StartModelBean> call, Response<StartModelBean> response) {
                // There is no error-body fallback here, so for a non-2xx status body() is null and
                // saveStarts receives null.
                List starts = (List) response.body();
                iPresenter.saveStarts(starts);
            }

            @Override
            public void onFailure(Call<StartModelBean> call, Throwable t) {
                iPresenter.loadStarts();
            }
        });
    }

}
