package app.rmap.com.wgwork.data.qe;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Wrapper over the equipment endpoints. Each call is asynchronous and reports only through its
 * callback.
 */
public class EqModel {
    public static final String TAG = "EqModel";

    /**
     * 设备类型
     */
    public void eqTypeList(Callback callback,
                         String type) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.EqTypeListApi.class).listEqTypes(type);
        call.enqueue(callback);
    }
    /**
     * 设备列表
     */
    public void eqInfoList(Callback callback,
                       String floor, String eqType, String lastId, String imageId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // lastId is forwarded unchanged, and this list takes no page number.
        Call call = retrofit.create(ApiService.EqInfoListApi.class).listEqInfos(floor, eqType, lastId,imageId);
        call.enqueue(callback);
    }

    /**
     * 设备列表详情
     */
    public void eqDeviceInfoDetail(Callback callback, String deviceId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.EqDeviceInfoDetailApi.class).getEqDeviceInfo(deviceId);
        call.enqueue(callback);
    }

    /**
     * 维护设备信息
     */
    public void applyEqInfo(Callback callback,
                       String deviceId, String maintResult, String maintStatus,
                       String maintContent, String imageId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // Five Strings go to applyEqInfo by position. maintResult and maintStatus can be swapped
        // without a compile error.
        Call call = retrofit.create(ApiService.ApplyEqInfoApi.class).applyEqInfo
                (deviceId, maintResult, maintStatus, maintContent, imageId);
        call.enqueue(callback);
    }

    /**
     * 设备维保记录
     */
    public void eqInfoDetail(Callback callback,
                       String deviceId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // Takes a deviceId like eqDeviceInfoDetail but calls a different endpoint.
        Call call = retrofit.create(ApiService.EqInfoDetailApi.class).getEqInfo(deviceId);
        call.enqueue(callback);
    }

}
