package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryOneFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairHistoryOneFragmentModel {

    RepairHistoryOneFragmentPresenter iPresenter;

    public RepairHistoryOneFragmentModel(RepairHistoryOneFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is not sent. It comes back with the page, so the presenter can match the list to
     * the call that asked for it.
     */
    public void loadData(int requestType, String account_id, String page_size, String page_index, String address){
        ApiClient.getInstance().requestFourFieldsF(new Callback<RepairHistoryOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryOneFragmentModelBean> call, Response<RepairHistoryOneFragmentModelBean> response) {
                // A non-2xx reply leaves body() null, and it reaches the presenter as a null list.
                List list = (List) response.body();
                iPresenter.loadRepairHistoryOnePage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryOneFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairHistoryOne();
            }
        }, account_id, page_size, page_index, address);
    }

    /**
     * This overload adds buildingID and uses a different request. Both overloads report to the
     * same presenter methods, so the filter depends only on which overload the caller picks.
     */
    public void loadData(int requestType, String account_id, String page_size, String page_index, String address, String buildingID){
        ApiClient.getInstance().requestFiveFieldsD(new Callback<RepairHistoryOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryOneFragmentModelBean> call, Response<RepairHistoryOneFragmentModelBean> response) {
                List list = (List) response.body();
                iPresenter.loadRepairHistoryOnePage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryOneFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairHistoryOne();
            }
        }, account_id, page_size, page_index, address, buildingID);
    }
}
