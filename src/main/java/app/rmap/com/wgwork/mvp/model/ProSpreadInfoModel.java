/*
 * Makes one asynchronous lookup by id. Every HTTP reply goes to handleInfo, including a non-2xx
 * status that leaves body() null. Only a transport failure goes to load().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProSpreadInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads spread info for one id and forwards the bean to the presenter
 */
public class ProSpreadInfoModel {
    ProSpreadInfoPresenter iPresenter;

    public ProSpreadInfoModel(ProSpreadInfoPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id) {
        ApiClient.getInstance().loadProSpreadInfo(new Callback<ProSpreadInfoModelBean>() {
            @Override
            public void onResponse(Call<ProSpreadInfoModelBean> call, Response<ProSpreadInfoModelBean> response) {
                // Null when the status is not successful; handleInfo receives it as is.
                ProSpreadInfoModelBean bean = response.body();
                iPresenter.handleInfo(bean);
            }

            @Override
            public void onFailure(Call<ProSpreadInfoModelBean> call, Throwable t) {
                iPresenter.load();
            }
        }, id);
    }
}
