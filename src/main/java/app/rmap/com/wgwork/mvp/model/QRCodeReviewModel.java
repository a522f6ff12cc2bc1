/*
 * Fetches review data in two ways and returns each bean to the presenter: loadData looks a record
 * up by id, and load2Data sends sn, name and randomToken. Both fall back to parsing the error body
 * with Gson when the status is not 2xx. Both send a failed call to loadQRCodeReview, so the
 * presenter gets the same failure signal from either request.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodeReviewPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeReviewModel {
    QRCodeReviewPresenter iPresenter;

    public QRCodeReviewModel(QRCodeReviewPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id){
        ApiClient.getInstance().loadQRCodeReview(new Callback<QRCodeReviewModelBean>() {
            @Override
            public void onResponse(Call<QRCodeReviewModelBean> call, Response<QRCodeReviewModelBean> response) {
                QRCodeReviewModelBean qRCodeReviewModelBean = response.body();
                // A non-2xx status leaves body() null; the error JSON is then parsed into the same
                // bean type, and if reading or parsing throws, null is passed to
                // submitQRCodeReview.
                if (qRCodeReviewModelBean == null){
                    Gson gson = new Gson();
                    try {
                        qRCodeReviewModelBean = gson.fromJson(response.errorBody().string(), QRCodeReviewModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitQRCodeReview(qRCodeReviewModelBean);
            }

            @Override
            public void onFailure(Call<QRCodeReviewModelBean> call, Throwable t) {
                iPresenter.loadQRCodeReview();
            }
        },id);
    }

    /**
     * Uses its own response type, QRCodeReview2ModelBean, and reports success through
     * submitQRCodeReview2 rather than submitQRCodeReview.
     */
    public void load2Data(String sn,String name,String randomToken){

        ApiClient.getInstance().loadQRCodeReview2(new Callback<QRCodeReview2ModelBean>() {
            @Override
            public void onResponse(Call<QRCodeReview2ModelBean> call, Response<QRCodeReview2ModelBean> response) {
                QRCodeReview2ModelBean qRCodeReviewModelBean = response.body();
                if (qRCodeReviewModelBean == null){
                    Gson gson = new Gson();
                    try {
                        // The error body is parsed as QRCodeReview2ModelBean here, so a read or
                        // parse failure leaves null for submitQRCodeReview2.
                        qRCodeReviewModelBean = gson.fromJson(response.errorBody().string(), QRCodeReview2ModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitQRCodeReview2(qRCodeReviewModelBean);
            }

            @Override
            public void onFailure(Call<QRCodeReview2ModelBean> call, Throwable t) {
                iPresenter.loadQRCodeReview();
            }
        },sn,name,randomToken);
    }

}
