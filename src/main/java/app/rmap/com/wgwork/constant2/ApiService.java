/*
 * Declares the Retrofit endpoints the app uses to reach its HTTP backend, with each nested
 * interface holding one request method. A caller creates an implementation of one nested interface
 * through Retrofit, calls its method to get a Call, and sends that Call with execute or enqueue.
 * The reply body is decoded into the declared bean type by whatever converter the Retrofit
 * instance was built with. Most requests are form-encoded POSTs to app/api/v1/v2 paths that carry
 * an api_key query string. The announcement, upload and account endpoints post to .do paths
 * instead, several of them as multipart bodies.
 */
package app.rmap.com.wgwork.constant2;

import app.rmap.com.wgwork.bean.HintBean;
import app.rmap.com.wgwork.bean.ImgBean;
import app.rmap.com.wgwork.bean.LoginInfoBean;
import app.rmap.com.wgwork.bean.UpdateBean;
import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.BaseIdBean;
import app.rmap.com.wgwork.data.decoration.DecInfoBean;
import app.rmap.com.wgwork.data.fee.FeeBuildListBean;
import app.rmap.com.wgwork.data.fee.FeeHistoryListBean;
import app.rmap.com.wgwork.data.fee.FeeHouseListBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.data.qe.EqDeviceInfoBean;
import app.rmap.com.wgwork.data.qe.EqInfoBean;
import app.rmap.com.wgwork.data.qe.EqTypeBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBindBean;
import app.rmap.com.wgwork.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListTopModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ComplainReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandHouseAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandMallAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandRealAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandTwoDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wgwork.mvp.model.bean.IconUploadBean;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wgwork.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeClerkModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListDeleteModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListReviewModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListNewRepairModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListRepairModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListReviewModelBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Nested interfaces are implicitly public and static, so each one can be handed to Retrofit on its
 * own. The outer interface declares no methods, so a proxy built from it has nothing to call.
 * Several nested interfaces post to the same path with different field sets or reply types. A
 * change in what one server path accepts or returns can therefore affect more than one interface
 * here. Relative paths have no leading slash, so Retrofit resolves them under the base URL's path
 * rather than at the host root.
 */
public interface ApiService {

