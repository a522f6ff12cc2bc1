/*
 * Requests one announcement through ApiClient.loadAnnInfo and passes the body to
 * submitAnnInfoModel of the presenter given at construction. That body is null on a non-success
 * status. A transport failure calls the presenter's loadAnnInfo instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wgwork.mvp.presenter.AnnInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one announcement by id.
 */
public class AnnInfoModel {
    AnnInfoPresenter iPresenter;
    public AnnInfoModel(AnnInfoPresenter presenter){
        this.iPresenter=presenter;
    }
    public void loadData(String id){
        ApiClient.getInstance().loadAnnInfo(new Callback<AnnInfoModelBean>() {
            @Override
            public void onResponse(Call<AnnInfoModelBean> call, Response<AnnInfoModelBean> response) {
                AnnInfoModelBean bean = response.body();
                iPresenter.submitAnnInfoModel(bean);
            }
            @Override
            public void onFailure(Call<AnnInfoModelBean> call, Throwable t) {
                iPresenter.loadAnnInfo();
            }
        },id);
    }
}
