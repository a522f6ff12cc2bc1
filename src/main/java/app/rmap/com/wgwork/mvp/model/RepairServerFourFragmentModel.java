/*
 * Fetches one page of a repair list through getRepairServerFourList. The body, cast to a raw List,
 * goes to loadRepairServerFourPage together with the caller's requestType. A non-2xx reply arrives
 * there as null. A transport failure calls loadRepairServerFour with no data.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.RepairServerFourContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmentModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class RepairServerFourFragmentModel {
    //持有Presenter层引用
    RepairServerFourContract.Presenter iPresenter;

    public RepairServerFourFragmentModel(RepairServerFourContract.Presenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * applyAssist, start, page and statuses go to the API in this order. requestType is final so
     * the anonymous callback can capture it and return it unchanged.
     */
    public void loadData(final int requestType, String applyAssist, String start, String page, String statuses) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairServerFourList(new Callback<RepairServerFourFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairServerFourFragmentModelBean> call, Response<RepairServerFourFragmentModelBean> response) {
                List responseBean = (List) response.body();
                iPresenter.loadRepairServerFourPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerFourFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairServerFour();
            }

        }, applyAssist, start, page, statuses);
    }
}
