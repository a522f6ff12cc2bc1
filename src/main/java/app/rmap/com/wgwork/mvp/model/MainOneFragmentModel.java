/*
 * Holds a single request: the fragment data comes from ApiClient, a reply goes to handleData and a
 * transport failure goes to load().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.MainOneFragmentPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one fragment's data for a companyId and forwards the bean to the presenter
 */
public class MainOneFragmentModel {
    MainOneFragmentPresenter iPresenter;

    public MainOneFragmentModel(MainOneFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String companyId,String address) {
        // The callback comes first and companyId follows it, which is the ApiClient method's
        // parameter order.
        ApiClient.getInstance().loadMainOneFragment(new Callback<MainOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<MainOneFragmentModelBean> call, Response<MainOneFragmentModelBean> response) {
                // A non-2xx status still arrives here with body() null, so handleData must accept
                // null.
                MainOneFragmentModelBean bean = response.body();
                iPresenter.handleData(bean);
            }
            @Override
            public void onFailure(Call<MainOneFragmentModelBean> call, Throwable t) {
                iPresenter.load();
            }
        }, companyId);
    }
}
