/*
 * Fetches data through ApiClient.loadStartupData and gives the body to ForumECPresenter.saveList
 * as a raw List. A call that gets no response calls requestData() instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wgwork.mvp.presenter.ForumECPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumECModel {
    ForumECPresenter presenter;

    public ForumECModel(ForumECPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadData(){
        ApiClient.getInstance().loadStartupData(new Callback<ForumECModelBean>() {
            @Override
            public void onResponse(Call<ForumECModelBean> call, Response<ForumECModelBean> response) {
                // There is no error-body decoding, so a response without a parsed body passes null
                // to saveList.
                List data = (List) response.body();
                presenter.saveList(data);
            }

            @Override
            public void onFailure(Call<ForumECModelBean> call, Throwable t) {
                presenter.requestData();
            }
        });

    }
}
