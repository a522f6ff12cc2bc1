/*
 * Connects MainPresenter to three remote calls: the main-screen bean, a controller history post
 * and an owner QR card lookup. Each method starts an asynchronous request and returns at once.
 * Later a Retrofit Callback hands the response body to the matching presenter handler. A transport
 * failure from any of the three goes to the same iPresenter.load(), so that call alone does not
 * say which request failed.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.presenter.MainPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainModel {
    /**
     * Set once in the constructor and read from every callback, after the starting method has
     * already returned.
     */
    MainPresenter iPresenter;

    public MainModel(MainPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData() {
        ApiClient.getInstance().loadMain(new Callback<MainModelBean>() {
            @Override
            public void onResponse(Call<MainModelBean> call, Response<MainModelBean> response) {
                // Retrofit calls onResponse for non-2xx statuses too, with body() null, so
                // handleMain can receive null.
                MainModelBean bean = response.body();
                iPresenter.handleMain(bean);
            }

            @Override
            public void onFailure(Call<MainModelBean> call, Throwable t) {
                iPresenter.load();
            }
        });
    }

    public void loadOpenData(String sn, String type, String status, String company) {
        // Unlike loadData, this builds the API proxy directly from the Retrofit instance on each
        // call instead of going through an ApiClient helper method.
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        ApiService.PostControllerHistoryApi api = retrofit.create(ApiService.PostControllerHistoryApi.class);
        Call<ResponeBean> call = api.postControllerHistory(sn, type, status, company);
        // The Call is a local and is not kept anywhere, so this class cannot cancel it once it is
        // enqueued.
        call.enqueue(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean bean = response.body();
                iPresenter.handleResponse(bean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.load();
            }
        });
    }

    public void loadQRCardData(String companyId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        ApiService.OwnerQrCardApi api = retrofit.create(ApiService.OwnerQrCardApi.class);
        Call<QRCodeModelBean> call = api.getOwnerQrCard(companyId);
        call.enqueue(new Callback<QRCodeModelBean>() {
            @Override
            public void onResponse(Call<QRCodeModelBean> call, Response<QRCodeModelBean> response) {
                // Null when the status is not successful; it goes to handleQRCode unchecked.
                QRCodeModelBean bean = response.body();
                iPresenter.handleQRCode(bean);
            }

            @Override
            public void onFailure(Call<QRCodeModelBean> call, Throwable t) {
                iPresenter.load();
            }
        });
    }
}
