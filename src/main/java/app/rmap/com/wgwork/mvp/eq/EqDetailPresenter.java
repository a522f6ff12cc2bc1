/*
 * Fetches one record by id through EqModel and hands it to the attached view. The loading
 * indicator is shown before the request and hidden when the request either succeeds or fails.
 */
package app.rmap.com.wgwork.mvp.eq;

import app.rmap.com.wgwork.data.qe.EqInfoBean;
import app.rmap.com.wgwork.data.qe.EqModel;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one record for the detail view. Each step returns early when isViewAttached() is false.
 */
public class EqDetailPresenter extends BasePresenter<EqDetailContract.View2> implements EqDetailContract.Presenter {
    private EqModel eqModel = new EqModel();
    @Override
    public void onDetailLoaded(EqInfoBean data) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().showDetail(data);
    }

    @Override
    public void onLoadFailed() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
    }



    @Override
    public void loadDetail(String recordId) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading(true,"");
        eqModel.eqInfoDetail(new Callback<EqInfoBean>() {
            @Override
            public void onResponse(Call<EqInfoBean> call, Response<EqInfoBean> response) {
                // Retrofit's body() is null for a non-success HTTP status, and that null goes on
                // to showDetail unchanged.
                EqInfoBean data = response.body();
                onDetailLoaded(data);
            }

            @Override
            public void onFailure(Call<EqInfoBean> call, Throwable t) {
                // A failure only hides the loading indicator. No message reaches the view, and the
                // stack trace goes to the log.
                onLoadFailed();
                t.printStackTrace();

            }
        },recordId);

    }
}
