/*
 * Wraps the fitment endpoints of the HTTP API as asynchronous calls. Each method gets the Retrofit
 * object from ApiClient and builds the matching ApiService interface with Retrofit.create. It then
 * calls that interface's one method with its arguments unchanged and enqueues the resulting Call
 * with the caller's Callback. The result therefore arrives later in that callback, not as a return
 * value. The class keeps no state, and its methods may be called in any order.
 */
package app.rmap.com.wgwork.data.decoration;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class DecModel {
    public static final String TAG = "DecModel";

    /**
     * 装修列表
     */
    public void fitmentList(Callback callback,
                            String id, String start, String page) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // A fresh Call is built on every invocation because a Retrofit Call can be enqueued only
        // once, so a repeat request goes through this method again rather than reusing a Call.
        Call call = retrofit.create(ApiService.FitmentListApi.class).listFitments(id, start, page);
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
                                   String id, String start, String page) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // start and page are forwarded unchanged. Nothing here checks them.
        Call call = retrofit.create(ApiService.FitmentServiceListApi.class).
                listFitmentServices(id, start, page);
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
                             String id, String houseId, String typeIds,
                             String title, String content, String startTime, String endTime) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.ApplyFitmentApi.class).applyFitment
                (id, houseId, typeIds, title, content, startTime, endTime);
        call.enqueue(callback);
    }

}
