/*
 * Requests one page of repair records with the given filters through listRepairsThree. The body is
 * returned as a raw List, together with the caller's requestType, to loadRepairHistoryThreePage.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryThreePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairHistoryThreeFragmentModel {

    RepairHistoryThreePresenter iPresenter;

    public RepairHistoryThreeFragmentModel(RepairHistoryThreePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType stays local and is returned with the page. timeType and dispose are sent as
     * separate fields after applyAssists and haveAssistPeople.
     */
    public void loadData(int requestType, String statuses, String start, String page, String applyAssists, String haveAssistPeople, String timeType, String dispose){
        ApiClient.getInstance().listRepairsThree(new Callback<RepairHistoryThreeFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryThreeFragmentModelBean> call, Response<RepairHistoryThreeFragmentModelBean> response) {
                // With no error-body fallback, an unsuccessful status passes null as the list.
                List list = (List) response.body();
                iPresenter.loadRepairHistoryThreePage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryThreeFragmentModelBean> call, Throwable t) {
                // Neither the Throwable nor requestType is passed on, so this call carries nothing
                // that identifies the failed request.
                iPresenter.loadRepairHistoryThree();
            }
        }, statuses, start, page, applyAssists, haveAssistPeople, timeType, dispose);
    }
}