    interface OwnerQrCardApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/getOwnerQRCard?api_key=YOUR_API_KEY")
        Call<QRCodeModelBean> getOwnerQrCard(@Field("companyId") String companyId);
    }

    /**
     * The reply is declared as a List, so the converter has to be able to read the whole body as a
     * sequence of EqTypeBean values. A body shaped as a single object makes the Call report a
     * conversion failure instead of a result.
     */
    interface EqTypeListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/eq/eqTypeList?api_key=YOUR_API_KEY")
        Call<List<EqTypeBean>> listEqTypes(@Field("projectId") String projectId);
    }

    /**
     * Every argument is a String, including the paging values, so callers format numbers
     * themselves. For example, listEqInfos("12", "1", "0", "10") produces the body
     * projectId=12&status=1&start=0&page=10. The fields appear in parameter order, and reserved
     * characters such as & and = inside a value are percent-encoded, so a value cannot split into
     * extra fields.
     */
    interface EqInfoListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/eq/eqInfoList?api_key=YOUR_API_KEY")
        Call<List<EqInfoBean>> listEqInfos(@Field("projectId") String projectId, @Field("status") String status, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Sends only the id field. The reply is one EqInfoBean, the same type that EqInfoListApi
     * returns for each element of its list.
     */
    interface EqInfoDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/eq/eqInfoDetail?api_key=YOUR_API_KEY")
        Call<EqInfoBean> getEqInfo(@Field("id") String id);
    }

    /**
     * Has the same single id field as EqInfoDetailApi but a different path and a different bean
     * type. Callers need to pick the interface that matches the kind of record the id came from.
     */
    interface EqDeviceInfoDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/eq/eqDeviceInfoDetail?api_key=YOUR_API_KEY")
        Call<EqDeviceInfoBean> getEqDeviceInfo(@Field("id") String id);
    }

    /**
     * isHaveImage travels as a string flag next to the text content. The reply decodes to
     * BaseIdBean, whereas the fitment and fee confirmation actions below decode to plain BaseBean.
     */
    interface ApplyEqInfoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/eq/applyEqInfo?api_key=YOUR_API_KEY")
        Call<BaseIdBean> applyEqInfo(@Field("equipmentId") String equipmentId, @Field("status") String status, @Field("typeId") String typeId, @Field("content") String content, @Field("isHaveImage") String isHaveImage);
    }

    /**
     * Decodes to the same List<DecInfoBean> as FitmentListApi, but filters by projectId on a
     * different path, while FitmentListApi filters by houseId.
     */
    interface FitmentServiceListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentServiceList?api_key=YOUR_API_KEY")
        Call<List<DecInfoBean>> listFitmentServices(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    interface FitmentListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentList?api_key=YOUR_API_KEY")
        Call<List<DecInfoBean>> listFitments(@Field("houseId") String houseId, @Field("start") String start, @Field("page") String page);
    }

    /**
     * status is a free string, and nothing on the client limits which values are sent. The server
     * alone decides whether the transition is accepted.
     */
    interface FitmentDisposeApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentDispose?api_key=YOUR_API_KEY")
        Call<BaseBean> disposeFitment(@Field("id") String id, @Field("status") String status);
    }

    /**
     * The reply type matches the one ApplyFitmentApi returns, so a freshly applied record and a
     * fetched one can be handled by the same code.
     */
    interface FitmentDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/fitmentDetail?api_key=YOUR_API_KEY")
        Call<DecInfoBean> getFitment(@Field("id") String id);
    }

    /**
     * typeIds is sent as one form field. Any group of type ids has to be packed into that single
     * string by the caller, because no repeated field is declared. startTime and endTime are
     * likewise plain strings, and their format is left to the caller.
     */
    interface ApplyFitmentApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fitment/applyFitment?api_key=YOUR_API_KEY")
        Call<DecInfoBean> applyFitment(@Field("projectId") String projectId, @Field("houseId") String houseId, @Field("typeIds") String typeIds, @Field("title") String title, @Field("content") String content, @Field("startTime") String startTime, @Field("endTime") String endTime);
    }

    /**
     * Null arguments are skipped, so optional filters can be passed as null. For example,
     * listFeeHistory("5", "1", null, null, "0", "10") sends id=5&isPay=1&start=0&page=10 and
     * leaves out isInvoice and date entirely.
     */
    interface FeeHistoryApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeHistory?api_key=YOUR_API_KEY")
        Call<List<FeeHistoryListBean>> listFeeHistory(@Field("id") String id, @Field("isPay") String isPay, @Field("isInvoice") String isInvoice, @Field("date") String date, @Field("start") String start, @Field("page") String page);
    }

    /**
     * confirmInvoice and ConfirmFeeApi's confirmFee take the same single id field and both decode
     * to BaseBean. Only the path tells the two actions apart, so swapping the interfaces would
     * silently call the other action.
     */
    interface ConfirmInvoiceApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/confirmInvoice?api_key=YOUR_API_KEY")
        Call<BaseBean> confirmInvoice(@Field("id") String id);
    }

    interface ConfirmFeeApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/confirm?api_key=YOUR_API_KEY")
        Call<BaseBean> confirmFee(@Field("id") String id);
    }

    /**
     * Uses the start and page paging pair, like the other fee lists. The mobile announcement lists
     * further down page with currentPage and pageSize instead.
     */
    interface FeeListByHouseApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListByHouse?api_key=YOUR_API_KEY")
        Call<List<FeeInfoBean>> listFeesByHouse(@Field("id") String id, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Shares FeeHouseListBean with FeeHouseListApi, but sends a search string where that interface
     * sends build. The two are separate paths, so the results come from different server queries.
     */
    interface FeeHouseSearchApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListFromHouseSearch?api_key=YOUR_API_KEY")
        Call<List<FeeHouseListBean>> searchFeesInHouse(@Field("id") String id, @Field("search") String search, @Field("start") String start, @Field("page") String page);
    }

    interface FeeHouseListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListFromHouse?api_key=YOUR_API_KEY")
        Call<List<FeeHouseListBean>> listFeesInHouse(@Field("id") String id, @Field("build") String build, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Lists by building and decodes to FeeBuildListBean. The drill-down interfaces for houses and
     * single fees decode to their own bean types.
     */
    interface FeeBuildingListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFeeListFromBuilding?api_key=YOUR_API_KEY")
        Call<List<FeeBuildListBean>> listFeesInBuilding(@Field("id") String id, @Field("start") String start, @Field("page") String page);
    }

    interface FeeDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/getFee?api_key=YOUR_API_KEY")
        Call<FeeInfoBean> getFee(@Field("id") String id);
    }

    /**
     * Sends six form fields, including both houseName and houseCode. The reply is a FeeInfoBean,
     * the same type FeeDetailApi returns.
     */
    interface AddMeterApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/fee/addMeter?api_key=YOUR_API_KEY")
        Call<FeeInfoBean> addMeter(@Field("projectId") String projectId, @Field("houseId") String houseId, @Field("typeId") String typeId, @Field("meter") String meter, @Field("houseName") String houseName, @Field("houseCode") String houseCode);
    }

    /**
     * Posts the free text and a city field. The reply is the shared ResponeBean used by many
     * action endpoints here.
     */
    interface AddFeedbackApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/aboutus/addFeedback?api_key=YOUR_API_KEY")
        Call<ResponeBean> addFeedback(@Field("content") String content, @Field("city") String city);
    }

    /**
     * Selects content by appType. LastVersionApi also sends an appType field, so the same value
     * can serve both calls.
     */
    interface HelpInfoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/help/getHelp?api_key=YOUR_API_KEY")
        Call<UserHelpModelBean> getHelpInfo(@Field("appType") String appType);
    }

    /**
     * Records an event with sn, type, status and company strings. ControllerHistoryApi reads such
     * records back from a sibling path under access.
     */
    interface PostControllerHistoryApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/postControllerHistoryInfo?api_key=YOUR_API_KEY")
        Call<ResponeBean> postControllerHistory(@Field("sn") String sn, @Field("type") String type, @Field("status") String status, @Field("company") String company);
    }

    /**
     * The reply is one OpenHistoryModelBean rather than a List, unlike most paged calls in this
     * file. Paging still uses the start and page fields.
     */
    interface ControllerHistoryApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/getControllerHistoryInfo?api_key=YOUR_API_KEY")
        Call<OpenHistoryModelBean> listControllerHistory(@Field("start") String start, @Field("page") String page, @Field("company") String company, @Field("userId") String userId);
    }

    /**
     * Sends a single id to the qr group of paths and decodes to ResponeBean.
     */
    interface OpenDoorApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/qr/postOpenDoor?api_key=YOUR_API_KEY")
        Call<ResponeBean> postOpenDoor(@Field("id") String id);
    }

    /**
     * status and memberType are boxed Integers, so each may be null and is then left out of the
     * body. A value such as 2 is written as the text "2". UserRegistReviewApi posts to the same
     * path with String fields and without expiryDate.
     */
    interface UserRegistAuditApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/audit/userRegist?api_key=YOUR_API_KEY")
        Call<ResponeBean> auditUserRegist(@Field("id") String id, @Field("status") Integer status, @Field("memberType") Integer memberType, @Field("expiryDate") String expiryDate);
    }

    /**
     * Identifies the order by cargoOrderId rather than id. content carries the accompanying text
     * as a plain field.
     */
    interface AuditCargoBuyApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/cargo/auditBuy?api_key=YOUR_API_KEY")
        Call<ResponeBean> auditCargoBuy(@Field("cargoOrderId") String cargoOrderId, @Field("status") String status, @Field("content") String content);
    }

    /**
     * Shares its path and reply type with CargoOrderListSimpleApi. Calling this method with a null
     * disposeId produces the same body as that simpler interface.
     */
    interface CargoOrderListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/cargo/cargoOrderList?api_key=YOUR_API_KEY")
        Call<List<ShopListModelBean>> listCargoOrders(@Field("projectId") String projectId, @Field("status") String status, @Field("disposeId") String disposeId, @Field("start") String start, @Field("page") String page);
    }

    interface CargoOrderListSimpleApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/cargo/cargoOrderList?api_key=YOUR_API_KEY")
        Call<List<ShopListModelBean>> listCargoOrdersSimple(@Field("projectId") String projectId, @Field("status") String status, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Sends only appType and decodes the reply into UpdateBean.
     */
    interface LastVersionApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/version/getLastVersion?api_key=YOUR_API_KEY")
        Call<UpdateBean> getLastVersion(@Field("appType") String appType);
    }

    /**
     * auditPrecontract and AuditPropertyServiceApi both decode to SmartSpaceApplyModelBean, the
     * same type that AuditSpaceApplyApi returns. The path segment is kept exactly as the server
     * names it.
     */
    interface AuditPrecontractApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/auditPrecontractService?api_key=YOUR_API_KEY")
        Call<SmartSpaceApplyModelBean> auditPrecontract(@Field("id") String id, @Field("status") String status);
    }

    /**
     * Adds projectUserName and projectUserPhone to the id and status. Null values for either are
     * skipped, so the same method also serves audits that carry no contact data.
     */
    interface AuditPropertyServiceApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/auditPopertyService?api_key=YOUR_API_KEY")
        Call<SmartSpaceApplyModelBean> auditPropertyService(@Field("id") String id, @Field("status") String status, @Field("projectUserName") String projectUserName, @Field("projectUserPhone") String projectUserPhone);
    }

    /**
     * Fetches one record by id into ProxyApplyInfoModelBean. PropertyApi uses the same single-id
     * shape but returns ProxyInfoModelBean.
     */
    interface PrecontractApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPrecontract?api_key=YOUR_API_KEY")
        Call<ProxyApplyInfoModelBean> getPrecontract(@Field("id") String id);
    }

    interface PropertyApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPoperty?api_key=YOUR_API_KEY")
        Call<ProxyInfoModelBean> getProperty(@Field("id") String id);
    }

    /**
     * PropertyTwoListApi, PropertyThreeListApi and PropertyOneListApi have identical paths, fields
     * and reply types and differ only in method name. PropertyListApi posts to the same path
     * without isDealWith and decodes to ProxyInfoListModelBean. A path change on the server has to
     * be applied to all four.
     */
    interface PropertyTwoListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyListService?api_key=YOUR_API_KEY")
        Call<List<ProxyHistoryOneFragmentModelBean>> listPropertyServicesTwo(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("statuses") String statuses, @Field("isDealWith") String isDealWith);
    }

    interface PropertyThreeListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyListService?api_key=YOUR_API_KEY")
        Call<List<ProxyHistoryOneFragmentModelBean>> listPropertyServicesThree(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("statuses") String statuses, @Field("isDealWith") String isDealWith);
    }

    interface PropertyOneListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyListService?api_key=YOUR_API_KEY")
        Call<List<ProxyHistoryOneFragmentModelBean>> listPropertyServicesOne(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("statuses") String statuses, @Field("isDealWith") String isDealWith);
    }

    /**
     * Uses typeProxy and statuses like the property lists, but posts to the precontract list path
     * and decodes to ProxyApplyInfoListModelBean.
     */
    interface PrecontractListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPrecontractListService?api_key=YOUR_API_KEY")
        Call<List<ProxyApplyInfoListModelBean>> listPrecontracts(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("statuses") String statuses);
    }

    interface PropertyListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/poperty/getPopertyListService?api_key=YOUR_API_KEY")
        Call<List<ProxyInfoListModelBean>> listPropertyServices(@Field("start") String start, @Field("page") String page, @Field("typeProxy") String typeProxy, @Field("statuses") String statuses);
    }

    /**
     * Posts to the same path as UserRegistAuditApi, but status and memberType are Strings here and
     * expiryDate is not sent. The reply is read as UserListReviewModelBean instead of ResponeBean.
     */
    interface UserRegistReviewApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/audit/userRegist?api_key=YOUR_API_KEY")
        Call<UserListReviewModelBean> reviewUserRegist(@Field("id") String id, @Field("status") String status, @Field("memberType") String memberType);
    }

    /**
     * Pages with start and page only and sends no other filters.
     */
    interface UserRegistListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/audit/userRegistList?api_key=YOUR_API_KEY")
        Call<List<UserListModelBean>> listUserRegists(@Field("start") String start, @Field("page") String page);
    }

    /**
     * Removes a binding by userId and returns the shared ResponeBean.
     */
    interface DeleteAccountBindApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/bind/deleteAccountBind?api_key=YOUR_API_KEY")
        Call<ResponeBean> deleteAccountBind(@Field("userId") String userId);
    }

    /**
     * username and password go in the form body, not the URL, so they do not appear in the request
     * line.
     */
    interface AccountBindApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/bind/accountBind?api_key=YOUR_API_KEY")
        Call<AccountManageBindBean> bindAccount(@Field("username") String username, @Field("password") String password);
    }

    interface AccountBindListApi {
        @POST("app/api/v1/v2/bind/accountBindList?api_key=YOUR_API_KEY")
        Call<List<AccountManageBean>> listAccountBinds();
    }

    /**
     * userIds is a single string field. MessageUserInfoApi posts the same field to the same path
     * with the same reply type, so either interface gives the same request.
     */
    interface UserInfoListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/getUserInfo?api_key=YOUR_API_KEY")
        Call<List<UserInfoBean>> listUserInfos(@Field("userIds") String userIds);
    }

    /**
     * Takes no arguments, so the POST body is empty. The reply is a single RongTokenBean.
     */
    interface RongTokenApi {
        @POST("app/api/v1/v2/user/reGetRongToken?api_key=YOUR_API_KEY")
        Call<RongTokenBean> refreshRongToken();
    }

    /**
     * Selects by projectId and decodes to a list of ServiceUsers.
     */
    interface CustomerServiceApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/getCustomerService?api_key=YOUR_API_KEY")
        Call<List<ServiceUsers>> listCustomerServices(@Field("projectId") String projectId);
    }

    /**
     * Field names are sent exactly as written, so companyid and roomid here are different keys
     * from the camel-cased companyId used by other calls. HouseOwnershipCheckApi and
     * RegisterUserApi use the same lower-case keys.
     */
    interface AddHouseApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/addHouse?api_key=YOUR_API_KEY")
        Call<AddAddressModelBean> addHouseByOwner(@Field("owner") String owner, @Field("companyid") String companyid, @Field("roomid") String roomid);
    }

    /**
     * types is one string field, so several message types have to be packed into it by the caller.
     */
    interface SetMessagesReadApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/message/setReadMessages?api_key=YOUR_API_KEY")
        Call<AlertInfoClearModelBean> markMessagesRead(@Field("types") String types);
    }

    /**
     * Pages with start and page and filters by a single type string.
     */
    interface MessageListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/message/getMessages?api_key=YOUR_API_KEY")
        Call<List<AlertInfoListModelBean>> listMessages(@Field("start") String start, @Field("page") String page, @Field("type") String type);
    }

    /**
     * Assigns by managerId. The reply decodes to WorkerListReviewModelBean rather than the shared
     * ResponeBean.
     */
    interface HouseDispenseApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/houseDispenseService?api_key=YOUR_API_KEY")
        Call<WorkerListReviewModelBean> dispenseHouse(@Field("id") String id, @Field("managerId") String managerId);
    }

    /**
     * The paging fields come before status and projectId in the parameter list, and therefore in
     * the body too.
     */
    interface PassListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/qr/getPasses?api_key=YOUR_API_KEY")
        Call<List<QRCodeListApplyModelBean>> listPasses(@Field("start") String start, @Field("page") String page, @Field("status") String status, @Field("projectId") String projectId);
    }

    /**
     * The reply is one QRCodeListModelBean, while PassListApi returns a List.
     */
    interface OpenDoorHistoryApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/qr/getOpendoorHistory?api_key=YOUR_API_KEY")
        Call<QRCodeListModelBean> listOpenDoorHistory(@Field("start") String start, @Field("page") String page, @Field("projectId") String projectId);
    }

    /**
     * Sends sn, name and randomToken to the postControllerAction1 path, and the reply decodes to
     * QRCodeReview2ModelBean.
     */
    interface ControllerActionApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/access/postControllerAction1?api_key=YOUR_API_KEY")
        Call<QRCodeReview2ModelBean> postControllerAction(@Field("sn") String sn, @Field("name") String name, @Field("randomToken") String randomToken);
    }

    /**
     * Deletes by authCode rather than by an id field.
     */
    interface DeletePassApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/qr/deletePasses?api_key=YOUR_API_KEY")
        Call<QRCodeReviewModelBean> deletePass(@Field("authCode") String authCode);
    }

    /**
     * Sends seven string fields, including startTime and endTime. The reply type matches
     * OwnerQrCardApi's, so both results can be handled by the same code.
     */
    interface AddPassApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/qr/addPasses?api_key=YOUR_API_KEY")
        Call<QRCodeModelBean> addPass(@Field("projectId") String projectId, @Field("userName") String userName, @Field("phone") String phone, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("sex") String sex, @Field("content") String content);
    }

    interface UploadIconApi {
        @Multipart
        @POST("file/uploadIcon.do")
        Call<IconUploadBean> uploadIcon(@Part MultipartBody.Part file);
    }

    /**
     * auditComplain and AuditHelpApi's auditHelp send the same id, content and classify fields to
     * parallel paths. They decode to different reply beans.
     */
    interface AuditComplainApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditComplainService?api_key=YOUR_API_KEY")
        Call<ComplainReplyModelBean> auditComplain(@Field("id") String id, @Field("content") String content, @Field("classify") String classify);
    }

    interface ComplainDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getComplain?api_key=YOUR_API_KEY")
        Call<ComplainMineModelBean> getComplain(@Field("id") String id);
    }

    /**
     * outdated is sent as a string filter next to the paging pair. The reply elements are
     * ServerOneFragmentModelBean.
     */
    interface ComplainListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getComplainListService?api_key=YOUR_API_KEY")
        Call<List<ServerOneFragmentModelBean>> listComplains(@Field("outdated") String outdated, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Adds depId to the fields of AssistUserInfoApi and posts to a separate path. The reply is a
     * single WorkerListNewRepairModelBean rather than a List.
     */
    interface AssistUserInfoNewApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getAssistUserInfoNew?api_key=YOUR_API_KEY")
        Call<WorkerListNewRepairModelBean> listAssistWorkersNew(@Field("repairType") String repairType, @Field("id") String id, @Field("depId") String depId);
    }

    interface AssistUserInfoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getAssistUserInfo?api_key=YOUR_API_KEY")
        Call<List<WorkerListRepairModelBean>> listAssistWorkers(@Field("repairType") String repairType, @Field("id") String id);
    }

    /**
     * Takes no arguments and sends an empty POST body. The reply is a list of WorkerListModelBean.
     */
    interface AssistHouseUserInfoApi {
        @POST("app/api/v1/v2/apply/getAssistHouseUserInfo?api_key=YOUR_API_KEY")
        Call<List<WorkerListModelBean>> listAssistHouseWorkers();
    }

    /**
     * Selects the caller's own records by projectId with the start and page paging pair.
     */
    interface MyComplainListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getComplainListMine?api_key=YOUR_API_KEY")
        Call<List<ComplainMineListModelBean>> listMyComplains(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    /**
     * The form keys are project_id and house_id, while the Java parameters are camel-cased. The
     * annotation value, not the parameter name, is what goes on the wire.
     */
    interface AddComplainApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addComplain?api_key=YOUR_API_KEY")
        Call<ComplainModelBean> addComplain(@Field("title") String title, @Field("content") String content, @Field("project_id") String projectId, @Field("house_id") String houseId, @Field("isHaveImage") String isHaveImage);
    }

    /**
     * RepairAssDetailApi, RepairDisposeDetailApi and RepairHistoryDetailApi all post one id to
     * getRepairService. Each reads the same reply into a different bean type, so each bean only
     * sees the parts of the reply it declares.
     */
    interface RepairAssDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairService?api_key=YOUR_API_KEY")
        Call<RepairAssModelBean> getRepairAssDetail(@Field("id") String id);
    }

    /**
     * Assigns by managerId, in the same way HouseDispenseApi does, but decodes to ResponeBean.
     */
    interface DispenseWenYuanApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/repairDispenseWenYuanService?api_key=YOUR_API_KEY")
        Call<ResponeBean> dispenseToWenYuan(@Field("id") String id, @Field("managerId") String managerId);
    }

    /**
     * Takes no arguments and sends an empty POST body. The reply is a list of
     * RepairServerThreeClerkModelBean.
     */
    interface WenYuanInfoApi {
        @POST("app/api/v1/v2/apply/getWenYuanInfo?api_key=YOUR_API_KEY")
        Call<List<RepairServerThreeClerkModelBean>> listWenYuanInfo();
    }

    interface RepairDisposeDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairService?api_key=YOUR_API_KEY")
        Call<RepairDisposeModelBean> getRepairDispose(@Field("id") String id);
    }

    interface RepairHistoryDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairService?api_key=YOUR_API_KEY")
        Call<RepairHistoryModelBean> getRepairHistory(@Field("id") String id);
    }

    /**
     * Posts to getRepair, a different path from the getRepairService detail calls above. The reply
     * is RepairMineModelBean.
     */
    interface RepairMineDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepair?api_key=YOUR_API_KEY")
        Call<RepairMineModelBean> getMyRepair(@Field("id") String id);
    }

    /**
     * content acts as the search text and is sent before the paging pair.
     */
    interface AllRepairListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getAllRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairSearchListModelBean>> listAllRepairs(@Field("content") String content, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Follows the same projectId, start and page shape as MyComplainListApi and MyHelpListApi.
     */
    interface MyRepairListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListMine?api_key=YOUR_API_KEY")
        Call<List<RepairMineListModelBean>> listMyRepairs(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Map entries become parts named by their keys, written in the map's iteration order, followed
     * by type, attachId and category. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException when the Call is executed or enqueued. A null RequestBody among the
     * named parts is skipped. If the map is empty and all three named parts are null, the
     * multipart body has no parts, and building it fails.
     */
    interface UploadVoiceListApi {
        @Multipart
        @POST("file/uploadListVoice.do")
        Call<ImagesBean> uploadVoices(@PartMap Map<String, RequestBody> map, @Part("type") RequestBody type, @Part("attachId") RequestBody attachId, @Part("category") RequestBody category);
    }

    /**
     * Has the same part layout as UploadVoiceListApi, posted to the video upload path.
     */
    interface UploadVideoListApi {
        @Multipart
        @POST("file/uploadListVideo.do")
        Call<ImagesBean> uploadVideos(@PartMap Map<String, RequestBody> map, @Part("type") RequestBody type, @Part("attachId") RequestBody attachId, @Part("category") RequestBody category);
    }

    /**
     * Has the same part layout again, posted to the image upload path. UploadImageListSimpleApi
     * posts to a path without the file/ prefix and sends fewer parts.
     */
    interface UploadImageListApi {
        @Multipart
        @POST("file/uploadListImage.do")
        Call<ImagesBean> uploadImages(@PartMap Map<String, RequestBody> map, @Part("type") RequestBody type, @Part("attachId") RequestBody attachId, @Part("category") RequestBody category);
    }

    /**
     * Sends eleven form fields, with the three isHave flags and isPrivate as strings. A null
     * isPrivate is skipped, which gives the same body that AddRepairSimpleApi sends for the other
     * ten values.
     */
    interface AddRepairApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepair?api_key=YOUR_API_KEY")
        Call<RepairModelBean> addRepair(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("contacts") String contacts, @Field("phone") String phone, @Field("houseName") String houseName, @Field("projectId") String projectId, @Field("content") String content, @Field("isHaveImage") String isHaveImage, @Field("isHaveVoice") String isHaveVoice, @Field("isHaveVedio") String isHaveVedio, @Field("isPrivate") String isPrivate);
    }

    /**
     * Identical to AddRepairApi except that it has no isPrivate field. AddRepairWithImagesApi
     * posts a multipart body to this same path.
     */
    interface AddRepairSimpleApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepair?api_key=YOUR_API_KEY")
        Call<RepairModelBean> addRepairWithoutPrivate(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("contacts") String contacts, @Field("phone") String phone, @Field("houseName") String houseName, @Field("projectId") String projectId, @Field("content") String content, @Field("isHaveImage") String isHaveImage, @Field("isHaveVoice") String isHaveVoice, @Field("isHaveVedio") String isHaveVedio);
    }

    /**
     * ComplainTypeListApi and ApplyTypeListApi post the same companyId and type fields to the same
     * path. The type value is what separates the categories.
     */
    interface ComplainTypeListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getApplyClassifyList?api_key=YOUR_API_KEY")
        Call<List<TypeBean>> listComplainTypes(@Field("companyId") String companyId, @Field("type") String type);
    }

    /**
     * Sends id, content and classify, like AuditComplainApi, and decodes to HelpReplyModelBean.
     */
    interface AuditHelpApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditHelpService?api_key=YOUR_API_KEY")
        Call<HelpReplyModelBean> auditHelp(@Field("id") String id, @Field("content") String content, @Field("classify") String classify);
    }

    interface MessageUserInfoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/getUserInfo?api_key=YOUR_API_KEY")
        Call<List<UserInfoBean>> listMessageUsers(@Field("userIds") String userIds);
    }

    /**
     * Posts one id to getHelp and reads the reply into HelpMineModelBean.
     */
    interface HelpMineDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHelp?api_key=YOUR_API_KEY")
        Call<HelpMineModelBean> getMyHelp(@Field("id") String id);
    }

    /**
     * Filters by outdated, like ComplainListApi, on the help list path.
     */
    interface HelpListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHelpListService?api_key=YOUR_API_KEY")
        Call<List<ServerTwoFragmentModelBean>> listHelps(@Field("outdated") String outdated, @Field("start") String start, @Field("page") String page);
    }

    interface MyHelpListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHelpListMine?api_key=YOUR_API_KEY")
        Call<List<HelpMineListModelBean>> listMyHelps(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Uses snake_case keys for project and house, like AddComplainApi. Unlike AddComplainApi, it
     * has no isHaveImage flag.
     */
    interface AddHelpApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addHelp?api_key=YOUR_API_KEY")
        Call<HelpModelBean> addHelp(@Field("title") String title, @Field("content") String content, @Field("project_id") String projectId, @Field("house_id") String houseId);
    }

    /**
     * Selects by projectId and returns a list of MainTwoFragmentModelBean.
     */
    interface NewApplyApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/more/getNewApply?api_key=YOUR_API_KEY")
        Call<List<MainTwoFragmentModelBean>> listNewApplies(@Field("projectId") String projectId);
    }

    /**
     * applyAssist sends id and content. ApplyAssistDisposeApi later sends id with userIds to a
     * sibling path.
     */
    interface ApplyAssistApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/applyAssist?api_key=YOUR_API_KEY")
        Call<RepairDisposeHelpModelBean> applyAssist(@Field("id") String id, @Field("content") String content);
    }

    /**
     * Adds content to an existing record by id, with an isHaveImage string flag.
     */
    interface AddRepairExtraApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairExtra?api_key=YOUR_API_KEY")
        Call<RepairDisposeScheduleModelBean> addRepairExtra(@Field("id") String id, @Field("content") String content, @Field("isHaveImage") String isHaveImage);
    }

    /**
     * auditRepairService and AuditRepairApi's auditRepair send the same id and status fields. They
     * use different paths and decode to different beans, so the two are not interchangeable.
     */
    interface AuditRepairServiceApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditRepairService?api_key=YOUR_API_KEY")
        Call<RepairDisposeDisModelBean> auditRepairService(@Field("id") String id, @Field("status") String status);
    }

    /**
     * attachId and category use the same key names as the named parts of the upload endpoints.
     * star is sent as a string.
     */
    interface AddStarApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addStar?api_key=YOUR_API_KEY")
        Call<StarModleBean> addStar(@Field("attachId") String attachId, @Field("star") String star, @Field("content") String content, @Field("category") String category);
    }

    interface AuditRepairApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditRepair?api_key=YOUR_API_KEY")
        Call<RepairAuditModleBean> auditRepair(@Field("id") String id, @Field("status") String status);
    }

    /**
     * Posts one id to getHouseService. MyHouseDetailApi posts to getHouse and reads into its own
     * bean.
     */
    interface HouseDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHouseService?api_key=YOUR_API_KEY")
        Call<HouseHoldDetModelBean> getHouseDetail(@Field("id") String id);
    }

    /**
     * status is a boxed Integer, so null leaves the key out, and a value such as 1 is sent as
     * status=1.
     */
    interface AuditHouseApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditHouseService?api_key=YOUR_API_KEY")
        Call<HouseHoldDetUpDateModelBean> auditHouse(@Field("id") String id, @Field("status") Integer status);
    }

    interface MyHouseDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHouse?api_key=YOUR_API_KEY")
        Call<HouseHoldMineModelBean> getMyHouse(@Field("id") String id);
    }

    /**
     * Reassigns by id and userId and returns ResponeBean.
     */
    interface AuditRepairReDisposeApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditRepairReDispose?api_key=YOUR_API_KEY")
        Call<ResponeBean> auditRepairReDispose(@Field("id") String id, @Field("userId") String userId);
    }

    /**
     * userIds is one string field, so several users have to be packed into it by the caller.
     */
    interface ApplyAssistDisposeApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/applyAssistDispose?api_key=YOUR_API_KEY")
        Call<RepairServerFourFragmenAssModelBean> applyAssistDispose(@Field("id") String id, @Field("userIds") String userIds);
    }

    /**
     * Posts to addRepairRecallContent2. attachId and recallType are the same keys
     * RepairRecallListApi uses to read records back.
     */
    interface AddRepairRecallApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairRecallContent2?api_key=YOUR_API_KEY")
        Call<ResponeBean> addRepairRecall(@Field("attachId") String attachId, @Field("content") String content, @Field("isHaveImage") String isHaveImage, @Field("recallType") String recallType);
    }

    /**
     * Closes by id with a free description and returns ResponeBean.
     */
    interface CloseRepairApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/closeRepair?api_key=YOUR_API_KEY")
        Call<ResponeBean> closeRepair(@Field("id") String id, @Field("description") String description);
    }

    /**
     * Sends id, status and managerId. The reply decodes to RepairServerOneFragmenVieModelBean.
     */
    interface RepairDispenseApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/repairDispenseService?api_key=YOUR_API_KEY")
        Call<RepairServerOneFragmenVieModelBean> dispenseRepair(@Field("id") String id, @Field("status") String status, @Field("managerId") String managerId);
    }

    /**
     * The twelve repair list interfaces from here down all post to getRepairListService and vary
     * only in field set and reply bean. Most send statuses, but RepairServerThreeListApi and
     * RepairServerThreeBasicApi send status. This interface sends applyAssist, while
     * RepairListThreeApi sends applyAssists.
     */
    interface RepairListWithAssistApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairHistoryFourFragmentModelBean>> listRepairsWithAssist(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("applyAssist") String applyAssist, @Field("timeType") String timeType, @Field("assist") String assist);
    }

    /**
     * Sends seven fields, with haveAssistPeople and timeType alongside dispose. Any of them may be
     * null and is then left out.
     */
    interface RepairListThreeApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairHistoryThreeFragmentModelBean>> listRepairsThree(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("applyAssists") String applyAssists, @Field("haveAssistPeople") String haveAssistPeople, @Field("timeType") String timeType, @Field("dispose") String dispose);
    }

    /**
     * Uses manage and dispose together with timeType, and decodes to
     * RepairHistoryTwoFragmentModelBean.
     */
    interface RepairListTwoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairHistoryTwoFragmentModelBean>> listRepairsTwo(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("manage") String manage, @Field("timeType") String timeType, @Field("dispose") String dispose);
    }

    /**
     * Calling this method with a null handlTypes produces the same body as RepairListOneSimpleApi.
     * Both read the reply into RepairHistoryOneFragmentModelBean.
     */
    interface RepairListOneApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairHistoryOneFragmentModelBean>> listRepairsOne(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("dispose") String dispose, @Field("handlTypes") String handlTypes);
    }

    interface RepairListOneSimpleApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairHistoryOneFragmentModelBean>> listRepairsOneSimple(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("dispose") String dispose);
    }

    /**
     * Filters only by assist plus paging, and decodes to RepairAssListModelBean.
     */
    interface RepairAssistListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairAssListModelBean>> listAssistRepairs(@Field("assist") String assist, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Reads recall records for an attachId and recallType pair, the same keys that
     * AddRepairRecallApi writes.
     */
    interface RepairRecallListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairRecallContentList?api_key=YOUR_API_KEY")
        Call<List<RepairRecallBean>> listRepairRecalls(@Field("attachId") String attachId, @Field("recallType") String recallType);
    }

    /**
     * Sends status in the singular together with isSendToClerk. Calling it with null handlTypes
     * and null isSendToClerk matches the body of RepairServerThreeBasicApi.
     */
    interface RepairServerThreeListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairServerThreeFragmentModelBean>> listServerRepairsThree(@Field("status") String status, @Field("start") String start, @Field("page") String page, @Field("manage") String manage, @Field("handlTypes") String handlTypes, @Field("isSendToClerk") String isSendToClerk);
    }

    /**
     * Uses statuses where RepairServerThreeListApi uses status. Both keys reach the same path, so
     * the server decides which one it reads.
     */
    interface RepairServerThreeSimpleApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairServerThreeFragmentModelBean>> listServerRepairsThreeSimple(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("manage") String manage, @Field("handlTypes") String handlTypes);
    }

    interface RepairServerThreeBasicApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairServerThreeFragmentModelBean>> listServerRepairsThreeBasic(@Field("status") String status, @Field("start") String start, @Field("page") String page, @Field("manage") String manage);
    }

    /**
     * Places applyAssist first and statuses last. Since the parameter order sets the body order,
     * this body reads applyAssist=...&start=...&page=...&statuses=...
     */
    interface RepairServerFourListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairServerFourFragmentModelBean>> listServerRepairsFour(@Field("applyAssist") String applyAssist, @Field("start") String start, @Field("page") String page, @Field("statuses") String statuses);
    }

    /**
     * Adds a scramble filter to the statuses and paging fields.
     */
    interface RepairServerOneListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairServerOneFragmentModelBean>> listServerRepairsOne(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("scramble") String scramble);
    }

    /**
     * Sends id and content, and the reply is the shared ResponeBean.
     */
    interface ApplyReDisposeApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/applyReDispose?api_key=YOUR_API_KEY")
        Call<ResponeBean> applyReDispose(@Field("id") String id, @Field("content") String content);
    }

    /**
     * Adds isStarOfRepair to the dispose filter.
     */
    interface RepairServerTwoListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getRepairListService?api_key=YOUR_API_KEY")
        Call<List<RepairServerTwoFragmentModelBean>> listServerRepairsTwo(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("dispose") String dispose, @Field("isStarOfRepair") String isStarOfRepair);
    }

    /**
     * HouseServerTwoListApi and MyHouseListApi share the path, fields and reply type and differ
     * only in method name. HouseServerOneListApi sends status instead of statuses and has no
     * dispose field.
     */
    interface HouseServerTwoListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHouseListService?api_key=YOUR_API_KEY")
        Call<List<HouseHoldServerOneFragmentModelBean>> listServerHousesTwo(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("dispose") String dispose);
    }

    interface HouseServerOneListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHouseListService?api_key=YOUR_API_KEY")
        Call<List<HouseHoldServerOneFragmentModelBean>> listServerHousesOne(@Field("status") String status, @Field("start") String start, @Field("page") String page);
    }

    interface MyHouseListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getHouseListService?api_key=YOUR_API_KEY")
        Call<List<HouseHoldServerOneFragmentModelBean>> listMyHouses(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page, @Field("dispose") String dispose);
    }

    /**
     * Posts to apply/addHouse, which is a different path from the user/addHouse used by
     * AddHouseApi. The reply decodes to HouseholdModelBean.
     */
    interface AddHouseRepairApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addHouse?api_key=YOUR_API_KEY")
        Call<HouseholdModelBean> addHouseRecord(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("contacts") String contacts, @Field("phone") String phone, @Field("houseName") String houseName, @Field("projectId") String projectId, @Field("content") String content);
    }

    /**
     * Approves or rejects by id and status, with the same reply type as the property audits above.
     */
    interface AuditSpaceApplyApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/auditSpaceApplyService?api_key=YOUR_API_KEY")
        Call<SmartSpaceApplyModelBean> auditSpaceApply(@Field("id") String id, @Field("status") String status);
    }

    interface SpaceApplyDetailApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getSpaceApply?api_key=YOUR_API_KEY")
        Call<SmartSpaceMineModelBean> getSpaceApply(@Field("id") String id);
    }

    /**
     * SpaceApplyListApi and MySpaceApplyListApi post the same fields to the same path. They decode
     * to different list element types.
     */
    interface SpaceApplyListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getSpaceApplyListService?api_key=YOUR_API_KEY")
        Call<List<SmartSpaceApplyListModelBean>> listSpaceApplies(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page);
    }

    interface MySpaceApplyListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getSpaceApplyListService?api_key=YOUR_API_KEY")
        Call<List<SmartSpaceMineListModelBean>> listMySpaceApplies(@Field("statuses") String statuses, @Field("start") String start, @Field("page") String page);
    }

    /**
     * imageType is a primitive int, so it cannot be null and is always sent; for example, 0
     * becomes imageType=0. The other eight fields are Strings and are skipped when null.
     */
    interface AddSpaceInfoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addSpaceInfo?api_key=YOUR_API_KEY")
        Call<SmartSpaceModelBean> addSpaceInfo(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("spaceName") String spaceName, @Field("money") String money, @Field("peopleMax") String peopleMax, @Field("contact") String contact, @Field("contactPhone") String contactPhone, @Field("imageType") int imageType, @Field("imageNumber") String imageNumber);
    }

    /**
     * Books against a spaceId with applicant details, and peopleNum is sent as a string.
     */
    interface AddSpaceApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addSpace?api_key=YOUR_API_KEY")
        Call<SmartSpaceModelBean> addSpace(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("spaceId") String spaceId, @Field("applyName") String applyName, @Field("applyPhone") String applyPhone, @Field("houseId") String houseId, @Field("peopleNum") String peopleNum);
    }

    /**
     * ids is one string field, so deleting several records means packing them into that single
     * value.
     */
    interface DeleteSpaceInfoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/delectSpaceInfo?api_key=YOUR_API_KEY")
        Call<SmartSpaceListDeleteModelBean> deleteSpaceInfo(@Field("ids") String ids);
    }

    /**
     * Pages spaces for one projectId.
     */
    interface SpaceListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getSpaceList?api_key=YOUR_API_KEY")
        Call<List<SmartSpaceListModelBean>> listSpaces(@Field("projectId") String projectId, @Field("start") String start, @Field("page") String page);
    }

    /**
     * Sends only the phone number and the new password, with the key written as newpwd.
     */
    interface FindPasswordApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/audit/findPasswordByPhone?api_key=YOUR_API_KEY")
        Call<ForgetPwdModelBean> findPassword(@Field("phone") String phone, @Field("newpwd") String newPwd);
    }

    /**
     * Uses the same lower-case companyid, roomid and owner keys as AddHouseApi. The reply is
     * RegisterHeadOwnerModelBean.
     */
    interface HouseOwnershipCheckApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/house/isHaveHouse?api_key=YOUR_API_KEY")
        Call<RegisterHeadOwnerModelBean> checkHouseOwnership(@Field("companyid") String companyid, @Field("roomid") String roomid, @Field("owner") String owner);
    }

    interface ApplyTypeListApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/getApplyClassifyList?api_key=YOUR_API_KEY")
        Call<List<TypeBean>> listApplyTypes(@Field("companyId") String companyId, @Field("type") String type);
    }

    /**
     * EditRepairPlanApi and AddRepairPlanApi send identical field sets to different paths. money
     * and both times are plain strings, formatted by the caller.
     */
    interface EditRepairPlanApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/editRepairPlan?api_key=YOUR_API_KEY")
        Call<ResponeBean> editRepairPlan(@Field("attachId") String attachId, @Field("content") String content, @Field("money") String money, @Field("startTime") String startTime, @Field("endTime") String endTime);
    }

    interface AddRepairPlanApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairPlan?api_key=YOUR_API_KEY")
        Call<ResponeBean> addRepairPlan(@Field("attachId") String attachId, @Field("content") String content, @Field("money") String money, @Field("startTime") String startTime, @Field("endTime") String endTime);
    }

    /**
     * Sends classify_id in snake_case beside classify, tied to a record by attachId.
     */
    interface AddRepairClassifyApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/apply/addRepairClassify?api_key=YOUR_API_KEY")
        Call<ResponeBean> addRepairClassify(@Field("attachId") String attachId, @Field("classify_id") String classifyId, @Field("classify") String classify);
    }

    /**
     * Adds feeType to the id used by HousesApi and posts to a separate path, with the same reply
     * type.
     */
    interface FeeHousesApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/house/getHousesOnlyFee?api_key=YOUR_API_KEY")
        Call<List<RegisterHouseModelBean>> listHousesOnlyFee(@Field("id") String id, @Field("feeType") String feeType);
    }

    interface HousesApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/house/getHouses?api_key=YOUR_API_KEY")
        Call<List<RegisterHouseModelBean>> listHouses(@Field("id") String id);
    }

    /**
     * Takes no arguments, so an empty POST body is sent.
     */
    interface ProjectListApi {
        @POST("app/api/v1/v2/house/getProject?api_key=YOUR_API_KEY")
        Call<List<RegisterProjectModelBean>> listProjects();
    }

    /**
     * The path has no api_key query string. All six fields, including password, go in the form
     * body.
     */
    interface RegisterUserApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/regist")
        Call<RegisterUserModelBean> registerUser(@Field("owner") String owner, @Field("username") String username, @Field("password") String password, @Field("companyid") String companyid, @Field("roomid") String roomid, @Field("empname") String empname);
    }

    /**
     * Sends the old and new passwords as form fields and decodes to PasswordModelBean.
     */
    interface UpdatePasswordApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/update/pwd?api_key=YOUR_API_KEY")
        Call<PasswordModelBean> updatePassword(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);
    }

    /**
     * Null sex or phone is skipped, so either value can be updated alone.
     */
    interface UpdateUserInfoApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/updateUserInfo?api_key=YOUR_API_KEY")
        Call<UserInfoModelBean> updateUserInfo(@Field("sex") String sex, @Field("phone") String phone);
    }

    /**
     * Like RegisterUserApi, this path sends no api_key query. The credentials travel in the form
     * body.
     */
    interface OpenPageLoginApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/loginService")
        Call<LoginModelBean> loginOpenPage(@Field("username") String username, @Field("password") String password);
    }

    /**
     * Takes no arguments and sends an empty POST body. The reply is a single MainModelBean rather
     * than a list.
     */
    interface UnDisposeMessagesApi {
        @POST("app/api/v1/v2/message/getUnDisposeMessages?api_key=YOUR_API_KEY")
        Call<MainModelBean> listUnDisposeMessages();
    }

    /**
     * LoginApi and OpenPageLoginApi post the same two fields to the same path, and both read the
     * reply into LoginModelBean.
     */
    interface LoginApi {
        @FormUrlEncoded
        @POST("app/api/v1/v2/user/loginService")
        Call<LoginModelBean> login(@Field("username") String username, @Field("password") String password);
    }

    /**
     * key and status are primitive ints, so both are always sent. For example,
     * updateMallAnnounceStatus(7, 1) posts primaryKey=7&mallAnnoStatus=1.
     */
    interface UpdateMallAnnounceStatusApi {
        @FormUrlEncoded
        @POST("mobile/updatemallannounceStatus.do")
        Call<FactorSpreadInfoListShowModelBean> updateMallAnnounceStatus(@Field("primaryKey") int key, @Field("mallAnnoStatus") int status);
    }

    /**
     * primaryKey is a String here but an int in the status updates. Both forms write the same
     * text, so "7" and 7 each produce primaryKey=7.
     */
    interface MallAnnounceDetailApi {
        @FormUrlEncoded
        @POST("mobile/mallannounceDetail.do")
        Call<FactorSpreadInfoModelBean> getMallAnnounce(@Field("primaryKey") String key);
    }

    interface DeleteMallAnnounceApi {
        @FormUrlEncoded
        @POST("mobile/deletemallannounceList.do")
        Call<ExpandTwoDeleteFragmentModelBean> deleteMallAnnounce(@Field("primaryKey") String id);
    }

    /**
     * The ListTwo variants page with currentPage and pageSize and send no companyId. The plain
     * List variants add companyId in front.
     */
    interface MallAnnounceListTwoApi {
        @FormUrlEncoded
        @POST("mobile/mallannounceList2.do")
        Call<FactorSpreadInfoListModelBean> listMallAnnouncesTwo(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface MallAnnounceListApi {
        @FormUrlEncoded
        @POST("mobile/mallannounceList.do")
        Call<FactorSpreadInfoListModelBean> listMallAnnounces(@Field("companyId") String companyId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface PmAnnounceDetailApi {
        @FormUrlEncoded
        @POST("mobile/pmannounceDetail.do")
        Call<ProSpreadInfoModelBean> getPmAnnounce(@Field("primaryKey") String key);
    }

    /**
     * Takes no arguments, so an empty POST body is sent to the .do path.
     */
    interface AllThirdAnnounceListApi {
        @POST("mobile/allthirdannounceList.do")
        Call<ExpandThreeFragmentModelBean> listAllThirdAnnounces();
    }

    /**
     * Works like the mall status update, but the key is pmAnnoStatus and the reply decodes to
     * ProSpreadInfoListShowModelBean.
     */
    interface UpdatePmAnnounceStatusApi {
        @FormUrlEncoded
        @POST("mobile/updatepmannounceStatus.do")
        Call<ProSpreadInfoListShowModelBean> updatePmAnnounceStatus(@Field("primaryKey") int key, @Field("pmAnnoStatus") int status);
    }

    /**
     * Deletes by a String primaryKey, just as DeleteMallAnnounceApi does.
     */
    interface DeletePmAnnounceApi {
        @FormUrlEncoded
        @POST("mobile/deletepmannounceList.do")
        Call<ExpandOneDeleteFragmentModelBean> deletePmAnnounce(@Field("primaryKey") String id);
    }

    interface PmAnnounceListTwoApi {
        @FormUrlEncoded
        @POST("mobile/pmannounceList2.do")
        Call<ExpandOneFragmentModelBean> listPmAnnouncesTwo(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface PmAnnounceListApi {
        @FormUrlEncoded
        @POST("mobile/pmannounceList.do")
        Call<ExpandOneFragmentModelBean> listPmAnnounces(@Field("companyId") String companyId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface AdAnnounceDetailApi {
        @FormUrlEncoded
        @POST("mobile/adannounceDetail.do")
        Call<AnnInfoModelBean> getAdAnnounce(@Field("primaryKey") String key);
    }

    /**
     * The file map's entries become parts named by their keys, followed by thirdAnnoType and url.
     * A null key or value in the map fails the request, while a null named part is skipped.
     */
    interface SaveThirdAnnounceApi {
        @Multipart
        @POST("mobile/savethirdannounce.do")
        Call<ExpandThreeAddModelBean> saveThirdAnnounce(@PartMap Map<String, RequestBody> files, @Part("thirdAnnoType") RequestBody thirdAnnoType, @Part("url") RequestBody url);
    }

    /**
     * Sends the file map plus eleven named text parts. SavePmParkingAnnounceApi adds rentWay and
     * has no houseFacing.
     */
    interface SavePmHouseAnnounceApi {
        @Multipart
        @POST("mobile/savepmhouseannounce.do")
        Call<ExpandHouseAddModelBean> savePmHouseAnnounce(@PartMap Map<String, RequestBody> files, @Part("pmAnnoName") RequestBody pmAnnoName, @Part("pmAnnoText") RequestBody pmAnnoText, @Part("rentSell") RequestBody rentSell, @Part("rentPrice") RequestBody rentPrice, @Part("sellPrice") RequestBody sellPrice, @Part("houseType") RequestBody houseType, @Part("contactName") RequestBody contactName, @Part("phone") RequestBody phone, @Part("houseArea") RequestBody houseArea, @Part("parkPlace") RequestBody parkPlace, @Part("houseFacing") RequestBody houseFacing);
    }

    /**
     * Sends the file map followed by five named parts, in declaration order.
     */
    interface SaveMallAnnounceApi {
        @Multipart
        @POST("mobile/savemallannounce.do")
        Call<ExpandMallAddModelBean> saveMallAnnounce(@PartMap Map<String, RequestBody> files, @Part("mallAnnoName") RequestBody mallAnnoName, @Part("mallAnnoText") RequestBody mallAnnoText, @Part("contactName") RequestBody contactName, @Part("phone") RequestBody phone, @Part("companyName") RequestBody companyName);
    }

    interface SavePmParkingAnnounceApi {
        @Multipart
        @POST("mobile/savepmparkingannounce.do")
        Call<ExpandRealAddModelBean> savePmParkingAnnounce(@PartMap Map<String, RequestBody> files, @Part("pmAnnoName") RequestBody pmAnnoName, @Part("pmAnnoText") RequestBody pmAnnoText, @Part("rentSell") RequestBody rentSell, @Part("rentWay") RequestBody rentWay, @Part("rentPrice") RequestBody rentPrice, @Part("sellPrice") RequestBody sellPrice, @Part("houseType") RequestBody houseType, @Part("contactName") RequestBody contactName, @Part("phone") RequestBody phone, @Part("houseArea") RequestBody houseArea, @Part("parkPlace") RequestBody parkPlace);
    }

    /**
     * adAnnoTop travels as a text part here, while UpdateAdAnnounceTopApi sends it as a form field
     * with an int primaryKey.
     */
    interface SaveAdAnnounceApi {
        @Multipart
        @POST("mobile/saveadannounce.do")
        Call<AnnInfoAddModelBean> saveAdAnnounce(@PartMap Map<String, RequestBody> files, @Part("adAnnoName") RequestBody adAnnoName, @Part("companyName") RequestBody companyName, @Part("adAnnoText") RequestBody adAnnoText, @Part("adAnnoTop") RequestBody adAnnoTop);
    }

    /**
     * key is a primitive int, so it is always sent, while adAnnoTop is skipped if null.
     */
    interface UpdateAdAnnounceTopApi {
        @FormUrlEncoded
        @POST("mobile/updateadannounceTop.do")
        Call<AnnInfoListTopModelBean> updateAdAnnounceTop(@Field("primaryKey") int key, @Field("adAnnoTop") String adAnnoTop);
    }

    /**
     * Works like the mall and pm status updates, with the key adAnnoStatus and the reply bean
     * AnnInfoListShowModelBean.
     */
    interface UpdateAdAnnounceStatusApi {
        @FormUrlEncoded
        @POST("mobile/updateadannounceStatus.do")
        Call<AnnInfoListShowModelBean> updateAdAnnounceStatus(@Field("primaryKey") int key, @Field("adAnnoStatus") int status);
    }

    interface AdAnnounceListTwoApi {
        @FormUrlEncoded
        @POST("mobile/adannounceList2.do")
        Call<AnnInfoListModelBean> listAdAnnouncesTwo(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    interface AdAnnounceListApi {
        @FormUrlEncoded
        @POST("mobile/adannounceList.do")
        Call<AnnInfoListModelBean> listAdAnnounces(@Field("companyId") String companyId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);
    }

    /**
     * Takes no arguments and sends an empty POST body. The reply is a single
     * MainFourFragmentModelBean.
     */
    interface UnReadMessagesApi {
        @POST("app/api/v1/v2/message/getUnReadMessages?api_key=YOUR_API_KEY")
        Call<MainFourFragmentModelBean> listUnReadMessages();
    }

    /**
     * Selects by companyId alone and decodes into one MainOneFragmentModelBean.
     */
    interface AllAnnounceListApi {
        @FormUrlEncoded
        @POST("mobile/allannounceList.do")
        Call<MainOneFragmentModelBean> listAllAnnounces(@Field("companyId") String companyId);
    }

    /**
     * Adds thirdAnnoType to companyId, and the reply decodes to MainOneFgmtBannerBean.
     */
    interface ThirdAnnounceListApi {
        @FormUrlEncoded
        @POST("mobile/thirdannounceList.do")
        Call<MainOneFgmtBannerBean> listThirdAnnounces(@Field("companyId") String companyId, @Field("thirdAnnoType") String thirdAnnoType);
    }

    /**
     * Posts a multipart body to the same addRepair path that AddRepairApi posts form fields to. It
     * sends houseId rather than projectId and has no isHave flags, and the reply is read as
     * ImgBean.
     */
    interface AddRepairWithImagesApi {
        @Multipart
        @POST("app/api/v1/v2/apply/addRepair?api_key=YOUR_API_KEY")
        Call<ImgBean> addRepairWithImages(@PartMap Map<String, RequestBody> files, @Part("houseName") RequestBody houseName, @Part("houseId") RequestBody houseId, @Part("content") RequestBody content, @Part("startTime") RequestBody startTime, @Part("endTime") RequestBody endTime, @Part("contacts") RequestBody contacts, @Part("phone") RequestBody phone);
    }

    /**
     * The path has no file/ prefix, so it resolves to a different location under the base URL than
     * UploadImageListApi. It sends category and attachId but no type part.
     */
    interface UploadImageListSimpleApi {
        @Multipart
        @POST("uploadListImage.do")
        Call<ImgBean> uploadImageListSimple(@PartMap Map<String, RequestBody> files, @Part("category") RequestBody category, @Part("attachId") RequestBody attachId);
    }

    /**
     * The unnamed Part supplies its own headers, and fileName follows as a named text part.
     */
    interface UploadAccountIconApi {
        @Multipart
        @POST("upAccountIcon.do")
        Call<HintBean> uploadAccountIcon(@Part MultipartBody.Part file, @Part("fileName") RequestBody fileName);
    }

    /**
     * Takes no arguments and sends an empty POST body. The reply is a list of ForumECModelBean.
     */
    interface AllPostsApi {
        @POST("getAllPosts.do")
        Call<List<ForumECModelBean>> listAllPosts();
    }

    /**
     * Sends the fields account and password, which are different keys from the username used by
     * the loginService paths. The reply decodes to LoginInfoBean.
     */
    interface LoginInfoApi {
        @FormUrlEncoded
        @POST("login.do")
        Call<LoginInfoBean> loginAccount(@Field("account") String account, @Field("password") String password);
    }
}
