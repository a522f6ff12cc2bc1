/*
 * Sends a repair submission, uploads image, video and voice attachments, and fetches a house list.
 * Each call goes through the ApiClient singleton with a new anonymous Retrofit Callback and its
 * arguments passed by position. onResponse hands the result to a presenter method chosen for that
 * call. For the submit and the three uploads, a missing body is replaced by the error body parsed
 * with Gson, so the presenter gets the server's error payload in the same bean type. Every
 * onFailure, which runs when no usable reply arrives, goes to loadRepair. The only state shared is
 * the presenter reference.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.RepairContract;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairModelBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class RepairModel {
    //持有Presenter层引用
    RepairContract.Presenter iPresenter;

    /**
     * Keeps the presenter that every callback reports to; nothing checks it for null, so a null
     * presenter only fails when a reply comes back.
     */
    public RepairModel(RepairContract.Presenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * Submits a repair. The eleven Strings go to submitRepair after the callback in exactly this
     * order, so swapping two of them still compiles. The flags isHaveImage, isHaveVoice,
     * isHaveVedio and isPrivate are sent as text, unchanged.
     */
    public void loadData(String startTime, String endTime, String contacts, String phone, String houseName, String projectId
            , String content, String isHaveImage, String isHaveVoice, String isHaveVedio, String isPrivate) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().submitRepair(new Callback<RepairModelBean>() {
            @Override
            public void onResponse(Call<RepairModelBean> call, Response<RepairModelBean> response) {
                // A 2xx reply gives the converted bean here. On a non-2xx reply Retrofit leaves
                // body() null and keeps the payload in errorBody().
                RepairModelBean responseBean = response.body();

                //响应体为空时从错误响应体中解析
                if (responseBean == null) {
                    Gson gson = new Gson();
                    try {
                        // string() reads and closes the error body, so it can be read only once.
                        // Text that isn't JSON matching RepairModelBean throws JsonParseException.
                        responseBean = gson.fromJson(response.errorBody().string(), RepairModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        // If reading fails, responseBean stays null and submitRepair is still
                        // called with null.
                        e.printStackTrace();
                    }
                }
                // Nothing records whether the bean came from body() or errorBody(), so both kinds
                // of reply reach the same presenter method.
                iPresenter.submitRepair(responseBean);
            }

            @Override
            public void onFailure(Call<RepairModelBean> call, Throwable t) {
                // Retrofit runs onFailure when no HTTP reply arrives or the body can't be
                // converted. The Throwable is dropped here.
                iPresenter.loadRepair();
            }

        }, startTime, endTime, contacts, phone, houseName, projectId, content, isHaveImage, isHaveVoice, isHaveVedio, isPrivate);
    }

    /**
     * Uploads images and reports through submitRepairImages, with the same error-body fallback and
     * null case as loadData.
     */
    public void loadImages(Map<String, RequestBody> map,
                           RequestBody type, RequestBody attachId, RequestBody category) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().uploadImages(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean responseBean = response.body();

                //响应体为空时从错误响应体中解析
                if (responseBean == null) {
                    Gson gson = new Gson();
                    try {
                        responseBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Nothing in this callback ties the bean to the map that was uploaded, so
                // overlapping uploads report here in whatever order they finish.
                iPresenter.submitRepairImages(responseBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                iPresenter.loadRepair();
            }

        }, map, type, attachId, category);
    }

    /**
     * The body is handed on as a raw List. There is no error-body fallback here, so a non-2xx
     * reply reaches loadRepairHouses as null.
     */
    public void loadHouseData(String id) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getHouseList(new Callback<RegisterHouseModelBean>() {
            @Override
            public void onResponse(Call<RegisterHouseModelBean> call, Response<RegisterHouseModelBean> response) {
                // Casting null to List is legal, which is how the non-2xx case reaches the
                // presenter without an exception here.
                List responseBean = (List) response.body();
                iPresenter.loadRepairHouses(responseBean);
            }

            @Override
            public void onFailure(Call<RegisterHouseModelBean> call, Throwable t) {
                // Every failure path in this class ends in loadRepair, so it can't tell a failed
                // house lookup from a failed upload.
                iPresenter.loadRepair();
            }

        }, id);
    }

    /**
     * Same flow as loadImages, but it sends through uploadVideo and reports via updateRepairImages.
     */
    public void loadVideo(Map<String, RequestBody> map,
                          RequestBody type, RequestBody attachId, RequestBody category) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().uploadVideo(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean responseBean = response.body();

                //响应体为空时从错误响应体中解析
                if (responseBean == null) {
                    Gson gson = new Gson();
                    try {
                        responseBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Video results go to their own presenter method, so the presenter can route them
                // apart from images even though both carry ImagesBean.
                iPresenter.updateRepairImages(responseBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                iPresenter.loadRepair();
            }

        }, map, type, attachId, category);
    }

    /**
     * Same flow as loadImages, but it sends through uploadVoice and reports via removeRepairImages.
     */
    public void loadVoice(Map<String, RequestBody> map,
                          RequestBody type, RequestBody attachId, RequestBody category) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().uploadVoice(new Callback<ImagesBean>() {
            @Override
            public void onResponse(Call<ImagesBean> call, Response<ImagesBean> response) {
                ImagesBean responseBean = response.body();

                //响应体为空时从错误响应体中解析
                if (responseBean == null) {
                    Gson gson = new Gson();
                    try {
                        responseBean = gson.fromJson(response.errorBody().string(), ImagesBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Voice results go to a third presenter method. That method is all that sets them
                // apart, since images, video and voice all share ImagesBean.
                iPresenter.removeRepairImages(responseBean);
            }

            @Override
            public void onFailure(Call<ImagesBean> call, Throwable t) {
                iPresenter.loadRepair();
            }

        }, map, type, attachId, category);
    }
}
