package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListModelBean;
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
     * requestType is passed back unchanged so the presenter can match the page to its request; the
     * other values go to the API in this order
     */
    public void loadData(final int requestType, String fourth_name, String ownerAddress, String user_open_id) {
        ApiClient.getInstance().loadProSpreadInfoList(new Callback<ProSpreadInfoListModelBean>() {
            @Override
            public void onResponse(Call<ProSpreadInfoListModelBean> call, Response<ProSpreadInfoListModelBean> response) {
                // Null for an unsuccessful status
                ProSpreadInfoListModelBean bean = response.body();
                iPresenter.handlePage(requestType, bean);
            }

            @Override
            public void onFailure(Call<ProSpreadInfoListModelBean> call, Throwable t) {
                iPresenter.load();
            }
        }, fourth_name, ownerAddress, user_open_id);
    }
}
