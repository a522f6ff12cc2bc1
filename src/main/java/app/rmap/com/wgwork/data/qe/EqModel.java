/*
 * Wraps the equipment endpoints of the HTTP API: type and device listings by project, device
 * detail, submitting maintenance information and maintenance records. Each method gets Retrofit
 * from ApiClient, creates the matching ApiService interface, forwards its arguments unchanged and
 * enqueues the Call with the caller's Callback. Results arrive asynchronously, and nothing is
 * stored here.
 */
package app.rmap.com.wgwork.data.qe;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class EqModel {
    public static final String TAG = "EqModel";

    /**
     * 设备类型
     */
    public void eqTypeList(Callback callback,
                         String projectId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.EqTypeListApi.class).listEqTypes(projectId);
        call.enqueue(callback);
    }
    /**
     * 设备列表
     */
    public void eqInfoList(Callback callback,
                       String projectId, String status, String start, String page) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // start and page are forwarded unchanged.
        Call call = retrofit.create(ApiService.EqInfoListApi.class).listEqInfos(projectId, status, start,page);
        call.enqueue(callback);
    }

    /**
     * 设备列表详情
     */
    public void eqDeviceInfoDetail(Callback callback, String deviceId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // eqDeviceInfoDetail and eqInfoDetail both take one device id but call different
        // interfaces. Per their Javadoc, the first gets device details and the second the device's
        // maintenance records.
        Call call = retrofit.create(ApiService.EqDeviceInfoDetailApi.class).getEqDeviceInfo(deviceId);
        call.enqueue(callback);
    }

    /**
     * 维护设备信息
     */
    public void applyEqInfo(Callback callback,
                       String equipmentId, String status, String typeId,
                       String content, String isHaveImage) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // Five Strings go to applyEqInfo by position. status and typeId can be swapped
        // without a compile error.
        Call call = retrofit.create(ApiService.ApplyEqInfoApi.class).applyEqInfo
                (equipmentId, status, typeId, content, isHaveImage);
        call.enqueue(callback);
    }

    /**
     * 设备维保记录
     */
    public void eqInfoDetail(Callback callback,
                       String deviceId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.EqInfoDetailApi.class).getEqInfo(deviceId);
        call.enqueue(callback);
    }

}
