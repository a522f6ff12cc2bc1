package app.rmap.com.wgwork.data.fee;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Wrapper over the fee endpoints. Every method enqueues one asynchronous request and returns
 * immediately. Results and network failures reach only the callback.
 */
public class FeeModel {

    public static final String TAG = "HouseModel";

    /**
     * 通过地址查询费用详情
     */
    public void getFeeListFromHouse(Callback callback,
                                    String id, String houseCode, String ownerName, String feeType) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.FeeHouseListApi.class).listFeesInHouse(id, houseCode, ownerName, feeType);
        call.enqueue(callback);
    }

    /**
     * 通过地址查询费用详情
     */
    public void getFeeListFromHouseSearch(Callback callback,
                                          String page, String pageNum, String id, String feeType) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // Paging arguments come first here (page, pageNum). getFeeListByHouse instead takes
        // pageNum and pageSize after the id, so check each API's order.
        Call call = retrofit.create(ApiService.FeeHouseSearchApi.class).searchFeesInHouse(page, pageNum, id, feeType);
        call.enqueue(callback);
    }


    /**
     * 查询费用对应楼宇详情
     */
    public void getFeeListFromBuilding(Callback callback,
                                       String houseCode) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // Only a houseCode is sent, with no id.
        Call call = retrofit.create(ApiService.FeeBuildingListApi.class).listFeesInBuilding(houseCode);
        call.enqueue(callback);
    }


    /**
     * 费用列表
     */
    public void getFeeListByHouse(Callback callback,
                                  String id, String pageNum, String pageSize) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.FeeListByHouseApi.class).listFeesByHouse(id, pageNum, pageSize);
        call.enqueue(callback);
    }

    /**
     * 费用详情
     */
    public void getFee(Callback callback,
                       String id) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.FeeDetailApi.class).getFee(id);
        call.enqueue(callback);
    }


    /**
     * 费用确认
     */
    public void feeConfirm(Callback callback,
                           String id) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // feeConfirm sends only confirmFee. Confirming with an invoice is the separate
        // feeConfirmInvoice call.
        Call call = retrofit.create(ApiService.ConfirmFeeApi.class).confirmFee(id);
        call.enqueue(callback);
    }

    /**
     * 费用确认开发票
     */
    public void feeConfirmInvoice(Callback callback,
                                  String id) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.ConfirmInvoiceApi.class).confirmInvoice(id);
        call.enqueue(callback);
    }


    /**
     * 添加表记录
     */
    public void addMeter(Callback callback,
                         String id, String meterCode, String meterTypeId, String meterDate,
                         String money, String meterDigital) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // All six values, money and meterDigital included, are sent as Strings in this order.
        // Nothing here validates their format.
        Call call = retrofit.create(ApiService.AddMeterApi.class).addMeter(id, meterCode, meterTypeId, meterDate, money, meterDigital);
        call.enqueue(callback);
    }

    /**
     * 费用缴费历史
     */
    public void getFeeHistory(Callback callback,
                              String id, String page, String pageNum, String startTime, String endTime, String feeType) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // startTime and endTime are forwarded as given, with no range or format check.
        Call call = retrofit.create(ApiService.FeeHistoryApi.class).listFeeHistory(id, page, pageNum, startTime, endTime, feeType);
        call.enqueue(callback);
    }

}
