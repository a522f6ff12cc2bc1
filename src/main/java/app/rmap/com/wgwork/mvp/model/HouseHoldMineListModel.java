/*
 * Requests one page of records filtered by statuses and dispose through ApiClient's listMyHouses.
 * It hands the reply body to the presenter's handleList together with the caller's requestType,
 * and a failed call goes to load instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldMineListModel {
    HouseHoldMineListPresenter iPresenter;

    public HouseHoldMineListModel(HouseHoldMineListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is final so the callback can echo it back. The four strings are forwarded to
     * listMyHouses in the order statuses, start, page, dispose.
     */
    public void loadData(final int requestType,String statuses , String start , String page , String dispose) {
        ApiClient.getInstance().listMyHouses(
                new Callback<HouseHoldServerOneFragmentModelBean>() {
                    @Override
                    public void onResponse(Call<HouseHoldServerOneFragmentModelBean> call, Response<HouseHoldServerOneFragmentModelBean> response) {
                        List<HouseHoldServerOneFragmentModelBean> data = (List<HouseHoldServerOneFragmentModelBean>) response.body();
                        iPresenter.handleList(requestType,data);
                    }

                    @Override
                    public void onFailure(Call<HouseHoldServerOneFragmentModelBean> call, Throwable t) {
                        iPresenter.load();
                    }
                },statuses,start,page,dispose);
    }

}
