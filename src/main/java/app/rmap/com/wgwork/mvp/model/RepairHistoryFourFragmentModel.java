/*
 * Loads one page of repair records through listRepairsWithAssist and hands it to the presenter
 * with requestType. requestType is not sent to the server; it only travels back with the page so
 * the presenter can match the page to the call that asked for it.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryFourFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairHistoryFourFragmentModel {

    RepairHistoryFourFragmentPresenter iPresenter;

    public RepairHistoryFourFragmentModel(RepairHistoryFourFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(int requestType, String statuses, String start, String page, String applyAssist, String timeType, String assist){
        ApiClient.getInstance().listRepairsWithAssist(new Callback<RepairHistoryFourFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryFourFragmentModelBean> call, Response<RepairHistoryFourFragmentModelBean> response) {
                // The body is cast to a raw List with no error-body fallback, so an unsuccessful
                // status delivers null. Failures call loadRepairHistoryFour without requestType.
                List list = (List) response.body();
                iPresenter.loadRepairHistoryFourPage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryFourFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairHistoryFour();
            }
        }, statuses, start, page, applyAssist, timeType, assist);
    }
}
