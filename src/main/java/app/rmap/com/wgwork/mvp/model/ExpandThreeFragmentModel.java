/*
 * Loads one ExpandThreeFragmentModelBean with no request parameters and hands it to
 * ExpandThreeFragmentPresenter.submitFragment. A call that gets no response triggers requestData()
 * instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandThreeFragmentPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpandThreeFragmentModel {
    ExpandThreeFragmentPresenter presenter;

    public ExpandThreeFragmentModel(ExpandThreeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadData(){
        ApiClient.getInstance().loadExpandThreeFragment(new Callback<ExpandThreeFragmentModelBean>() {
            @Override
            public void onResponse(Call<ExpandThreeFragmentModelBean> call, Response<ExpandThreeFragmentModelBean> response) {
                // There is no error-body decoding, so any response without a parsed body, such as
                // a non-2xx status, reaches submitFragment as null.
                ExpandThreeFragmentModelBean data = response.body();
                presenter.submitFragment(data);
            }

            @Override
            public void onFailure(Call<ExpandThreeFragmentModelBean> call, Throwable t) {
                presenter.requestData();
            }
        });
    }
}
