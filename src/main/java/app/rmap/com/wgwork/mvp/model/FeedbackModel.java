/*
 * Sends feedback content and a city and passes the server's ResponeBean to
 * FeedbackPresenter.submitResponse. A call that gets no response calls requestData() instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.presenter.FeedbackPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackModel {
    FeedbackPresenter presenter;

    public FeedbackModel(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadData(String content,String city){
        // Unlike the other models in this document, this one builds the AddFeedbackApi service
        // from ApiClient's Retrofit instance on every call and enqueues the Call itself.
        ApiClient.getInstance().getRetrofit().create(ApiService.AddFeedbackApi.class).addFeedback(content,city).enqueue(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                // There is no error-body fallback, so a non-2xx status hands submitResponse null.
                ResponeBean data=response.body();

                presenter.submitResponse(data);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                presenter.requestData();
            }
        });

    }

}
