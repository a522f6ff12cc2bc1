/*
 * Submits a new space record and uploads images through the ApiClient singleton, reporting each
 * outcome to the presenter given at construction. Nothing in this class orders the two calls or
 * feeds the upload reply into addSpaceInfo, so any link between them, such as imageNumber, comes
 * from the caller. Both response handlers fall back to decoding the error body with Gson when
 * body() is null, and both failure paths call loadForm.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpacePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceModel {

    SmartSpacePresenter iPresenter;

    public SmartSpaceModel(SmartSpacePresenter presenter) {
        iPresenter = presenter;
    }

    public void loadData(String startTime, String endTime, String spaceName, String money, String peopleMax, String contact, String contactPhone, int imageType, String imageNumber) {
        // The nine values are passed positionally in the order of the parameters; swapping two
        // String arguments would still compile. imageType is the only int.
        ApiClient.getInstance().addSpaceInfo(new Callback<SmartSpaceModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceModelBean> call, Response<SmartSpaceModelBean> response) {
                SmartSpaceModelBean smartSpaceModelBean = response.body();
                // A non-2xx status yields a null body. The error JSON is then decoded into
                // SmartSpaceModelBean so that submitSpace still receives the server's reply.
                if (smartSpaceModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        smartSpaceModelBean = gson.fromJson(response.errorBody().string(), SmartSpaceModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Null reaches the presenter only if the error body could not be read or parsed.
                iPresenter.submitSpace(smartSpaceModelBean);
            }

            @Override
            public void onFailure(Call<SmartSpaceModelBean> call, Throwable t) {
                iPresenter.loadForm();
            }
        }, startTime, endTime, spaceName, money, peopleMax, contact, contactPhone, imageType, imageNumber);
    }

    /**
     * The map and the three RequestBody values are built by the caller and forwarded unchanged, in
     * this order, to uploadImages.
     */
    public void loadImages(Map<String, RequestBody> imagemap, RequestBody type, RequestBody attachId, RequestBody category) {
        ApiClient.getInstance().uploadImages(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean imagesBean = response.body();
                // This is the same error-body fallback as in loadData; uploadImage receives null
                // only if reading or parsing the error body throws.
                if (imagesBean == null) {
                    Gson gson = new Gson();
                    try {
                        imagesBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.uploadImage(imagesBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                // This shares loadForm with the add-space failure path, so this signal alone does
                // not tell the presenter which of the two calls failed.
                iPresenter.loadForm();
            }
        }, imagemap, type, attachId, category);
    }

}
