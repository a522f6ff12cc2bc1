/*
 * Fetches one page of a list through listPropertyServices and reports back to the presenter it was
 * built with. A completed response goes to loadProxyInfoListPage with the caller's requestType,
 * and a failed call goes to loadProxyInfoList with no data.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyInfoListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyInfoListModel {

    ProxyInfoListPresenter iPresenter;

    public ProxyInfoListModel(ProxyInfoListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is final so the anonymous callback can capture it and hand it back unchanged;
     * the four strings follow the callback in this order.
     */
    public void loadData(final int requestType,String typeProxy,String start,String page,String statuses){

        ApiClient.getInstance().listPropertyServices(new Callback<List<ProxyInfoListModelBean>>() {
            @Override
            public void onResponse(Call<List<ProxyInfoListModelBean>> call, Response<List<ProxyInfoListModelBean>> response) {
                // A non-2xx status leaves body() null, and that null list is forwarded as is.
                List<ProxyInfoListModelBean>proxyInfoListModelBean = response.body();

                iPresenter.loadProxyInfoListPage(requestType,proxyInfoListModelBean);
            }

            @Override
            public void onFailure(Call<List<ProxyInfoListModelBean>> call, Throwable t) {

                iPresenter.loadProxyInfoList();
            }
        },typeProxy,start,page,statuses);
    }

}
