package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.RepairServerOneContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmentModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class RepairServerOneFragmentModel {
    //持有Presenter层引用
    RepairServerOneContract.RepairServerOnePresenter iPresenter;

    public RepairServerOneFragmentModel(RepairServerOneContract.RepairServerOnePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType comes back unchanged with the result. statuses, start, page and scramble are
     * passed by position in exactly this order.
     */
    public void loadData(final int requestType, String statuses, String start, String page, String scramble) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairServerOneList(new Callback<RepairServerOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairServerOneFragmentModelBean> call, Response<RepairServerOneFragmentModelBean> response) {
                List responseBean = (List) response.body();
                iPresenter.loadRepairPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerOneFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairs();
            }

        }, statuses, start, page, scramble);
    }
    /**
     * Fetches one repair's detail. Unlike RepairModel, there is no error-body fallback, so a
     * non-2xx reply reaches submitRepairView as null.
     */
    public void loadVieData(String id, String status, String managerId) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairDetail(new Callback<RepairServerOneFragmenVieModelBean>() {
            @Override
            public void onResponse(Call<RepairServerOneFragmenVieModelBean> call, Response<RepairServerOneFragmenVieModelBean> response) {
                RepairServerOneFragmenVieModelBean responseBean = response.body();
                // A null result here means an HTTP error, not a network error. Network errors go
                // to loadRepairs instead.
                iPresenter.submitRepairView(responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerOneFragmenVieModelBean> call, Throwable t) {
                iPresenter.loadRepairs();
            }

        }, id, status, managerId);
    }
}
