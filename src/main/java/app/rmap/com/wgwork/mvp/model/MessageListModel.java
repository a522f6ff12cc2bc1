/*
 * Fetches information for the given userIds through ApiClient. It passes the response body to
 * handleList as a raw List, or calls load() on a transport failure.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.mvp.presenter.MessageListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageListModel {
    MessageListPresenter iPresenter;

    public MessageListModel(MessageListPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String userIds) {
        ApiClient.getInstance().loadMessageList(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // Casting null yields null, so a non-2xx response reaches handleList as null and
                // not as an empty list.
                List list = (List) response.body();
                iPresenter.handleList(list);
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                iPresenter.load();
            }
        }, userIds);
    }
}
