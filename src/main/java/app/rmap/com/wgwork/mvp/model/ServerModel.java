/*
 * Loads a server list through loadStartupData, the same ApiClient method RepairServerModel calls,
 * but typed as ServerModelBean. The body, cast to a raw List, goes to saveServers, as null on a
 * non-2xx reply. A transport failure calls loadServers instead, with no data.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.ServerContract;
import app.rmap.com.wgwork.mvp.model.bean.ServerModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class ServerModel {
    //持有Presenter层引用
    ServerContract.ServerPresenter iPresenter;

    public ServerModel(ServerContract.ServerPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData() {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().loadStartupData(new Callback<ServerModelBean>() {
            @Override
            public void onResponse(Call<ServerModelBean> call, Response<ServerModelBean> response) {
                List responseBean = (List) response.body();
                iPresenter.saveServers(responseBean);
            }

            @Override
            public void onFailure(Call<ServerModelBean> call, Throwable t) {
                iPresenter.loadServers();
            }

        });
    }
}
