/*
 * Sends attachId, star, content and category to loadStar through the ApiClient singleton and
 * passes the decoded reply to the presenter given at construction. The reply is the success body
 * or, when that is null, the error body parsed with Gson, and it goes to submitStar. A transport
 * failure calls loadStars.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.presenter.StarPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarModel {

    StarPresenter iPresenter;

    public StarModel(StarPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * The four values are forwarded positionally as attachId, star, content, category; star is passed
     * through as given.
     */
    public void loadStarData(String attachId, String star, String content, String category) {
        ApiClient.getInstance().loadStar(new Callback<StarModleBean>() {
            @Override
            public void onResponse(Call<StarModleBean> call, Response<StarModleBean> response) {
                StarModleBean starModleBean = response.body();
                // Retrofit leaves body() null for error statuses, so the error body is parsed into
                // StarModleBean. If that throws, the exception is printed and null reaches
                // submitStar.
                if (starModleBean == null) {
                    Gson gson = new Gson();
                    try {
                        starModleBean = gson.fromJson(response.errorBody().string(), StarModleBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitStar(starModleBean);
            }

            @Override
            public void onFailure(Call<StarModleBean> call, Throwable t) {
                // This runs for network or processing failures only; HTTP error statuses arrive in
                // onResponse instead.
                iPresenter.loadStars();
            }
        }, attachId, star, content, category);
    }
}
