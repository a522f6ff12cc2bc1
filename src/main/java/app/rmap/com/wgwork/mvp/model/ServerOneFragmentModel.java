package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.ServerOneContract;
import app.rmap.com.wgwork.mvp.model.bean.ServerOneFragmentModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class ServerOneFragmentModel {
    //持有Presenter层引用
    ServerOneContract.ServerOnePresenter iPresenter;

    public ServerOneFragmentModel(ServerOneContract.ServerOnePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType is captured by the callback and returned unchanged. outdated, start and page
     * go by position to getServerOneList.
     */
    public void loadData(final int requestType, String outdated, String start, String page) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getServerOneList(new Callback<ServerOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<ServerOneFragmentModelBean> call, Response<ServerOneFragmentModelBean> response) {
                // On a non-2xx reply body() is null, and loadServerPage receives it.
                List responseBean = (List) response.body();
                iPresenter.loadServerPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<ServerOneFragmentModelBean> call, Throwable t) {
                iPresenter.loadServers();
            }

        }, outdated, start, page);
    }


}
