/*
 * Requests one page of records filtered by a single status through ApiClient. It hands the reply
 * body to the presenter's handleList with the caller's requestType, and a failed call goes to
 * load.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldServerOneFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldServerOneFragmentModel {
    HouseHoldServerOneFragmentPresenter iPresenter;

    public HouseHoldServerOneFragmentModel(HouseHoldServerOneFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is final so the callback can pass it back unchanged. status, start and page are
     * forwarded in that order.
     */
    public void loadData(final int requestType,String status, String start, String page) {
        ApiClient.getInstance().loadHouseHoldServerOne(
                new Callback<HouseHoldServerOneFragmentModelBean>() {
                    @Override
                    public void onResponse(Call<HouseHoldServerOneFragmentModelBean> call, Response<HouseHoldServerOneFragmentModelBean> response) {
                        // There is no error-body fallback here: on a non-success reply Retrofit
                        // leaves the body null, and handleList receives null.
                        List<HouseHoldServerOneFragmentModelBean> data = (List<HouseHoldServerOneFragmentModelBean>) response.body();
                        iPresenter.handleList(requestType,data);
                    }

                    @Override
                    public void onFailure(Call<HouseHoldServerOneFragmentModelBean> call, Throwable t) {
                        iPresenter.load();
                    }
                }, status, start, page);
    }
}
