package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wgwork.mvp.presenter.PasswordPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordModel {
    PasswordPresenter iPresenter;

    public PasswordModel(PasswordPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * newPwd is final so the callback can return the submitted password to the presenter along with
     * the result
     */
    public void updatePasswordInfo(String oldPwd, final String newPwd) {
        ApiClient.getInstance().changePassword(new Callback<PasswordModelBean>() {
            @Override
            public void onResponse(Call<PasswordModelBean> call, Response<PasswordModelBean> response) {
                PasswordModelBean bean = response.body();
                if (bean == null) {
                    // Unsuccessful responses carry the result in the error body
                    Gson gson = new Gson();
                    try {
                        // An IOException or a parse error thrown by Gson leaves bean null
                        bean = gson.fromJson(response.errorBody().string(), PasswordModelBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // bean may still be null here
                iPresenter.handlePassword(bean, newPwd);
            }

            @Override
            public void onFailure(Call<PasswordModelBean> call, Throwable t) {
                iPresenter.load();
            }
        }, oldPwd, newPwd);
    }
}
