/*
 * Loads a single record by id and submits a review, passing each response body to the presenter.
 * Both methods report a failed call through the same loadProxyInfo method, so that call alone does
 * not say which request failed.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyInfoPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyInfoModel {

    ProxyInfoPresenter iPresenter;

    public ProxyInfoModel(ProxyInfoPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id){

        ApiClient.getInstance().loadProxyInfo(new Callback<ProxyInfoModelBean>() {
            @Override
            public void onResponse(Call<ProxyInfoModelBean> call, Response<ProxyInfoModelBean> response) {
                // A non-2xx status leaves body() null, and that null goes straight to
                // submitProxyInfo; the error body is not read.
                ProxyInfoModelBean proxyInfoModelBean = response.body();
                iPresenter.submitProxyInfo(proxyInfoModelBean);
            }

            @Override
            public void onFailure(Call<ProxyInfoModelBean> call, Throwable t) {
                iPresenter.loadProxyInfo();
            }
        },id);
    }

    /**
     * The four arguments follow the callback in this order, and the reply is a
     * SmartSpaceApplyModelBean rather than the record type that loadData fetches.
     */
    public void loadReviewData(String id,String status,String projectUserName,String projectUserPhone){
        ApiClient.getInstance().loadSmartSpaceApply(new Callback<SmartSpaceApplyModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceApplyModelBean> call, Response<SmartSpaceApplyModelBean> response) {
                SmartSpaceApplyModelBean smartSpaceApplyModelBean = response.body();
                iPresenter.submitSmartSpaceInfo(smartSpaceApplyModelBean);
            }

            @Override
            public void onFailure(Call<SmartSpaceApplyModelBean> call, Throwable t) {
                iPresenter.loadProxyInfo();
            }
        },id,status,projectUserName,projectUserPhone);
    }
}
