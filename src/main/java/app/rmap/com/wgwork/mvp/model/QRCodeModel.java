/*
 * Submits the form fields for a QR code request through requestQRCode and hands the resulting
 * QRCodeModelBean to submitQRCode. When the status is not 2xx the bean is parsed from the error
 * body instead, and a failed call goes to loadQRCode.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeModel {

    QRCodePresenter iPresenter;

    public QRCodeModel(QRCodePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * All seven strings are passed on after the callback in the order declared; none are checked
     * here.
     */
    public void loadData(String projectId,String userName,String phone,String startTime,String endTime,String sex,String content){

        ApiClient.getInstance().requestQRCode(new Callback<QRCodeModelBean>() {
            @Override
            public void onResponse(Call<QRCodeModelBean> call, Response<QRCodeModelBean> response) {
                QRCodeModelBean qRCodeModelBean = response.body();
                if (qRCodeModelBean == null){
                    Gson gson = new Gson();
                    try {
                        qRCodeModelBean = gson.fromJson(response.errorBody().string(),QRCodeModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        // On a read or parse failure the bean remains null, and submitQRCode
                        // receives null.
                        e.printStackTrace();
                    }
                }
                iPresenter.submitQRCode(qRCodeModelBean);
            }

            @Override
            public void onFailure(Call<QRCodeModelBean> call, Throwable t) {
                iPresenter.loadQRCode();
            }
        },projectId,userName,phone,startTime,endTime,sex,content);
    }
}
