/*
 * Updates the user's profile through the ApiClient singleton. Sex and phone both go through
 * loadUserInfo, each filling its own slot and passing null in the other. The icon goes through
 * uploadSinglePart as a single multipart part. Each response handler uses the body or, if that is
 * null, the error body parsed by Gson, then reports to the presenter from the constructor; the sex
 * and phone handlers also pass back the value that was sent. Every failure path calls
 * loadUserInfo.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.IconUploadBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoModelBean;
import app.rmap.com.wgwork.mvp.presenter.UserInfoPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoModel {

    UserInfoPresenter iPresenter;

    public UserInfoModel(UserInfoPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * sex fills the first argument slot, and null fills the second, which is the slot
     * updatePhoneInfo uses for phone.
     */
    public void updateSexInfo(String sex) {
        ApiClient.getInstance().loadUserInfo(new Callback<UserInfoModelBean>() {
            @Override
            public void onResponse(Call<UserInfoModelBean> call, Response<UserInfoModelBean> response) {
                UserInfoModelBean infoModelBean = response.body();
                // An error status leaves body() null, so the error body is parsed into
                // UserInfoModelBean. A failed read or parse leaves null.
                if (infoModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        infoModelBean = gson.fromJson(response.errorBody().string(), UserInfoModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // The requested sex is handed over together with the reply; it is captured from
                // the method parameter, which is effectively final.
                iPresenter.submitUserInfo(infoModelBean, sex);
            }

            @Override
            public void onFailure(Call<UserInfoModelBean> call, Throwable t) {
                iPresenter.loadUserInfo();
            }
        }, sex, null);
    }

    /**
     * This mirrors updateSexInfo with the slots swapped (null first, phone second), and its reply
     * goes to updateUserInfo rather than submitUserInfo.
     */
    public void updatePhoneInfo(String phone) {
        ApiClient.getInstance().loadUserInfo(new Callback<UserInfoModelBean>() {
            @Override
            public void onResponse(Call<UserInfoModelBean> call, Response<UserInfoModelBean> response) {
                UserInfoModelBean infoModelBean = response.body();
                if (infoModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        infoModelBean = gson.fromJson(response.errorBody().string(), UserInfoModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.updateUserInfo(infoModelBean, phone);
            }

            @Override
            public void onFailure(Call<UserInfoModelBean> call, Throwable t) {
                iPresenter.loadUserInfo();
            }
        }, null, phone);
    }

    /**
     * pathPart is forwarded unchanged to uploadSinglePart.
     */
    public void updateIconInfo(MultipartBody.Part pathPart) {
        ApiClient.getInstance().uploadSinglePart(new Callback<IconUploadBean>() {
            @Override
            public void onResponse(Call<IconUploadBean> call, Response<IconUploadBean> response) {
                IconUploadBean helpModelBean = response.body();
                // A null body means an error status, so the error body is parsed into
                // IconUploadBean and passed to uploadIcon; the value stays null if that parse
                // throws.
                if (helpModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        helpModelBean = gson.fromJson(response.errorBody().string(), IconUploadBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.uploadIcon(helpModelBean);
            }

            @Override
            public void onFailure(Call<IconUploadBean> call, Throwable t) {
                iPresenter.loadUserInfo();
            }
        }, pathPart);
    }

}
