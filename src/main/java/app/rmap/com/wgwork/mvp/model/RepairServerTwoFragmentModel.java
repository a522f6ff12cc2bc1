/*
 * Backs a repair list screen with two calls. The first is a paged list fetch whose body, cast to a
 * raw List, goes to loadRepairPage with the caller's requestType. The second is turnRepair, whose
 * ResponeBean goes to handleResponse. Non-2xx replies reach these handlers as null. Both calls
 * send transport failures to loadRepairs, so that method can't tell which call failed.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.RepairServerTwoContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class RepairServerTwoFragmentModel {
    //持有Presenter层引用
    RepairServerTwoContract.RepairServerTwoPresenter iPresenter;

    public RepairServerTwoFragmentModel(RepairServerTwoContract.RepairServerTwoPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * The parameters follow getRepairServerTwoList: statuses, start and page, then dispose and
     * isStarOfRepair.
     */
    public void loadData(final int requestType, String statuses, String start, String page, String dispose, String isStarOfRepair) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairServerTwoList(new Callback<RepairServerTwoFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairServerTwoFragmentModelBean> call, Response<RepairServerTwoFragmentModelBean> response) {
                List responseBean = (List) response.body();
                // requestType comes back unchanged so the presenter can match the page to the
                // request that asked for it.
                iPresenter.loadRepairPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerTwoFragmentModelBean> call, Throwable t) {
                // loadRepairs takes no requestType, so the page request that failed is not
                // identified.
                iPresenter.loadRepairs();
            }

        }, statuses, start, page, dispose, isStarOfRepair);
    }
    /**
     * Sends id then content to turnRepair.
     */
    public void loadDataTrun(String id,String content) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().turnRepair(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responseBean = response.body();
                // A non-2xx reply gives null here. Only transport failures reach loadRepairs.
                iPresenter.handleResponse(responseBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadRepairs();
            }

        }, id, content);
    }
}
