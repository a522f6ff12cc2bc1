/*
 * Posts a complaint and uploads its images through ApiClient for the presenter given at
 * construction. Both calls read the reply body and fall back to parsing the error body as the same
 * bean when the body is null. The result is then passed on, or null if that fallback fails. Both
 * calls send transport failures to loadComplains.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainModel {

    ComplainPresenter iPresenter;
    public ComplainModel(ComplainPresenter presenter){
        this.iPresenter=presenter;
    }

    /**
     * The text fields and the isHaveImage flag are sent as strings, in this order, after the
     * callback.
     */
    public void loadData(String title,String content,String projectId,String houseId,String isHaveImage){
    ApiClient.getInstance().postComplain(new Callback<ComplainModelBean>() {
        @Override
        public void onResponse(Call<ComplainModelBean> call, Response<ComplainModelBean> response) {
            ComplainModelBean bean = response.body();
            // A non-success status leaves the body null; the error body is parsed instead, and
            // submitComplain gets null if that fails.
            if (bean == null) {
                Gson gson = new Gson();
                try {
                    bean = gson.fromJson(response.errorBody().string(), ComplainModelBean.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
            iPresenter.submitComplain(bean);
        }
        @Override
        public void onFailure(Call<ComplainModelBean> call, Throwable t) {
            iPresenter.loadComplains();
        }
    },title,content,projectId,houseId,isHaveImage);
}

    /**
     * The file parts and the type, attachId and category parts go to uploadImages as a multipart
     * request, and the reply reaches uploadComplainImage.
     */
    public void loadImages(Map<String, RequestBody> map, RequestBody type, RequestBody attachId, RequestBody category) {
        ApiClient.getInstance().uploadImages(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean bean = response.body();
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.uploadComplainImage(bean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                iPresenter.loadComplains();
            }
        },map,type,attachId,category);
    }

}
