package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssListModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairAssListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairAssListModel {

    RepairAssListPresenter iPresenter;

    public RepairAssListModel(RepairAssListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is final so the callback can read it, and it is returned unchanged with the
     * list. assist, start and page are sent in this order.
     */
    public void loadData(final int requestType,String assist,String start,String page){

        ApiClient.getInstance().listAssistRepairs(new Callback<List<RepairAssListModelBean>>() {
            @Override
            public void onResponse(Call<List<RepairAssListModelBean>> call, Response<List<RepairAssListModelBean>> response) {
                // This is null on a non-2xx status and is forwarded unparsed.
                List<RepairAssListModelBean> repairAssListModelBeanList = response.body();
                iPresenter.loadRepairAssListPage(requestType,repairAssListModelBeanList);
            }

            @Override
            public void onFailure(Call<List<RepairAssListModelBean>> call, Throwable t) {
                iPresenter.loadRepairAssList();
            }
        },assist,start,page);
    }
}
