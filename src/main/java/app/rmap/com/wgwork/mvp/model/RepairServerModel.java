/*
 * Requests a repair-server list with the argument-free loadStartupData call and hands the body,
 * cast to a raw List, to loadRepairServerList. Transport failures go to loadRepairServer instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.RepairServerContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class RepairServerModel {
    //持有Presenter层引用
    RepairServerContract.Presenter iPresenter;

    public RepairServerModel(RepairServerContract.Presenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * Takes no arguments. A non-2xx reply gives a null body, which loadRepairServerList receives
     * unchanged.
     */
    public void loadData() {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().loadStartupData(new Callback<RepairServerModelBean>() {
            @Override
            public void onResponse(Call<RepairServerModelBean> call, Response<RepairServerModelBean> response) {
                List responseBean = (List) response.body();
                iPresenter.loadRepairServerList(responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerModelBean> call, Throwable t) {
                // The Throwable is dropped, so the presenter can't tell a network error from a
                // conversion error.
                iPresenter.loadRepairServer();
            }

        });
    }
}
