/*
 * Loads help information for one app type. It creates ApiService.HelpInfoApi from the shared
 * Retrofit instance and enqueues getHelpInfo directly, instead of using a wrapper method on
 * ApiClient. The body goes to submitHelp together with requestType, and a transport failure calls
 * loadHelp.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;
import app.rmap.com.wgwork.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wgwork.mvp.presenter.UserHelpPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserHelpModel {

    UserHelpPresenter iPresenter;

    public UserHelpModel(UserHelpPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * requestType is captured by the callback and returned unchanged alongside the body.
     */
    public void loadData(final int requestType, String appType, String per_page, String page) {
        ApiClient.getInstance()
                .getRetrofit()
                .create(ApiService.HelpInfoApi.class)
                .getHelpInfo(appType).enqueue(new Callback<UserHelpModelBean>() {
            @Override
            public void onResponse(Call<UserHelpModelBean> call, Response<UserHelpModelBean> response) {
                // There is no error-body fallback here, so a non-2xx status passes null to
                // submitHelp.
                UserHelpModelBean helpModelBean = response.body();
                iPresenter.submitHelp(requestType, helpModelBean);
            }

            @Override
            public void onFailure(Call<UserHelpModelBean> call, Throwable t) {
                iPresenter.loadHelp();
            }
        });
    }

}
