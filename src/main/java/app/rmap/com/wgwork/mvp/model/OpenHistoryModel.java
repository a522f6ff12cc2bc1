/*
 * Pages through the open history. Each loadData call asks for one page for a company and user, and
 * the result comes back tagged with the caller's requestType.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wgwork.mvp.presenter.OpenHistoryPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenHistoryModel {
    OpenHistoryPresenter iPresenter;

    public OpenHistoryModel(OpenHistoryPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is final so the anonymous callback can capture it and pass it unchanged to
     * handlePage, which matches the page to the request that asked for it. It is never sent to the
     * server.
     */
    public void loadData(final int requestType, String company, String userId, String start, String page) {
        ApiClient.getInstance().loadOpenHistory(new Callback<OpenHistoryModelBean>() {
            @Override
            public void onResponse(Call<OpenHistoryModelBean> call, Response<OpenHistoryModelBean> response) {
                OpenHistoryModelBean bean = response.body();
                iPresenter.handlePage(requestType, bean);
            }

            @Override
            public void onFailure(Call<OpenHistoryModelBean> call, Throwable t) {
                // requestType is not passed on failure, so load() cannot tell which kind of
                // request failed.
                iPresenter.load();
            }
        }, company, userId, start, page);
    }
}
