package app.rmap.com.wgwork.constant2;

import app.rmap.com.wgwork.bean.UpdateBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListTopModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandHouseAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandMallAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandRealAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandTwoDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListReviewModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListReviewModelBean;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single entry point for the app's HTTP calls. Every method builds the service proxy, starts the
 * call with enqueue and returns at once, so the result arrives only through the callback. Retrofit
 * calls onResponse for any HTTP status, including 4xx and 5xx, so callers have to check the status
 * themselves. Network errors, timeouts and Gson parse failures go to onFailure. On Android the
 * callback runs on the main thread. Most parameters are Strings, so swapping two arguments still
 * compiles and only shows up at the server.
 */
public class ApiClient {

    /**
     * Holder idiom. The JVM initialises this nested class, and so constructs the client, only on
     * the first getInstance call. Class initialisation also guarantees that construction happens
     * exactly once, even across threads.
     */
    private static class InstanceHolder {
        public static ApiClient instance = new ApiClient();
    }

    /**
     * Always returns the same instance. Nothing in this class rebuilds the client with other
     * settings or replaces its cookie jar.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Built once, on the first getInstance call. Every service created from this Retrofit shares
     * this one OkHttpClient, so the cookie jar, both timeouts and the connection pool apply to
     * every endpoint below. Connect and read each time out after 7676 ms, about 7.7 seconds, and a
     * slower response reaches the caller as onFailure. No write timeout is set, so OkHttp's
     * default of 10 seconds bounds the sending of the multipart uploads.
     */
    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new SessionCookieJar())
                .connectTimeout(7676, TimeUnit.MILLISECONDS)
                .readTimeout(7676, TimeUnit.MILLISECONDS)
                .build();
        // The system property wgwork.baseUrl, when set, replaces the default base URL.
        // Retrofit rejects a base URL that does not end in a slash. It resolves each relative
        // endpoint path under the "jsy/" segment, and a path starting with "/" would resolve
        // against the host root and drop that segment. Gson turns every response body into the
        // bean type that the service method declares.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("wgwork.baseUrl", "https://api.example/jsy/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Set in the constructor, and nothing in this class reassigns it.
     */
    Retrofit retrofit;

    /**
     * Lets callers create their own service interfaces that still share the base URL, converter,
     * cookie jar and timeouts of this client.
     */
    public Retrofit getRetrofit(){
        return retrofit;
    }

    /**
     * Plain public statics holding 1, 2 and 3. Nothing in this class reads them.
     */
    public static int FIRST_CODE=1;
    public static int SECOND_CODE=2;
    public static int THIRD_CODE=3;

    /**
     * Creating the proxy on every call stays cheap because Retrofit caches each service method's
     * parsed annotations after first use. Each call here sends a new request, and nothing is
     * merged or cached, so calling twice sends twice.
     */
    public void loadStartupData(Callback callback) {
        retrofit.create(ApiService.AllPostsApi.class).listAllPosts().enqueue(callback);
    }

    /**
     * account and pass go to the service exactly as given. This class does not trim, hash or check
     * them.
     */
    public void submitCredentials(Callback callback, String account, String pass) {
        retrofit.create(ApiService.LoginInfoApi.class).loginAccount(account, pass).enqueue(callback);
    }

    /**
     * file arrives already built as a multipart part, so the caller sets its form name and content
     * type.
     */
    public void uploadFile(Callback callback, MultipartBody.Part file, RequestBody token) {
        retrofit.create(ApiService.UploadAccountIconApi.class).uploadAccountIcon(file, token).enqueue(callback);
    }

    /**
     * Unlike uploadImages, this sends no id, and token and type are the only values besides params.
     */
    public void uploadFormWithFiles(Callback callback,Map<String, RequestBody> params, RequestBody token, RequestBody type) {
        retrofit.create(ApiService.UploadImageListSimpleApi.class).uploadImageListSimple(params, token, type).enqueue(callback);
    }

    public void uploadImages(Callback callback,Map<String, RequestBody> params, RequestBody token,
                                 RequestBody type, RequestBody id) {
        retrofit.create(ApiService.UploadImageListApi.class).uploadImages(params, token, type, id).enqueue(callback);
    }

    public void uploadMultipartForm(Callback callback,Map<String, RequestBody> params, RequestBody token,
                                 RequestBody category, RequestBody description, RequestBody room,
                                 RequestBody houseId, RequestBody urgency, RequestBody localVideo) {
        retrofit.create(ApiService.AddRepairWithImagesApi.class).addRepairWithImages(params, token, category, description, room, houseId, urgency, localVideo).enqueue(callback);
    }

    public void requestPrimaryList(Callback callback, String uid, String sign) {
        retrofit.create(ApiService.ThirdAnnounceListApi.class).listThirdAnnounces(uid, sign).enqueue(callback);
    }

    public void loadMainOneFragment(Callback<MainOneFragmentModelBean> callback, String uid) {
        retrofit.create(ApiService.AllAnnounceListApi.class).listAllAnnounces(uid).enqueue(callback);
    }

    public void loadMainFourFragment(Callback<MainFourFragmentModelBean> callback) {
        retrofit.create(ApiService.UnReadMessagesApi.class).listUnReadMessages().enqueue(callback);
    }

    public void loadAnnInfoList(Callback<AnnInfoListModelBean> callback, String uid, String kind, String sign) {
        retrofit.create(ApiService.AdAnnounceListApi.class).listAdAnnounces(uid, kind, sign).enqueue(callback);
    }

    public void loadAnnInfoListByPage(Callback<AnnInfoListModelBean> callback, String uid, String kind) {
        retrofit.create(ApiService.AdAnnounceListTwoApi.class).listAdAnnouncesTwo(uid, kind).enqueue(callback);
    }

    public void loadAnnInfoListShow(Callback<AnnInfoListShowModelBean> callback, int id, int isVisible) {
        retrofit.create(ApiService.UpdateAdAnnounceStatusApi.class).updateAdAnnounceStatus(id, isVisible).enqueue(callback);
    }

    public void loadAnnInfoListTop(Callback<AnnInfoListTopModelBean> callback, int id, String uid) {
        retrofit.create(ApiService.UpdateAdAnnounceTopApi.class).updateAdAnnounceTop(id, uid).enqueue(callback);
    }

    public void addAnnInfo(Callback<AnnInfoAddModelBean> callback,Map<String, RequestBody> params, RequestBody type, RequestBody uid,
                           RequestBody title, RequestBody content) {
        retrofit.create(ApiService.SaveAdAnnounceApi.class).saveAdAnnounce(params, type, uid, title, content).enqueue(callback);
    }

    public void addExpandReal(Callback<ExpandRealAddModelBean> callback,Map<String, RequestBody> params,
                                    RequestBody title, RequestBody company, RequestBody info,
                                    RequestBody com, RequestBody isRent, RequestBody price,
                                    RequestBody count, RequestBody countFree, RequestBody contact,
                                    RequestBody mobile, RequestBody uid) {
        retrofit.create(ApiService.SavePmParkingAnnounceApi.class).savePmParkingAnnounce(params, title, company, info, com, isRent, price, count, countFree, contact, mobile, uid).enqueue(callback);
    }

    public void addExpandMall(Callback<ExpandMallAddModelBean> callback,Map<String, RequestBody> params,
                                       RequestBody title, RequestBody info, RequestBody brand,
                                       RequestBody area, RequestBody uid) {
        retrofit.create(ApiService.SaveMallAnnounceApi.class).saveMallAnnounce(params, title, info, brand, area, uid).enqueue(callback);
    }

    public void addExpandHouse(Callback<ExpandHouseAddModelBean> callback,Map<String, RequestBody> params,
                                        RequestBody type, RequestBody addr, RequestBody com,
                                        RequestBody title, RequestBody info, RequestBody layout, RequestBody square,
                                        RequestBody price, RequestBody contact, RequestBody mobile,
                                        RequestBody uid) {
        retrofit.create(ApiService.SavePmHouseAnnounceApi.class).savePmHouseAnnounce(params, type, addr, com, title, info, layout, square, price, contact, mobile, uid).enqueue(callback);
    }

    public void addExpandThree(Callback<ExpandThreeAddModelBean> callback,Map<String, RequestBody> params,
                                       RequestBody title, RequestBody uid) {
        retrofit.create(ApiService.SaveThirdAnnounceApi.class).saveThirdAnnounce(params, title, uid).enqueue(callback);
    }

    public void loadAnnInfo(Callback<AnnInfoModelBean> callback, String id) {
        retrofit.create(ApiService.AdAnnounceDetailApi.class).getAdAnnounce(id).enqueue(callback);
    }

    public void loadProSpreadInfoList(Callback<ExpandOneFragmentModelBean> callback, String uid, String page,
                                      String com) {
        retrofit.create(ApiService.PmAnnounceListApi.class).listPmAnnounces(uid, page, com).enqueue(callback);
    }

    public void loadExpandOneFragment(Callback<ExpandOneFragmentModelBean> callback, String uid,
                                      String com) {
        retrofit.create(ApiService.PmAnnounceListTwoApi.class).listPmAnnouncesTwo(uid, com).enqueue(callback);
    }

    /**
     * Deletes a property announcement by id, and the callback is raw, so the reply type is not
     * fixed here.
     */
    public void requestByKey(Callback callback, String id) {
        retrofit.create(ApiService.DeletePmAnnounceApi.class).deletePmAnnounce(id).enqueue(callback);
    }

    public void loadExpandThreeFragment(Callback<ExpandThreeFragmentModelBean> callback) {
        retrofit.create(ApiService.AllThirdAnnounceListApi.class).listAllThirdAnnounces().enqueue(callback);
    }

    public void loadProSpreadInfo(Callback<ProSpreadInfoModelBean> callback, String id) {
        retrofit.create(ApiService.PmAnnounceDetailApi.class).getPmAnnounce(id).enqueue(callback);
    }

    public void loadProSpreadInfoListShow(Callback<ProSpreadInfoListShowModelBean> callback, int id,
                                          int isVisible) {
        retrofit.create(ApiService.UpdatePmAnnounceStatusApi.class).updatePmAnnounceStatus(id, isVisible).enqueue(callback);
    }

    public void loadFactorSpreadInfoList(Callback<FactorSpreadInfoListModelBean> callback, String uid,
                                         String page, String isSelf) {
        retrofit.create(ApiService.MallAnnounceListApi.class).listMallAnnounces(uid, page, isSelf).enqueue(callback);
    }

    public void loadExpandTwoFragment(Callback<FactorSpreadInfoListModelBean> callback, String uid,
                                      String isSelf) {
        retrofit.create(ApiService.MallAnnounceListTwoApi.class).listMallAnnouncesTwo(uid, isSelf).enqueue(callback);
    }

    /**
     * Deletes a mall announcement by id, and the reply is parsed as
     * ExpandTwoDeleteFragmentModelBean.
     */
    public void loadExpandTwoDeleteFragment(Callback<ExpandTwoDeleteFragmentModelBean> callback, String id) {
        retrofit.create(ApiService.DeleteMallAnnounceApi.class).deleteMallAnnounce(id).enqueue(callback);
    }

    public void loadFactorSpreadInfo(Callback<FactorSpreadInfoModelBean> callback, String id) {
        retrofit.create(ApiService.MallAnnounceDetailApi.class).getMallAnnounce(id).enqueue(callback);
    }

    public void loadFactorSpreadInfoListShow(Callback<FactorSpreadInfoListShowModelBean> callback, int id,
                                             int isVisible) {
        retrofit.create(ApiService.UpdateMallAnnounceStatusApi.class).updateMallAnnounceStatus(id, isVisible).enqueue(callback);
    }

    public void login(Callback<LoginModelBean> callback, String username, String password) {
        retrofit.create(ApiService.LoginApi.class).login(username, password).enqueue(callback);
    }

    public void loadMain(Callback<MainModelBean> callback) {
        retrofit.create(ApiService.UnDisposeMessagesApi.class).listUnDisposeMessages().enqueue(callback);
    }

    public void openPageLogin(Callback<LoginModelBean> callback, String username, String password) {
        retrofit.create(ApiService.OpenPageLoginApi.class).loginOpenPage(username, password).enqueue(callback);
    }

    public void loadUserInfo(Callback<UserInfoModelBean> callback, String uid, String sign) {
        // Despite the load name, this goes to the update-user-info service with uid and sign.
        retrofit.create(ApiService.UpdateUserInfoApi.class).updateUserInfo(uid, sign).enqueue(callback);
    }

    /**
     * Only the two password strings are passed. No user id is among the arguments, and neither
     * value is hashed or checked in this class.
     */
    public void changePassword(Callback<PasswordModelBean> callback, String oldPwd, String newPwd) {
        retrofit.create(ApiService.UpdatePasswordApi.class).updatePassword(oldPwd, newPwd).enqueue(callback);
    }

    public void registerUser(Callback<RegisterUserModelBean> callback, String mobile, String name,
                             String house, String cardno, String id, String project) {
        retrofit.create(ApiService.RegisterUserApi.class).registerUser(mobile, name, house, cardno, id, project).enqueue(callback);
    }

    public void loadNoArgsPage(Callback callback) {
        retrofit.create(ApiService.ProjectListApi.class).listProjects().enqueue(callback);
    }

    public void getHouseList(Callback callback, String token) {
        retrofit.create(ApiService.HousesApi.class).listHouses(token).enqueue(callback);
    }

    public void getTypeList(Callback callback, String id, String sign) {
        retrofit.create(ApiService.ApplyTypeListApi.class).listApplyTypes(id, sign).enqueue(callback);
    }

    public void requestFiveFields(Callback callback, String val0, String val1, String val2,
                                  String val3, String val4) {
        retrofit.create(ApiService.AddRepairPlanApi.class).addRepairPlan(val0, val1, val2, val3, val4).enqueue(callback);
    }

    public void requestFiveFieldsAlt(Callback callback, String checkLevel, String checkGroup,
                                     String checkItem, String repairGroup, String repairItem) {
        retrofit.create(ApiService.EditRepairPlanApi.class).editRepairPlan(checkLevel, checkGroup, checkItem, repairGroup, repairItem).enqueue(callback);
    }

    public void postType(Callback callback, String level, String group, String item) {
        retrofit.create(ApiService.AddRepairClassifyApi.class).addRepairClassify(level, group, item).enqueue(callback);
    }

    public void requestThreeFieldsAlt(Callback callback, String checkLevel, String checkGroup,
                                      String checkItem) {
        retrofit.create(ApiService.HouseOwnershipCheckApi.class).checkHouseOwnership(checkLevel, checkGroup, checkItem).enqueue(callback);
    }

    public void requestPairAltAction(Callback callback, String keyword, String mobile) {
        retrofit.create(ApiService.FindPasswordApi.class).findPassword(keyword, mobile).enqueue(callback);
    }

    public void requestThreeFieldsB(Callback callback, String keyword, String pid, String status) {
        retrofit.create(ApiService.SpaceListApi.class).listSpaces(keyword, pid, status).enqueue(callback);
    }

    public void requestSingleKey(Callback callback, String id) {
        retrofit.create(ApiService.DeleteSpaceInfoApi.class).deleteSpaceInfo(id).enqueue(callback);
    }

    public void requestSevenFields(Callback callback, String category, String thumb, String project,
                                   String title, String intro, String contact, String mobile) {
        retrofit.create(ApiService.AddSpaceApi.class).addSpace(category, thumb, project, title, intro, contact, mobile).enqueue(callback);
    }

    /**
     * count is the only int here. All other values are Strings passed in declared order.
     */
    public void requestTenFields(Callback callback, String spaceID, String type, String thumb,
                                 String projectId, String date, String customerName, String houseNo,
                                 int count, String remark) {
        retrofit.create(ApiService.AddSpaceInfoApi.class).addSpaceInfo(spaceID, type, thumb, projectId, date, customerName, houseNo, count, remark).enqueue(callback);
    }

    public void requestThreeFieldsC(Callback callback, String category, String pid, String status) {
        retrofit.create(ApiService.MySpaceApplyListApi.class).listMySpaceApplies(category, pid, status).enqueue(callback);
    }

    public void requestThreeFieldsD(Callback callback, String category, String pid, String status) {
        retrofit.create(ApiService.SpaceApplyListApi.class).listSpaceApplies(category, pid, status).enqueue(callback);
    }

    public void requestSingleKeyB(Callback callback, String applyId) {
        retrofit.create(ApiService.SpaceApplyDetailApi.class).getSpaceApply(applyId).enqueue(callback);
    }

    public void requestPairAltB(Callback callback, String id, String status) {
        retrofit.create(ApiService.AuditSpaceApplyApi.class).auditSpaceApply(id, status).enqueue(callback);
    }

    public void loadHousehold(Callback callback, String val0, String val1, String val2,
                                    String val3, String val4, String val5, String val6) {
        retrofit.create(ApiService.AddHouseRepairApi.class).addHouseRecord(val0, val1, val2, val3, val4, val5, val6).enqueue(callback);
    }

    public void queryRepairServerThreeList(Callback callback, String uid, String vid, String sign,
                                 String rate, String page, String fixers) {
        retrofit.create(ApiService.RepairServerThreeListApi.class).listServerRepairsThree(uid, vid, sign, rate, page, fixers).enqueue(callback);
    }

    public void requestFourFields(Callback callback, String uid, String project, String sign,
                                  String page) {
        retrofit.create(ApiService.MyHouseListApi.class).listMyHouses(uid, project, sign, page).enqueue(callback);
    }

    public void loadHouseHoldServerOne(Callback callback, String uid, String sign, String page) {
        retrofit.create(ApiService.HouseServerOneListApi.class).listServerHousesOne(uid, sign, page).enqueue(callback);
    }

    public void loadHouseHoldServerTwo(Callback callback, String uid, String sign, String page,
                                   String vid) {
        retrofit.create(ApiService.HouseServerTwoListApi.class).listServerHousesTwo(uid, sign, page, vid).enqueue(callback);
    }

    public void getRepairServerTwoList(Callback callback, String uid, String vid, String sign,
                                   String status, String page) {
        retrofit.create(ApiService.RepairServerTwoListApi.class).listServerRepairsTwo(uid, vid, sign, status, page).enqueue(callback);
    }

    public void turnRepair(Callback callback, String id, String status) {
        retrofit.create(ApiService.ApplyReDisposeApi.class).applyReDispose(id, status).enqueue(callback);
    }

    public void getRepairServerOneList(Callback callback, String pid, String vid, String sign,
                                   String page) {
        retrofit.create(ApiService.RepairServerOneListApi.class).listServerRepairsOne(pid, vid, sign, page).enqueue(callback);
    }

    public void getRepairServerFourList(Callback callback, String uid, String vid, String sign,
                                   String page) {
        retrofit.create(ApiService.RepairServerFourListApi.class).listServerRepairsFour(uid, vid, sign, page).enqueue(callback);
    }

    public void requestFourFieldsE(Callback callback, String uid, String vid, String sign,
                                   String page) {
        retrofit.create(ApiService.RepairServerThreeBasicApi.class).listServerRepairsThreeBasic(uid, vid, sign, page).enqueue(callback);
    }

    public void getRepairServerThreeList(Callback callback, String uid, String vid, String sign,
                                   String rate, String page) {
        retrofit.create(ApiService.RepairServerThreeSimpleApi.class).listServerRepairsThreeSimple(uid, vid, sign, rate, page).enqueue(callback);
    }

    public void getRepairRecallList(Callback callback, String category, String sign) {
        retrofit.create(ApiService.RepairRecallListApi.class).listRepairRecalls(category, sign).enqueue(callback);
    }

    public void requestThreeFieldsF(Callback callback, String category, String pid, String status) {
        retrofit.create(ApiService.RepairAssistListApi.class).listAssistRepairs(category, pid, status).enqueue(callback);
    }

    public void requestFourFieldsF(Callback callback, String uid, String room, String sign,
                                   String page) {
        retrofit.create(ApiService.RepairListOneSimpleApi.class).listRepairsOneSimple(uid, room, sign, page).enqueue(callback);
    }

    public void requestFiveFieldsD(Callback callback, String uid, String vid, String sign,
                                   String status, String page) {
        retrofit.create(ApiService.RepairListOneApi.class).listRepairsOne(uid, vid, sign, status, page).enqueue(callback);
    }

    public void requestSixFieldsB(Callback callback, String uid, String fixer, String sign,
                                  String status, String type, String page) {
        retrofit.create(ApiService.RepairListTwoApi.class).listRepairsTwo(uid, fixer, sign, status, type, page).enqueue(callback);
    }

    public void requestSevenFieldsC(Callback callback, String uid, String project, String sign,
                                    String fixer, String rate, String type, String page) {
        retrofit.create(ApiService.RepairListThreeApi.class).listRepairsThree(uid, project, sign, fixer, rate, type, page).enqueue(callback);
    }

    public void requestSixFieldsC(Callback callback, String uid, String pid, String sign,
                                  String type, String isProp, String page) {
        retrofit.create(ApiService.RepairListWithAssistApi.class).listRepairsWithAssist(uid, pid, sign, type, isProp, page).enqueue(callback);
    }

    public void getRepairDetail(Callback callback, String category, String pid, String status) {
        retrofit.create(ApiService.RepairDispenseApi.class).dispenseRepair(category, pid, status).enqueue(callback);
    }

    public void closeRepair(Callback callback, String pid, String status) {
        retrofit.create(ApiService.CloseRepairApi.class).closeRepair(pid, status).enqueue(callback);
    }

    public void surveyRepair(Callback callback, String pid, String level) {
        // The last two service arguments are fixed at "2" and "1", and callers can set only pid
        // and level. Changing either literal changes every recall this method adds.
        retrofit.create(ApiService.AddRepairRecallApi.class).addRepairRecall(pid, level, "2", "1").enqueue(callback);
    }

    public void requestPairAltF(Callback callback, String pid, String status) {
        retrofit.create(ApiService.ApplyAssistDisposeApi.class).applyAssistDispose(pid, status).enqueue(callback);
    }

    public void requestPairAltG(Callback callback, String id, String status) {
        retrofit.create(ApiService.AuditRepairReDisposeApi.class).auditRepairReDispose(id, status).enqueue(callback);
    }

    public void loadHouseHoldMine(Callback callback, String id) {
        retrofit.create(ApiService.MyHouseDetailApi.class).getMyHouse(id).enqueue(callback);
    }

    /**
     * isPass is an int, while most other ids and flags in this class are Strings.
     */
    public void updateHouseholdDetail(Callback<HouseHoldDetUpDateModelBean> callback,String id,int isPass) {
        retrofit.create(ApiService.AuditHouseApi.class).auditHouse(id, isPass).enqueue(callback);
    }

    public void loadHouseHoldDetail(Callback callback, String id) {
        retrofit.create(ApiService.HouseDetailApi.class).getHouseDetail(id).enqueue(callback);
    }

    public void loadStar(Callback<StarModleBean> callback, String uid, String rid, String arg3,
                         String arg4) {
        retrofit.create(ApiService.AddStarApi.class).addStar(uid, rid, arg3, arg4).enqueue(callback);
    }

    public void loadRepairAudit(Callback<RepairAuditModleBean> callback, String id, String arg1) {
        retrofit.create(ApiService.AuditRepairApi.class).auditRepair(id, arg1).enqueue(callback);
    }

    public void loadRepairDisposeDis(Callback<RepairDisposeDisModelBean> callback, String arg0, String arg1) {
        retrofit.create(ApiService.AuditRepairServiceApi.class).auditRepairService(arg0, arg1).enqueue(callback);
    }

    public void loadRepairDisposeSchedule(Callback<RepairDisposeScheduleModelBean> callback, String arg0, String arg1, String arg2) {
        retrofit.create(ApiService.AddRepairExtraApi.class).addRepairExtra(arg0, arg1, arg2).enqueue(callback);
    }

    public void loadRepairDisposeHelp(Callback<RepairDisposeHelpModelBean> callback, String applyUid, String assistUid) {
        retrofit.create(ApiService.ApplyAssistApi.class).applyAssist(applyUid, assistUid).enqueue(callback);
    }

    public void requestSingleKeyE(Callback callback, String uid) {
        retrofit.create(ApiService.NewApplyApi.class).listNewApplies(uid).enqueue(callback);
    }

    public void loadHelp(Callback callback, String pid, String uid, String status,
                                   String type) {
        retrofit.create(ApiService.AddHelpApi.class).addHelp(pid, uid, status, type).enqueue(callback);
    }

    public void loadHelpMineList(Callback callback, String pid, String status, String type) {
        retrofit.create(ApiService.MyHelpListApi.class).listMyHelps(pid, status, type).enqueue(callback);
    }

    public void getServerTwoList(Callback callback, String pid, String status, String type) {
        retrofit.create(ApiService.HelpListApi.class).listHelps(pid, status, type).enqueue(callback);
    }

    public void loadHelpMine(Callback callback, String id) {
        retrofit.create(ApiService.HelpMineDetailApi.class).getMyHelp(id).enqueue(callback);
    }

    public void loadMessageList(Callback callback, String key) {
        retrofit.create(ApiService.MessageUserInfoApi.class).listMessageUsers(key).enqueue(callback);
    }

    public void addHelpReply(Callback callback, String id, String status, String rate) {
        retrofit.create(ApiService.AuditHelpApi.class).auditHelp(id, status, rate).enqueue(callback);
    }

    public void loadComplainTypes(Callback callback, String pid, String status) {
        retrofit.create(ApiService.ComplainTypeListApi.class).listComplainTypes(pid, status).enqueue(callback);
    }

    public void requestElevenFields(Callback callback, String uid, String category, String pic,
                                    String remark, String project, String toilet, String reservationDate,
                                    String campus, String floor, String floorNum) {
        retrofit.create(ApiService.AddRepairSimpleApi.class).addRepairWithoutPrivate(uid, category, pic, remark, project, toilet, reservationDate, campus, floor, floorNum).enqueue(callback);
    }

    /**
     * The same fields as requestElevenFields with repair added after category, sent to
     * AddRepairApi instead of AddRepairSimpleApi. When editing either method, keep the shared
     * positions aligned, since every value is a String.
     */
    public void submitRepair(Callback callback, String uid, String category, String repair,
                                    String pic, String remark, String project,
                                    String toilet, String reservationDate, String campus, String floor,
                                    String floorNum) {
        retrofit.create(ApiService.AddRepairApi.class).addRepair(uid, category, repair, pic, remark, project, toilet, reservationDate, campus, floor, floorNum).enqueue(callback);
    }

    public void uploadVideo(Callback callback,Map<String, RequestBody> files, RequestBody uid, RequestBody type,
                                 RequestBody token) {
        retrofit.create(ApiService.UploadVideoListApi.class).uploadVideos(files, uid, type, token).enqueue(callback);
    }

    public void uploadVoice(Callback callback,Map<String, RequestBody> files, RequestBody uid, RequestBody type,
                                 RequestBody id) {
        retrofit.create(ApiService.UploadVoiceListApi.class).uploadVoices(files, uid, type, id).enqueue(callback);
    }

    public void requestThreeFieldsK(Callback callback, String uid, String sign, String page) {
        retrofit.create(ApiService.MyRepairListApi.class).listMyRepairs(uid, sign, page).enqueue(callback);
    }

    public void requestThreeFieldsL(Callback callback, String uid, String sign, String page) {
        retrofit.create(ApiService.AllRepairListApi.class).listAllRepairs(uid, sign, page).enqueue(callback);
    }

    public void requestSingleKeyH(Callback callback, String id) {
        retrofit.create(ApiService.RepairMineDetailApi.class).getMyRepair(id).enqueue(callback);
    }

    public void requestSingleKeyI(Callback callback, String id) {
        retrofit.create(ApiService.RepairHistoryDetailApi.class).getRepairHistory(id).enqueue(callback);
    }

    public void getRepairDispose(Callback callback, String id) {
        retrofit.create(ApiService.RepairDisposeDetailApi.class).getRepairDispose(id).enqueue(callback);
    }

    public void getClerkList(Callback callback) {
        retrofit.create(ApiService.WenYuanInfoApi.class).listWenYuanInfo().enqueue(callback);
    }

    public void postClerk(Callback callback, String id, String sign) {
        retrofit.create(ApiService.DispenseWenYuanApi.class).dispenseToWenYuan(id, sign).enqueue(callback);
    }

    public void requestSingleKeyK(Callback callback, String id) {
        retrofit.create(ApiService.RepairAssDetailApi.class).getRepairAssDetail(id).enqueue(callback);
    }

    public void postComplain(Callback callback, String val0, String val1, String val2,
                                   String val3, String val4) {
        retrofit.create(ApiService.AddComplainApi.class).addComplain(val0, val1, val2, val3, val4).enqueue(callback);
    }

    public void loadComplainMineList(Callback callback, String uid, String type, String page) {
        retrofit.create(ApiService.MyComplainListApi.class).listMyComplains(uid, type, page).enqueue(callback);
    }

    public void loadSimple(Callback callback) {
        retrofit.create(ApiService.AssistHouseUserInfoApi.class).listAssistHouseWorkers().enqueue(callback);
    }

    public void requestPairAltJ(Callback callback, String sign, String page) {
        retrofit.create(ApiService.AssistUserInfoApi.class).listAssistWorkers(sign, page).enqueue(callback);
    }

    public void requestThreeFieldsN(Callback callback, String sign, String page, String type) {
        retrofit.create(ApiService.AssistUserInfoNewApi.class).listAssistWorkersNew(sign, page, type).enqueue(callback);
    }

    public void loadComplainMine(Callback callback, String id) {
        retrofit.create(ApiService.ComplainDetailApi.class).getComplain(id).enqueue(callback);
    }

    public void addComplainReply(Callback callback, String id, String status, String act) {
        retrofit.create(ApiService.AuditComplainApi.class).auditComplain(id, status, act).enqueue(callback);
    }

    public void getServerOneList(Callback callback, String key, String sign, String type) {
        retrofit.create(ApiService.ComplainListApi.class).listComplains(key, sign, type).enqueue(callback);
    }

    /**
     * Sends only the part. Unlike uploadFile, no token or user id goes with it.
     */
    public void uploadSinglePart(Callback callback, MultipartBody.Part file) {
        retrofit.create(ApiService.UploadIconApi.class).uploadIcon(file).enqueue(callback);
    }

    public void requestQRCode(Callback callback, String name, String mobile, String sign,
                                    String title, String code, String begin, String page) {
        retrofit.create(ApiService.AddPassApi.class).addPass(name, mobile, sign, title, code, begin, page).enqueue(callback);
    }

    /**
     * Goes to the delete-pass service with key, and the reply is parsed as QRCodeReviewModelBean.
     */
    public void loadQRCodeReview(Callback<QRCodeReviewModelBean> callback, String key) {
        retrofit.create(ApiService.DeletePassApi.class).deletePass(key).enqueue(callback);
    }

    /**
     * data, timeStamp and mac are forwarded untouched. This class computes no signature, so the
     * caller has to supply mac ready to send.
     */
    public void loadQRCodeReview2(Callback<QRCodeReview2ModelBean> callback, String data, String timeStamp,
                                  String mac) {
        retrofit.create(ApiService.ControllerActionApi.class).postControllerAction(data, timeStamp, mac).enqueue(callback);
    }

    /**
     * The same pass-through as loadQRCodeReview2, with sign in third place.
     */
    public void requestThreeFieldsQ(Callback callback, String data, String timeStamp, String sign) {
        retrofit.create(ApiService.OpenDoorHistoryApi.class).listOpenDoorHistory(data, timeStamp, sign).enqueue(callback);
    }

    public void requestFourFieldsH(Callback callback, String uid, String pid, String sign,
                                   String page) {
        retrofit.create(ApiService.PassListApi.class).listPasses(uid, pid, sign, page).enqueue(callback);
    }

    /**
     * Goes to the house-dispense service with id and sign, and the reply is parsed as
     * WorkerListReviewModelBean.
     */
    public void loadWorkerListReview(Callback<WorkerListReviewModelBean> callback, String id, String sign) {
        retrofit.create(ApiService.HouseDispenseApi.class).dispenseHouse(id, sign).enqueue(callback);
    }

    public void loadAlertInfoList(Callback callback, String kind, String uid, String page) {
        retrofit.create(ApiService.MessageListApi.class).listMessages(kind, uid, page).enqueue(callback);
    }

    public void clearAlertInfo(Callback callback, String uid) {
        retrofit.create(ApiService.SetMessagesReadApi.class).markMessagesRead(uid).enqueue(callback);
    }

    public void postAddress(Callback callback, String pid, String roomId, String bill) {
        retrofit.create(ApiService.AddHouseApi.class).addHouseByOwner(pid, roomId, bill).enqueue(callback);
    }

    public void loadServiceUsers(Callback callback, String id) {
        retrofit.create(ApiService.CustomerServiceApi.class).listCustomerServices(id).enqueue(callback);
    }

    public void loadRongToken(Callback callback) {
        retrofit.create(ApiService.RongTokenApi.class).refreshRongToken().enqueue(callback);
    }

    public void loadUserInfo(Callback callback, String key) {
        retrofit.create(ApiService.UserInfoListApi.class).listUserInfos(key).enqueue(callback);
    }

    public void loadBindList(Callback callback) {
        retrofit.create(ApiService.AccountBindListApi.class).listAccountBinds().enqueue(callback);
    }

    public void bindAccount(Callback callback, String id, String sign) {
        retrofit.create(ApiService.AccountBindApi.class).bindAccount(id, sign).enqueue(callback);
    }

    public void deleteBind(Callback callback, String id) {
        retrofit.create(ApiService.DeleteAccountBindApi.class).deleteAccountBind(id).enqueue(callback);
    }

    public void requestPairAltL(Callback callback, String status, String type) {
        retrofit.create(ApiService.UserRegistListApi.class).listUserRegists(status, type).enqueue(callback);
    }

    public void loadUserListReview(Callback<UserListReviewModelBean> callback, String sign, String id) {
        // The third argument is always "2", so this method can send only that one value whatever
        // the caller wants.
        retrofit.create(ApiService.UserRegistReviewApi.class).reviewUserRegist(sign, id, "2").enqueue(callback);
    }

    /**
     * Example: requestFourFieldsI("1", t, s, g) sends (t, s, "1", g). Callers pass page first even
     * though the service expects it third.
     */
    public void requestFourFieldsI(Callback callback, String page, String type, String status,
                                   String sign) {
        // the service takes the page after the filters
        retrofit.create(ApiService.PropertyListApi.class).listPropertyServices(type, status, page, sign).enqueue(callback);
    }

    /**
     * Same reordering as requestFourFieldsI: (page, type, status, sign) goes out as (type, status,
     * page, sign).
     */
    public void loadProxyApplyInfoList(Callback callback, String page, String type, String status,
                                   String sign) {
        // the service takes the page after the filters
        retrofit.create(ApiService.PrecontractListApi.class).listPrecontracts(type, status, page, sign).enqueue(callback);
    }

    /**
     * The arguments are reordered before the call. loadProxyHistoryOne(p, a, b, c, d) sends (a, b,
     * c, p, d), so page lands fourth and val3 stays last.
     */
    public void loadProxyHistoryOne(Callback callback, String page, String val, String val1,
                                   String val2, String val3) {
        // the service takes the page after the filters
        retrofit.create(ApiService.PropertyOneListApi.class).listPropertyServicesOne(val, val1, val2, page, val3).enqueue(callback);
    }

    /**
     * (page, type, status, val, sign) goes out as (type, status, val, page, sign), so page moves
     * to fourth place.
     */
    public void loadProxyHistoryThree(Callback callback, String page, String type, String status,
                                   String val, String sign) {
        // the service takes the page after the filters
        retrofit.create(ApiService.PropertyThreeListApi.class).listPropertyServicesThree(type, status, val, page, sign).enqueue(callback);
    }

    /**
     * (page, type, status, level, sign) goes out as (type, status, level, page, sign).
     */
    public void loadProxyHistoryTwo(Callback callback, String page, String type, String status,
                                   String level, String sign) {
        // the service takes the page after the filters
        retrofit.create(ApiService.PropertyTwoListApi.class).listPropertyServicesTwo(type, status, level, page, sign).enqueue(callback);
    }

    public void loadProxyInfo(Callback<ProxyInfoModelBean> callback, String key) {
        retrofit.create(ApiService.PropertyApi.class).getProperty(key).enqueue(callback);
    }

    public void loadProxyApplyInfo(Callback<ProxyApplyInfoModelBean> callback, String id) {
        retrofit.create(ApiService.PrecontractApi.class).getPrecontract(id).enqueue(callback);
    }

    public void loadSmartSpaceApply(Callback<SmartSpaceApplyModelBean> callback, String id,
                                    String type, String sign, String time) {
        retrofit.create(ApiService.AuditPropertyServiceApi.class).auditPropertyService(id, type, sign, time).enqueue(callback);
    }

    public void loadSmartSpaceApplyReview(Callback<SmartSpaceApplyModelBean> callback, String key, String sign) {
        retrofit.create(ApiService.AuditPrecontractApi.class).auditPrecontract(key, sign).enqueue(callback);
    }

    public void checkUpdate(Callback<UpdateBean> callback) {
        // Always asks with "2", so every caller gets the answer for that same value.
        retrofit.create(ApiService.LastVersionApi.class).getLastVersion("2").enqueue(callback);
    }

    /**
     * Unlike the property and precontract lists above, page passes straight through in first
     * position, and (page, type, status, sign) goes out unchanged.
     */
    public void requestFourFieldsK(Callback callback, String page, String type, String status,
                                   String sign) {
        retrofit.create(ApiService.CargoOrderListSimpleApi.class).listCargoOrdersSimple(page, type, status, sign).enqueue(callback);
    }

    /**
     * Also passed through unchanged with page first. Copying the reordering of loadProxyHistoryThree
     * here would shift every value, even though the two parameter lists look alike.
     */
    public void getShopHistoryList(Callback callback, String page, String type, String status,
                                   String val, String sign) {
        retrofit.create(ApiService.CargoOrderListApi.class).listCargoOrders(page, type, status, val, sign).enqueue(callback);
    }

    public void requestThreeFieldsT(Callback callback, String id, String status, String level) {
        retrofit.create(ApiService.AuditCargoBuyApi.class).auditCargoBuy(id, status, level).enqueue(callback);
    }

    /**
     * status and type are boxed Integers, so callers can pass null, unlike the int parameters used
     * elsewhere in this class.
     */
    public void submitResponse(Callback<ResponeBean> callback,String id, Integer status, Integer type,
                               String msg) {
        retrofit.create(ApiService.UserRegistAuditApi.class).auditUserRegist(id, status, type, msg).enqueue(callback);
    }

    public void submitResponseB(Callback<ResponeBean> callback,String data) {
        retrofit.create(ApiService.OpenDoorApi.class).postOpenDoor(data).enqueue(callback);
    }

    /**
     * Example: loadOpenHistory(u, t, s, g) sends (s, g, u, t). Reordering this parameter list
     * to match the service would silently change what every existing caller sends, because all
     * four are Strings.
     */
    public void loadOpenHistory(Callback callback, String uid, String type, String status,
                                   String sign) {
        // the service takes the first two arguments last
        retrofit.create(ApiService.ControllerHistoryApi.class).listControllerHistory(status, sign, uid, type).enqueue(callback);
    }

}
