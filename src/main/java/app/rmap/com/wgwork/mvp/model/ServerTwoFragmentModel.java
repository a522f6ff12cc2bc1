package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.ServerTwoContract;
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class ServerTwoFragmentModel {
    //持有Presenter层引用
    ServerTwoContract.ServerTwoPresenter iPresenter;

    public ServerTwoFragmentModel(ServerTwoContract.ServerTwoPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * requestType returns with the result so the presenter can match it. outdated comes first, then
     * start and page.
     */
    public void loadData(final int requestType, String outdated, String start, String page) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getServerTwoList(new Callback<ServerTwoFragmentModelBean>() {
            @Override
            public void onResponse(Call<ServerTwoFragmentModelBean> call, Response<ServerTwoFragmentModelBean> response) {
                // A null body on a non-2xx reply is passed through to loadServerPage.
                List responseBean = (List) response.body();
                iPresenter.loadServerPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<ServerTwoFragmentModelBean> call, Throwable t) {
                iPresenter.loadServers();
            }

        }, outdated, start, page);
    }
}
