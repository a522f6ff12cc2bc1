/*
 * Loads one page of shop history through getShopHistoryList. The body, cast to a raw List, goes to
 * loadShopPage with the caller's requestType. A non-2xx reply arrives there as null. A transport
 * failure calls loadShops with nothing.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.ShopListContract;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class ShopHistoryOneFragmentModel {
    //持有Presenter层引用
    ShopListContract.ShopListPresenter iPresenter;

    public ShopHistoryOneFragmentModel(ShopListContract.ShopListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * start and page are passed as Strings, unparsed and unchecked. requestType comes back
     * unchanged with the result.
     */
    public void loadData(final int requestType, String projectId, String status, String disposeId, String start, String page) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getShopHistoryList(new Callback<ShopListModelBean>() {
            @Override
            public void onResponse(Call<ShopListModelBean> call, Response<ShopListModelBean> response) {
                List responseBean = (List) response.body();
                iPresenter.loadShopPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<ShopListModelBean> call, Throwable t) {
                // loadShops takes no requestType, so on a transport failure the presenter isn't
                // told which page request failed.
                iPresenter.loadShops();
            }

        }, projectId, status, disposeId, start, page);
    }
}
