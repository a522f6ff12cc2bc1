/*
 * Feeds the presenter two paged lists: repairs for projectId through listMyRepairs, and a search
 * over content through listAllRepairs. Each reply body is cast to a raw List and delivered with
 * requestType to its own page method. Failures from both requests end in the same
 * loadRepairMineList call.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairMineListModel {

    RepairMineListPresenter iPresenter;

    public RepairMineListModel(RepairMineListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(int requestType, String projectId, String start, String page){
        ApiClient.getInstance().listMyRepairs(new Callback<RepairMineListModelBean>() {
            @Override
            public void onResponse(Call<RepairMineListModelBean> call, Response<RepairMineListModelBean> response) {
                // Cast with no error-body fallback, so an unsuccessful status gives
                // loadRepairMineListPage a null list.
                List list = (List) response.body();
                iPresenter.loadRepairMineListPage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairMineListModelBean> call, Throwable t) {
                iPresenter.loadRepairMineList();
            }
        }, projectId, start, page);
    }

    public void loadSearchData(int requestType, String content, String start, String page){
        ApiClient.getInstance().listAllRepairs(new Callback<RepairSearchListModelBean>() {
            @Override
            public void onResponse(Call<RepairSearchListModelBean> call, Response<RepairSearchListModelBean> response) {
                List list = (List) response.body();
                iPresenter.loadRepairSearchListPage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairSearchListModelBean> call, Throwable t) {
                // Search failures share the failure entry used by loadData, so the call carries
                // nothing that says which of the two requests failed.
                iPresenter.loadRepairMineList();
            }
        }, content, start, page);
    }
}
