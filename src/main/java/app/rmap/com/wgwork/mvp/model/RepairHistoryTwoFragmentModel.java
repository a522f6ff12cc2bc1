/*
 * Loads a page of repair records through listRepairsTwo, sending statuses, start, page, manage,
 * timeType and dispose in that order. The body goes to the presenter as a raw List tagged with
 * requestType. Failures call loadRepairHistoryTwo with no arguments.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryTwoPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairHistoryTwoFragmentModel {

    RepairHistoryTwoPresenter iPresenter;

    public RepairHistoryTwoFragmentModel(RepairHistoryTwoPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(int requestType, String statuses, String start, String page, String manage, String timeType, String dispose){
        ApiClient.getInstance().listRepairsTwo(new Callback<RepairHistoryTwoFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryTwoFragmentModelBean> call, Response<RepairHistoryTwoFragmentModelBean> response) {
                // A missing body on an unsuccessful status reaches loadRepairHistoryTwoPage as
                // null.
                List list = (List) response.body();
                iPresenter.loadRepairHistoryTwoPage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryTwoFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairHistoryTwo();
            }
        }, statuses, start, page, manage, timeType, dispose);
    }
}
