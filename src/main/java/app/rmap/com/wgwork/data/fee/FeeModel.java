/*
 * Wraps the fee endpoints of the HTTP API: house and building fee listings, a house search,
 * single-fee detail, payment and invoice confirmation, meter entry and payment history. Every
 * method takes the same path. It gets the Retrofit object from ApiClient, creates the matching
 * ApiService interface, calls its one method with the arguments in order and enqueues the Call
 * with the caller's Callback. Results arrive asynchronously in that callback. No method returns
 * data or keeps state, so they can be called in any order.
 */
package app.rmap.com.wgwork.data.fee;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.constant2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class FeeModel {

    public static final String TAG = "HouseModel";

    /**
     * 通过地址查询费用详情
     */
    public void getFeeListFromHouse(Callback callback,
                                    String id, String build, String start, String page) {
        // getFeeListFromHouse and getFeeListFromHouseSearch share the same Javadoc but call
        // different APIs. This one filters by build and the other by search text; both take id
        // first and start, page last.
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.FeeHouseListApi.class).listFeesInHouse(id, build, start, page);
        call.enqueue(callback);
    }

    /**
     * 通过地址查询费用详情
     */
    public void getFeeListFromHouseSearch(Callback callback,
                                          String id, String search, String start, String page) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // The search text comes between id and the paging arguments here (start, page).
        // getFeeListByHouse takes start and page right after the id, so check each API's order.
        Call call = retrofit.create(ApiService.FeeHouseSearchApi.class).searchFeesInHouse(id, search, start, page);
        call.enqueue(callback);
    }


    /**
     * 查询费用对应楼宇详情
     */
    public void getFeeListFromBuilding(Callback callback,
                                       String id, String start, String page) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // The building-level listing takes only id and the two paging values, with no house, build
        // or search filter.
        Call call = retrofit.create(ApiService.FeeBuildingListApi.class).listFeesInBuilding(id, start, page);
        call.enqueue(callback);
    }


    /**
     * 费用列表
     */
    public void getFeeListByHouse(Callback callback,
                                  String id, String start, String page) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        Call call = retrofit.create(ApiService.FeeListByHouseApi.class).listFeesByHouse(id, start, page);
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
        // feeConfirm and feeConfirmInvoice both send only the fee id. The API interface alone
        // decides which step happens, so calling the wrong method compiles and confirms the wrong
        // step.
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
                         String id, String houseId, String typeId, String meter,
                         String houseName, String houseCode) {
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // All six values, houseName and houseCode included, are sent as Strings in this order.
        // Nothing here validates their format.
        Call call = retrofit.create(ApiService.AddMeterApi.class).addMeter(id, houseId, typeId, meter, houseName, houseCode);
        call.enqueue(callback);
    }

    /**
     * 费用缴费历史
     */
    public void getFeeHistory(Callback callback,
                              String id, String isPay, String isInvoice, String date, String start, String page) {
        // getFeeHistory sends six Strings in the order id, isPay, isInvoice, date, start, page.
        // isPay and isInvoice sit next to each other, so a swapped pair compiles and reaches the
        // server unnoticed.
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        // date and start are forwarded as given, with no range or format check.
        Call call = retrofit.create(ApiService.FeeHistoryApi.class).listFeeHistory(id, isPay, isInvoice, date, start, page);
        call.enqueue(callback);
    }

}
