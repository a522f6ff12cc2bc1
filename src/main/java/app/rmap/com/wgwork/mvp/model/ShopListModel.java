/*
 * Connects the presenter to two remote calls made through the ApiClient singleton: a paged listing
 * from listCargoOrdersSimple and an audit request sent through auditCargoBuy. Each method hands an
 * anonymous Retrofit Callback to ApiClient, and that callback reports back to the presenter stored
 * by the constructor, so results arrive asynchronously. Replies of any HTTP status reach
 * onResponse. Transport or processing failures reach onFailure, and in both methods that path
 * calls loadShops on the presenter.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ShopListPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopListModel {

    ShopListPresenter iPresenter;

    public ShopListModel(ShopListPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * requestType is final so the anonymous callback can capture it; it is never sent to the
     * server and comes back unchanged with the list in loadShopListPage.
     */
    public void loadData(final int requestType, String id, String status, String start, String page) {
        ApiClient.getInstance().listCargoOrdersSimple(new Callback<ShopListModelBean>() {
            @Override
            public void onResponse(Call<ShopListModelBean> call, Response<ShopListModelBean> response) {
                List shops = (List) response.body();
                iPresenter.loadShopListPage(requestType, shops);
            }

            @Override
            public void onFailure(Call<ShopListModelBean> call, Throwable t) {
                iPresenter.loadShops();
            }
        }, id, status, start, page);
    }

    public void loadAuditData(String id, String status, String content) {
        ApiClient.getInstance().auditCargoBuy(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responeBean = response.body();
                // Retrofit leaves body() null for a non-2xx status, so the error body is read once
                // as a string and parsed with Gson into the same ResponeBean. If reading or
                // parsing throws, the exception is printed and null goes to handleResponse.
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.handleResponse(responeBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadShops();
            }
        }, id, status, content);
    }

}
