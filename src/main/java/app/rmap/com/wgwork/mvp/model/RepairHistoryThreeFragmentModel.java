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
     * requestType stays local and is returned with the page. type_2 and type_3 are sent as
     * separate fields after the dates.
     */
    public void loadData(int requestType, String account_id, String page_size, String page_index, String start_date, String end_date, String type_2, String type_3){
        ApiClient.getInstance().requestSevenFieldsC(new Callback<RepairHistoryThreeFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryThreeFragmentModelBean> call, Response<RepairHistoryThreeFragmentModelBean> response) {
                // A non-2xx reply gives a null body, which is passed on as a null list.
                List list = (List) response.body();
                iPresenter.loadRepairHistoryThreePage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryThreeFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairHistoryThree();
            }
        }, account_id, page_size, page_index, start_date, end_date, type_2, type_3);
    }
}
