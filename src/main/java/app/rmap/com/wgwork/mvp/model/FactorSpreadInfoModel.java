/*
 * Each loadData call makes one request to ApiClient.loadFactorSpreadInfo. The response body goes
 * straight to submitSpreadInfo, and a call that gets no response goes to requestData().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.presenter.FactorSpreadInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a single record for FactorSpreadInfoPresenter, addressed by id.
 */
public class FactorSpreadInfoModel {
    FactorSpreadInfoPresenter presenter;

    public FactorSpreadInfoModel(FactorSpreadInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadData(String id){
        ApiClient.getInstance().loadFactorSpreadInfo(new Callback<FactorSpreadInfoModelBean>() {
            @Override
            public void onResponse(Call<FactorSpreadInfoModelBean> call, Response<FactorSpreadInfoModelBean> response) {
                // Without error-body decoding, a response with no parsed body, for example a
                // non-2xx status, gives submitSpreadInfo null.
                FactorSpreadInfoModelBean data = response.body();
                presenter.submitSpreadInfo(data);
            }

            @Override
            public void onFailure(Call<FactorSpreadInfoModelBean> call, Throwable t) {
                // The Throwable is ignored.
                presenter.requestData();
            }
        },id);
    }
}
