/*
 * Loads a page of proxy applications filtered by typeProxy and statuses. The body goes to
 * loadProxyApplyListPage as a List, together with the caller's requestType. Failures go to
 * loadProxyApplyList, not to load().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyApplyInfoListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyApplyInfoListModel {
    ProxyApplyInfoListPresenter iPresenter;

    public ProxyApplyInfoListModel(ProxyApplyInfoListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is captured for the callback and not sent. The remaining four values go to
     * ApiClient in their received order.
     */
    public void loadData(final int requestType, String typeProxy, String start, String page, String statuses) {
        ApiClient.getInstance().loadProxyApplyInfoList(new Callback<ProxyApplyInfoListModelBean>() {
            @Override
            public void onResponse(Call<ProxyApplyInfoListModelBean> call, Response<ProxyApplyInfoListModelBean> response) {
                // A null body stays null through the cast, so the presenter must handle a null
                // list on a non-2xx status.
                List list = (List) response.body();
                iPresenter.loadProxyApplyListPage(requestType, list);
            }

            @Override
            public void onFailure(Call<ProxyApplyInfoListModelBean> call, Throwable t) {
                // requestType is not passed here, so the failure handler cannot tell which request
                // type failed.
                iPresenter.loadProxyApplyList();
            }
        }, typeProxy, start, page, statuses);
    }
}
