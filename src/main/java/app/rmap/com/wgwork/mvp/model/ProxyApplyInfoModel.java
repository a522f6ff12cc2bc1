/*
 * Makes two requests. loadData fetches one proxy application by id, and loadReviewData sends an id
 * with a status to the smart space review endpoint. Replies go to submitProxyApply and
 * submitSmartSpaceApply. Both failures share loadProxyApply, so a failed review is reported
 * exactly like a failed load.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyApplyInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyApplyInfoModel {
    ProxyApplyInfoPresenter iPresenter;

    public ProxyApplyInfoModel(ProxyApplyInfoPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id) {
        ApiClient.getInstance().loadProxyApplyInfo(new Callback<ProxyApplyInfoModelBean>() {
            @Override
            public void onResponse(Call<ProxyApplyInfoModelBean> call, Response<ProxyApplyInfoModelBean> response) {
                ProxyApplyInfoModelBean bean = response.body();
                iPresenter.submitProxyApply(bean);
            }

            @Override
            public void onFailure(Call<ProxyApplyInfoModelBean> call, Throwable t) {
                iPresenter.loadProxyApply();
            }
        }, id);
    }

    /**
     * The review reply uses a different bean type, SmartSpaceApplyModelBean, so it needs its own
     * presenter handler.
     */
    public void loadReviewData(String id, String status) {
        ApiClient.getInstance().loadSmartSpaceApplyReview(new Callback<SmartSpaceApplyModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceApplyModelBean> call, Response<SmartSpaceApplyModelBean> response) {
                // Null on a non-2xx status.
                SmartSpaceApplyModelBean bean = response.body();
                iPresenter.submitSmartSpaceApply(bean);
            }

            @Override
            public void onFailure(Call<SmartSpaceApplyModelBean> call, Throwable t) {
                // The same failure handler as loadData, with no sign of which call failed.
                iPresenter.loadProxyApply();
            }
        }, id, status);
    }
}
