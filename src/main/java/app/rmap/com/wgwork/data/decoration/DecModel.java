package app.rmap.com.wgwork.data.decoration;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Thin wrapper over the fitment endpoints. Each method only starts an asynchronous request and
 * returns at once. The result or failure arrives later in the given callback.
 */
public class DecModel {
    public static final String TAG = "DecModel";

    /**
     * 装修列表
     */
    public void fitmentList(Callback callback,
                            String id, String page, String filterStatus) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // Arguments go to listFitments by position, so their order here must match the order that
        // API method declares.
        Call call = retrofit.create(ApiService.FitmentListApi.class).listFitments(id, page, filterStatus);
        call.enqueue(callback);
    }

    /**
     * 根据装修ID查询装修详情
     */
    public void fitmentDetail(Callback callback,
                              String id) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.FitmentDetailApi.class).getFitment(id);
        call.enqueue(callback);
    }


    /**
     * 根据装修ID查询装修节点列表
     */
    public void fitmentServiceList(Callback callback,
                                   String id, String lastId, String status) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // lastId and status are forwarded unchanged. Nothing here checks them.
        Call call = retrofit.create(ApiService.FitmentServiceListApi.class).
                listFitmentServices(id, lastId, status);
        call.enqueue(callback);
    }

    /**
     * 处理装修申请
     */
    public void fitmentDispose(Callback callback,
                               String id, String status) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.FitmentDisposeApi.class).disposeFitment(id, status);
        call.enqueue(callback);
    }

    /**
     * 添加或者编辑装修信息
     */
    public void applyFitment(Callback callback,
                             String id, String houseCode, String ownerPhone,
                             String ownerName, String content, String endTime, String imageId) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // All seven values are Strings passed by position. Swapping two of them still compiles but
        // sends the wrong fields.
        Call call = retrofit.create(ApiService.ApplyFitmentApi.class).applyFitment
                (id, houseCode, ownerPhone, ownerName, content, endTime, imageId);
        call.enqueue(callback);
    }

}
