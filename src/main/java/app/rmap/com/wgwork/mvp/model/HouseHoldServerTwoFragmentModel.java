/*
 * Requests one page of records filtered by statuses and dispose through ApiClient's
 * loadHouseHoldServerTwo, sharing the list bean type with the one-status variant. It hands the
 * body to the presenter's handleList with requestType, and a failed call goes to load.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldServerTwoFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldServerTwoFragmentModel {
    HouseHoldServerTwoFragmentPresenter iPresenter;

    public HouseHoldServerTwoFragmentModel(HouseHoldServerTwoFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is final so the callback can echo it. statuses, start, page and dispose are
     * forwarded in that order.
     */
    public void loadData(final int requestType,String statuses, String start, String page , String dispose) {
        ApiClient.getInstance().loadHouseHoldServerTwo(
                new Callback<HouseHoldServerOneFragmentModelBean>() {
                    @Override
                    public void onResponse(Call<HouseHoldServerOneFragmentModelBean> call,
                                           Response<HouseHoldServerOneFragmentModelBean> response) {
                        // A non-success reply has no body, so handleList then receives null.
                        List<HouseHoldServerOneFragmentModelBean> data = (List<HouseHoldServerOneFragmentModelBean>) response.body();
                        iPresenter.handleList(requestType,data);
                    }

                    @Override
                    public void onFailure(Call<HouseHoldServerOneFragmentModelBean> call, Throwable t) {
                        iPresenter.load();
                    }
                }, statuses, start, page , dispose);
    }
}
