/*
 * Has the same request shape as ProxyHistoryOneFragmentModel but goes through loadProxyHistoryTwo.
 * Results go to loadProxyHistoryTwoPage and failures to loadProxyHistoryTwo. The response type is
 * the shared ProxyHistoryOneFragmentModelBean.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyHistoryTwoFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyHistoryTwoFragmentModel {
    ProxyHistoryTwoFragmentPresenter iPresenter;

    public ProxyHistoryTwoFragmentModel(ProxyHistoryTwoFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is captured by the callback and never sent. The five filter and paging strings
     * keep their received order in the ApiClient call.
     */
    public void loadData(final int requestType, String statuses, String start, String page, String typeProxy, String isDealWith) {
        ApiClient.getInstance().loadProxyHistoryTwo(new Callback<ProxyHistoryOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<ProxyHistoryOneFragmentModelBean> call, Response<ProxyHistoryOneFragmentModelBean> response) {
                // A null body from a non-2xx response stays null through the cast and reaches the
                // page handler as is.
                List list = (List) response.body();
                iPresenter.loadProxyHistoryTwoPage(requestType, list);
            }

            @Override
            public void onFailure(Call<ProxyHistoryOneFragmentModelBean> call, Throwable t) {
                iPresenter.loadProxyHistoryTwo();
            }
        }, statuses, start, page, typeProxy, isDealWith);
    }
}
