/*
 * Requests one page of spread info for a company, with currentPage and pageSize sent as strings.
 * The bean goes to handlePage together with the caller's requestType, and transport failures call
 * load().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProSpreadInfoListPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProSpreadInfoListModel {
    ProSpreadInfoListPresenter iPresenter;

    public ProSpreadInfoListModel(ProSpreadInfoListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType stays on the client: the callback captures it and it is never sent. Each
     * response is therefore paired with the type of the call that started it, even when several
     * pages are in flight.
     */
    public void loadData(final int requestType, String companyId, String currentPage, String pageSize) {
        ApiClient.getInstance().loadProSpreadInfoList(new Callback<ExpandOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<ExpandOneFragmentModelBean> call, Response<ExpandOneFragmentModelBean> response) {
                ExpandOneFragmentModelBean bean = response.body();
                // Null on a non-2xx status, forwarded unchecked.
                iPresenter.handlePage(requestType, bean);
            }

            @Override
            public void onFailure(Call<ExpandOneFragmentModelBean> call, Throwable t) {
                iPresenter.load();
            }
        }, companyId, currentPage, pageSize);
    }
}
