/*
 * Fetches startup data through ApiClient with no arguments and passes the reply body to the
 * presenter's handleList, or calls load when the request fails without a response.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldServerPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldServerModel {
    HouseHoldServerPresenter iPresenter;

    public HouseHoldServerModel(HouseHoldServerPresenter iPresenter){
        this.iPresenter = iPresenter;
    }

    public void loadData(){
            ApiClient.getInstance().loadStartupData(
            new Callback<HouseHoldServerModelBean>() {
                @Override
                public void onResponse(Call<HouseHoldServerModelBean> call, Response<HouseHoldServerModelBean> response) {
                    // The body is passed on without a null check, so a non-success reply reaches
                    // handleList as null; there is no error-body fallback here, unlike the
                    // single-bean models.
                    List<HouseHoldServerModelBean> data = (List<HouseHoldServerModelBean>) response.body();
                    iPresenter.handleList(data);
                }

                @Override
                public void onFailure(Call<HouseHoldServerModelBean> call, Throwable t) {
                    iPresenter.load();
                }
            });
    }
}
