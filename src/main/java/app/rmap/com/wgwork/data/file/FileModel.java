/*
 * Uploads images in one asynchronous request. The caller builds every part as an OkHttp
 * RequestBody: a Map of image parts plus type, attachId and category. loadImages then enqueues a
 * single Call, and its result comes back through the Callback.
 */
package app.rmap.com.wgwork.data.file;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class FileModel {

    public static final String TAG = "FileModel";

    /**
     * 图片上传
     */
    public void loadImages(Callback callback,
                           Map<String, RequestBody> partList, RequestBody type, RequestBody attachId, RequestBody category) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.UploadImageListApi.class).uploadImages(partList, type, attachId, category);
        call.enqueue(callback);
    }

}
