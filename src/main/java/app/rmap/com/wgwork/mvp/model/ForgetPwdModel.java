/*
 * Sends a phone number and a new password through ApiClient.findPassword and reports the result to
 * ForgetPwdPresenter.submitForgetPwd. A call that gets no response only calls requestData().
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wgwork.mvp.presenter.ForgetPwdPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdModel {
    ForgetPwdPresenter presenter;

    public ForgetPwdModel(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * phone and newPwd are passed to findPassword unchanged.
     */
    public void putPassword(String phone,String newPwd){
        ApiClient.getInstance().findPassword(new Callback<ForgetPwdModelBean>() {
            @Override
            public void onResponse(Call<ForgetPwdModelBean> call, Response<ForgetPwdModelBean> response) {
                ForgetPwdModelBean data = response.body();

                // A null body is replaced by the error body parsed as ForgetPwdModelBean, so the
                // presenter can see the server's error content. If reading or parsing fails, the
                // trace is printed and null is passed.
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), ForgetPwdModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitForgetPwd(data);
            }

            @Override
            public void onFailure(Call<ForgetPwdModelBean> call, Throwable t) {
                // No bean and no cause reach the presenter on this path.
                presenter.requestData();
            }
        },phone,newPwd);
    }
}
