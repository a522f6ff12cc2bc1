/*
 * Sends one request for an id through postOpenDoor and passes the resulting ResponeBean to
 * submitResponse, recovering it from the error body when the status is not 2xx. A failed call goes
 * to loadResponse instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodeDetailPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeDetail2Model {
    QRCodeDetailPresenter iPresenter;

    public QRCodeDetail2Model(QRCodeDetailPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    public void loadData(String id){
        ApiClient.getInstance().postOpenDoor(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responeBean = response.body();
                // Retrofit leaves body() null for a non-2xx status, so the server's error JSON is
                // read and parsed with Gson into the same ResponeBean type, letting the presenter
                // see the server's reply on error statuses too.
                if (responeBean == null){
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        // If reading or parsing fails, responeBean stays null and submitResponse
                        // is still called with null.
                        e.printStackTrace();
                    }
                }
                iPresenter.submitResponse(responeBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadResponse();
            }
        },id);
    }

}
