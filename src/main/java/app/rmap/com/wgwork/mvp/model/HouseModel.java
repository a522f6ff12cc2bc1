/*
 * Builds the fee-houses API from ApiClient's Retrofit instance and enqueues listHousesOnlyFee with
 * id and feeType, leaving all result handling to the caller's callback.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import retrofit2.Callback;

public class HouseModel {

    public static final String TAG = "HouseModel";

 //全部房间 只计费的

    public void getHousesOnlyFee(Callback callback,String id , String feeType){
        ApiClient.getInstance().getRetrofit().create(ApiService.FeeHousesApi.class)
                .listHousesOnlyFee(id, feeType)
                .enqueue(callback);
    }
}
