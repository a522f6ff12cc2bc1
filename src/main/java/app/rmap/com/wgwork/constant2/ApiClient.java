/*
 * Wraps one Retrofit instance, built over an OkHttp client with a cookie jar and fixed connect and
 * read timeouts, and exposes many thin request methods over it. Every request method follows one
 * pattern. It builds a proxy of one nested ApiService interface from the shared Retrofit, calls a
 * single endpoint method with its arguments, and enqueues the call so the reply or failure reaches
 * the caller's Callback asynchronously. The instance is a lazily created singleton reached through
 * getInstance, so all requests share one client and one cookie jar. A few methods reorder
 * arguments or add fixed literal values before forwarding; the rest pass arguments on in declared
 * order.
 */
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
 * The constructor is private, so callers reach this class only through getInstance. Every request
 * method returns void and does not wait for the network. The outcome arrives later through the
 * Callback argument, with onResponse for any HTTP reply and onFailure for transport errors.
 */
public class ApiClient {

    /**
     * The JVM initializes this holder, and so runs the ApiClient constructor, only when
     * getInstance first reads instance. Class initialization runs once even if several threads
     * call getInstance at the same moment. Loading ApiClient by itself does not build the HTTP
     * stack.
     */
    private static class InstanceHolder {
        /**
         * InstanceHolder is private, so only ApiClient's own code can reach this field despite its
         * public modifier.
         */
        public static ApiClient instance = new ApiClient();
    }

    /**
     * Returns the one shared instance. The first call pays the cost of building the OkHttp and
     * Retrofit objects, and later calls only read the field.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The OkHttp client is built first because Retrofit.Builder.client needs it before build()
     * runs. The result is stored in retrofit and never rebuilt, so changing the base URL property
     * after the first getInstance call has no effect.
     */
    private ApiClient() {
        // Connect and read timeouts are each 7676 milliseconds, and the write timeout keeps
        // OkHttp's default. A request that exceeds either limit ends in Callback.onFailure, not
        // onResponse. Every request from every method below goes through this same
        // SessionCookieJar instance.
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
     * Assigned once in the constructor and read by every request method at call time. It is
     * package-private and not final, so classes in the same package could reassign it, and later
     * requests would use the replacement.
     */
    Retrofit retrofit;

    /**
     * Hands out the shared Retrofit so other code can create service interfaces that reuse the
     * same client, cookie jar, timeouts, base URL and Gson converter.
     */
    public Retrofit getRetrofit(){
        return retrofit;
    }

    /**
     * These three public static ints hold 1, 2 and 3. They are not final, so they are not
     * compile-time constants and cannot be used as case labels in a switch, and any class can
     * change them at run time.
     */
    public static int FIRST_CODE=1;
    public static int SECOND_CODE=2;
    public static int THIRD_CODE=3;

    /**
     * The raw Callback means the compiler does not check that the callback expects the body type
     * declared by AllPostsApi. A wrong guess shows up only as a cast failure where the caller
     * reads the body. Retrofit.create builds a fresh proxy on each call, and enqueue returns at
     * once.
     */
    public void loadStartupData(Callback callback) {
        retrofit.create(ApiService.AllPostsApi.class).listAllPosts().enqueue(callback);
    }

    /**
     * This is one of three login-style calls. It goes to LoginInfoApi.loginAccount, while login
     * and openPageLogin use LoginApi and OpenPageLoginApi with a typed LoginModelBean callback.
     */
    public void submitCredentials(Callback callback, String account, String pass) {
        retrofit.create(ApiService.LoginInfoApi.class).loginAccount(account, pass).enqueue(callback);
    }

    /**
     * The caller builds both the file part and the fileName body. This method adds no content
     * type, name or other field before forwarding them.
     */
    public void uploadFile(Callback callback, MultipartBody.Part file, RequestBody fileName) {
        retrofit.create(ApiService.UploadAccountIconApi.class).uploadAccountIcon(file, fileName).enqueue(callback);
    }

    /**
     * Unlike uploadImages, this sends no type, and category and attachId are the only values besides
     * params.
     */
    public void uploadFormWithFiles(Callback callback,Map<String, RequestBody> params, RequestBody category, RequestBody attachId) {
        // How the keys of params become form part names is decided by the annotations on
        // UploadImageListSimpleApi, not here. This method only forwards the map with category and
        // attachId.
        retrofit.create(ApiService.UploadImageListSimpleApi.class).uploadImageListSimple(params, category, attachId).enqueue(callback);
    }

    public void uploadImages(Callback callback,Map<String, RequestBody> params, RequestBody type,
                                 RequestBody attachId, RequestBody category) {
        // Forwards (params, type, attachId, category) in that order, the same order uploadVideo
        // and uploadVoice use. In uploadFormWithFiles, category comes before attachId instead.
        retrofit.create(ApiService.UploadImageListApi.class).uploadImages(params, type, attachId, category).enqueue(callback);
    }

    public void uploadMultipartForm(Callback callback,Map<String, RequestBody> params, RequestBody houseName,
                                 RequestBody houseId, RequestBody content, RequestBody startTime,
                                 RequestBody endTime, RequestBody contacts, RequestBody phone) {
        // All eight payload values are RequestBody and go out strictly by position. Swapping
        // startTime and endTime at a call site compiles without complaint and sends the times
        // reversed.
        retrofit.create(ApiService.AddRepairWithImagesApi.class).addRepairWithImages(params, houseName, houseId, content, startTime, endTime, contacts, phone).enqueue(callback);
    }

    public void listThirdAnnounces(Callback callback, String companyId, String thirdAnnoType) {
        // thirdAnnoType is forwarded as a plain String. addExpandThree sends the same kind of
        // value as a RequestBody inside a multipart request.
        retrofit.create(ApiService.ThirdAnnounceListApi.class).listThirdAnnounces(companyId, thirdAnnoType).enqueue(callback);
    }

    /**
     * The typed callback gives a compile-time check that the raw ones lack. Call<T>.enqueue only
     * accepts Callback<T>, so this line compiles only if listAllAnnounces is declared to return
     * Call<MainOneFragmentModelBean>.
     */
    public void loadMainOneFragment(Callback<MainOneFragmentModelBean> callback, String companyId) {
        retrofit.create(ApiService.AllAnnounceListApi.class).listAllAnnounces(companyId).enqueue(callback);
    }

    public void loadMainFourFragment(Callback<MainFourFragmentModelBean> callback) {
        // Despite the fragment name, this sends no arguments to the unread-messages service.
        retrofit.create(ApiService.UnReadMessagesApi.class).listUnReadMessages().enqueue(callback);
    }

    public void loadAnnInfoList(Callback<AnnInfoListModelBean> callback, String companyId, String currentPage, String pageSize) {
        // currentPage and pageSize are Strings. This class neither parses nor checks them, so
        // values such as "0" or "-1" reach the server unchanged.
        retrofit.create(ApiService.AdAnnounceListApi.class).listAdAnnounces(companyId, currentPage, pageSize).enqueue(callback);
    }

    public void loadAnnInfoListByPage(Callback<AnnInfoListModelBean> callback, String currentPage, String pageSize) {
        // This is the same list call as loadAnnInfoList without companyId, sent through
        // AdAnnounceListTwoApi. Both methods parse the reply as AnnInfoListModelBean.
        retrofit.create(ApiService.AdAnnounceListTwoApi.class).listAdAnnouncesTwo(currentPage, pageSize).enqueue(callback);
    }

    public void loadAnnInfoListShow(Callback<AnnInfoListShowModelBean> callback, int id, int isVisible) {
        // Despite the load name, this calls the status-update service. Here id and isVisible are
        // ints, while loadAnnInfo takes its id as a String.
        retrofit.create(ApiService.UpdateAdAnnounceStatusApi.class).updateAdAnnounceStatus(id, isVisible).enqueue(callback);
    }

    public void loadAnnInfoListTop(Callback<AnnInfoListTopModelBean> callback, int id, String adAnnoTop) {
        // This sends a top-flag update with an int id and a String adAnnoTop. addAnnInfo sends
        // adAnnoTop as a RequestBody instead.
        retrofit.create(ApiService.UpdateAdAnnounceTopApi.class).updateAdAnnounceTop(id, adAnnoTop).enqueue(callback);
    }

    public void addAnnInfo(Callback<AnnInfoAddModelBean> callback,Map<String, RequestBody> params, RequestBody adAnnoName, RequestBody companyName,
                           RequestBody adAnnoText, RequestBody adAnnoTop) {
        // The four text fields travel as RequestBody parts next to the params map, in the order
        // adAnnoName, companyName, adAnnoText, adAnnoTop.
        retrofit.create(ApiService.SaveAdAnnounceApi.class).saveAdAnnounce(params, adAnnoName, companyName, adAnnoText, adAnnoTop).enqueue(callback);
    }

    public void addExpandReal(Callback<ExpandRealAddModelBean> callback,Map<String, RequestBody> params,
                                    RequestBody pmAnnoName, RequestBody pmAnnoText, RequestBody rentSell,
                                    RequestBody rentWay, RequestBody rentPrice, RequestBody sellPrice,
                                    RequestBody houseType, RequestBody contactName, RequestBody phone,
                                    RequestBody houseArea, RequestBody parkPlace) {
        // This passes eleven RequestBody fields after params. The list matches addExpandHouse up
        // to rentSell, then differs: here the order is rentWay, rentPrice, sellPrice, while
        // addExpandHouse goes straight to rentPrice. Copying a call site between the two shifts
        // every later value.
        retrofit.create(ApiService.SavePmParkingAnnounceApi.class).savePmParkingAnnounce(params, pmAnnoName, pmAnnoText, rentSell, rentWay, rentPrice, sellPrice, houseType, contactName, phone, houseArea, parkPlace).enqueue(callback);
    }

    public void addExpandMall(Callback<ExpandMallAddModelBean> callback,Map<String, RequestBody> params,
                                       RequestBody mallAnnoName, RequestBody mallAnnoText, RequestBody contactName,
                                       RequestBody phone, RequestBody companyName) {
        // This forwards five mall fields in declared order, with companyName last. addAnnInfo
        // places companyName second.
        retrofit.create(ApiService.SaveMallAnnounceApi.class).saveMallAnnounce(params, mallAnnoName, mallAnnoText, contactName, phone, companyName).enqueue(callback);
    }

    public void addExpandHouse(Callback<ExpandHouseAddModelBean> callback,Map<String, RequestBody> params,
                                        RequestBody pmAnnoName, RequestBody pmAnnoText, RequestBody rentSell,
                                        RequestBody rentPrice, RequestBody sellPrice, RequestBody houseType, RequestBody contactName,
                                        RequestBody phone, RequestBody houseArea, RequestBody parkPlace,
                                        RequestBody houseFacing) {
        // This has the same list as addExpandReal without rentWay and with houseFacing added at
        // the end, so the eleven fields after params line up differently from the fifth field on.
        retrofit.create(ApiService.SavePmHouseAnnounceApi.class).savePmHouseAnnounce(params, pmAnnoName, pmAnnoText, rentSell, rentPrice, sellPrice, houseType, contactName, phone, houseArea, parkPlace, houseFacing).enqueue(callback);
    }

    public void addExpandThree(Callback<ExpandThreeAddModelBean> callback,Map<String, RequestBody> params,
                                       RequestBody thirdAnnoType, RequestBody url) {
        // This sends only the params map, thirdAnnoType and url, sent to the third-party announce
        // save service.
        retrofit.create(ApiService.SaveThirdAnnounceApi.class).saveThirdAnnounce(params, thirdAnnoType, url).enqueue(callback);
    }

    public void loadAnnInfo(Callback<AnnInfoModelBean> callback, String id) {
        // The id is forwarded as a String with no conversion. The status-update methods take int
        // ids.
        retrofit.create(ApiService.AdAnnounceDetailApi.class).getAdAnnounce(id).enqueue(callback);
    }

    public void loadProSpreadInfoList(Callback<ExpandOneFragmentModelBean> callback, String companyId, String currentPage,
                                      String pageSize) {
        // This is the paged property announce list filtered by companyId. loadExpandOneFragment
        // makes the same call without the company filter, and both parse the reply as
        // ExpandOneFragmentModelBean.
        retrofit.create(ApiService.PmAnnounceListApi.class).listPmAnnounces(companyId, currentPage, pageSize).enqueue(callback);
    }

    public void loadExpandOneFragment(Callback<ExpandOneFragmentModelBean> callback, String currentPage,
                                      String pageSize) {
        retrofit.create(ApiService.PmAnnounceListTwoApi.class).listPmAnnouncesTwo(currentPage, pageSize).enqueue(callback);
    }

    public void deletePmAnnounce(Callback callback, String id) {
        // The delete result comes back on a raw Callback, while the mall delete in
        // loadExpandTwoDeleteFragment uses a typed one.
        retrofit.create(ApiService.DeletePmAnnounceApi.class).deletePmAnnounce(id).enqueue(callback);
    }

    public void loadExpandThreeFragment(Callback<ExpandThreeFragmentModelBean> callback) {
        // This sends no arguments and lists all third-party announces in one call, with no paging
        // values.
        retrofit.create(ApiService.AllThirdAnnounceListApi.class).listAllThirdAnnounces().enqueue(callback);
    }

    public void loadProSpreadInfo(Callback<ProSpreadInfoModelBean> callback, String id) {
        retrofit.create(ApiService.PmAnnounceDetailApi.class).getPmAnnounce(id).enqueue(callback);
    }

    public void loadProSpreadInfoListShow(Callback<ProSpreadInfoListShowModelBean> callback, int id,
                                          int isVisible) {
        // This is the property announce counterpart of loadAnnInfoListShow. Despite the name it
        // updates status, using an int id and an int isVisible.
        retrofit.create(ApiService.UpdatePmAnnounceStatusApi.class).updatePmAnnounceStatus(id, isVisible).enqueue(callback);
    }

    public void loadFactorSpreadInfoList(Callback<FactorSpreadInfoListModelBean> callback, String companyId,
                                         String currentPage, String pageSize) {
        // This is the paged mall announce list filtered by companyId. loadExpandTwoFragment drops
        // the filter and uses MallAnnounceListTwoApi, and both parse the reply as
        // FactorSpreadInfoListModelBean.
        retrofit.create(ApiService.MallAnnounceListApi.class).listMallAnnounces(companyId, currentPage, pageSize).enqueue(callback);
    }

    public void loadExpandTwoFragment(Callback<FactorSpreadInfoListModelBean> callback, String currentPage,
                                      String pageSize) {
        retrofit.create(ApiService.MallAnnounceListTwoApi.class).listMallAnnouncesTwo(currentPage, pageSize).enqueue(callback);
    }

    public void loadExpandTwoDeleteFragment(Callback<ExpandTwoDeleteFragmentModelBean> callback, String id) {
        // Despite the load name, this deletes a mall announce by String id.
        retrofit.create(ApiService.DeleteMallAnnounceApi.class).deleteMallAnnounce(id).enqueue(callback);
    }

    public void loadFactorSpreadInfo(Callback<FactorSpreadInfoModelBean> callback, String id) {
        retrofit.create(ApiService.MallAnnounceDetailApi.class).getMallAnnounce(id).enqueue(callback);
    }

    public void loadFactorSpreadInfoListShow(Callback<FactorSpreadInfoListShowModelBean> callback, int id,
                                             int isVisible) {
        // This is the mall counterpart of the status updates above, again with int id and
        // isVisible.
        retrofit.create(ApiService.UpdateMallAnnounceStatusApi.class).updateMallAnnounceStatus(id, isVisible).enqueue(callback);
    }

    public void login(Callback<LoginModelBean> callback, String username, String password) {
        // The username and password go to LoginApi as plain Strings. The cookie jar is shared, so
        // later requests run on the same client as this login.
        retrofit.create(ApiService.LoginApi.class).login(username, password).enqueue(callback);
    }

    public void loadMain(Callback<MainModelBean> callback) {
        // Despite the name, this lists undisposed messages and sends no arguments.
        retrofit.create(ApiService.UnDisposeMessagesApi.class).listUnDisposeMessages().enqueue(callback);
    }

    public void openPageLogin(Callback<LoginModelBean> callback, String username, String password) {
        // This reuses LoginModelBean as the reply type but calls a different service interface
        // from login, with the same two-String shape.
        retrofit.create(ApiService.OpenPageLoginApi.class).loginOpenPage(username, password).enqueue(callback);
    }

    /**
     * This overload shares its name with loadUserInfo(Callback, String) further down, and Java
     * picks by argument count. loadUserInfo(cb, "1", "x") updates sex and phone, while
     * loadUserInfo(cb, "k") lists user infos.
     */
    public void loadUserInfo(Callback<UserInfoModelBean> callback, String sex, String phone) {
        // Despite the load name, this goes to the update-user-info service with sex and phone.
        retrofit.create(ApiService.UpdateUserInfoApi.class).updateUserInfo(sex, phone).enqueue(callback);
    }

    public void changePassword(Callback<PasswordModelBean> callback, String oldPwd, String newPwd) {
        // Both arguments are Strings in the order oldPwd, newPwd. Swapping them at a call site
        // compiles and sends the passwords reversed.
        retrofit.create(ApiService.UpdatePasswordApi.class).updatePassword(oldPwd, newPwd).enqueue(callback);
    }

    public void registerUser(Callback<RegisterUserModelBean> callback, String owner, String username,
                             String password, String companyid, String roomid, String empname) {
        // This forwards six Strings in the order owner, username, password, companyid, roomid,
        // empname. Nothing is validated or trimmed here.
        retrofit.create(ApiService.RegisterUserApi.class).registerUser(owner, username, password, companyid, roomid, empname).enqueue(callback);
    }

    public void listProjects(Callback callback) {
        retrofit.create(ApiService.ProjectListApi.class).listProjects().enqueue(callback);
    }

    public void getHouseList(Callback callback, String id) {
        retrofit.create(ApiService.HousesApi.class).listHouses(id).enqueue(callback);
    }

    public void getTypeList(Callback callback, String companyId, String type) {
        // The (companyId, type) pair matches loadComplainTypes, but this call goes to
        // ApplyTypeListApi rather than ComplainTypeListApi.
        retrofit.create(ApiService.ApplyTypeListApi.class).listApplyTypes(companyId, type).enqueue(callback);
    }

    public void addRepairPlan(Callback callback, String attachId, String content, String money,
                                  String startTime, String endTime) {
        // The parameter list is identical to editRepairPlan, with five Strings in the same order.
        // The only difference is the service interface, AddRepairPlanApi versus EditRepairPlanApi.
        retrofit.create(ApiService.AddRepairPlanApi.class).addRepairPlan(attachId, content, money, startTime, endTime).enqueue(callback);
    }

    public void editRepairPlan(Callback callback, String attachId, String content,
                                     String money, String startTime, String endTime) {
        retrofit.create(ApiService.EditRepairPlanApi.class).editRepairPlan(attachId, content, money, startTime, endTime).enqueue(callback);
    }

    public void postType(Callback callback, String attachId, String classifyId, String classify) {
        // Despite the generic name, this posts a repair classification with attachId, classifyId
        // and classify, in that order.
        retrofit.create(ApiService.AddRepairClassifyApi.class).addRepairClassify(attachId, classifyId, classify).enqueue(callback);
    }

    public void checkHouseOwnership(Callback callback, String companyid, String roomid,
                                      String owner) {
        // The order here is (companyid, roomid, owner). postAddress takes the same three values as
        // (owner, companyid, roomid), so the two call sites are not interchangeable.
        retrofit.create(ApiService.HouseOwnershipCheckApi.class).checkHouseOwnership(companyid, roomid, owner).enqueue(callback);
    }

    public void findPassword(Callback callback, String phone, String newPwd) {
        // This takes only the phone and the new password. No old password is sent, unlike
        // changePassword.
        retrofit.create(ApiService.FindPasswordApi.class).findPassword(phone, newPwd).enqueue(callback);
    }

    public void listSpaces(Callback callback, String projectId, String start, String page) {
        retrofit.create(ApiService.SpaceListApi.class).listSpaces(projectId, start, page).enqueue(callback);
    }

    public void deleteSpaceInfo(Callback callback, String id) {
        retrofit.create(ApiService.DeleteSpaceInfoApi.class).deleteSpaceInfo(id).enqueue(callback);
    }

    public void addSpace(Callback callback, String startTime, String endTime, String spaceId,
                                   String applyName, String applyPhone, String houseId, String peopleNum) {
        // This forwards seven Strings, with houseId and peopleNum last. peopleNum is a String, so
        // no numeric check happens before sending.
        retrofit.create(ApiService.AddSpaceApi.class).addSpace(startTime, endTime, spaceId, applyName, applyPhone, houseId, peopleNum).enqueue(callback);
    }

    /**
     * imageType is the only int here. All other values are Strings passed in declared order.
     */
    public void addSpaceInfo(Callback callback, String startTime, String endTime, String spaceName,
                                 String money, String peopleMax, String contact, String contactPhone,
                                 int imageType, String imageNumber) {
        retrofit.create(ApiService.AddSpaceInfoApi.class).addSpaceInfo(startTime, endTime, spaceName, money, peopleMax, contact, contactPhone, imageType, imageNumber).enqueue(callback);
    }

    public void listMySpaceApplies(Callback callback, String statuses, String start, String page) {
        // The signature matches listSpaceApplies. This one uses MySpaceApplyListApi and the other
        // uses SpaceApplyListApi.
        retrofit.create(ApiService.MySpaceApplyListApi.class).listMySpaceApplies(statuses, start, page).enqueue(callback);
    }

    public void listSpaceApplies(Callback callback, String statuses, String start, String page) {
        retrofit.create(ApiService.SpaceApplyListApi.class).listSpaceApplies(statuses, start, page).enqueue(callback);
    }

    public void getSpaceApply(Callback callback, String applyId) {
        retrofit.create(ApiService.SpaceApplyDetailApi.class).getSpaceApply(applyId).enqueue(callback);
    }

    public void auditSpaceApply(Callback callback, String id, String status) {
        // The status is forwarded as a String. updateHouseholdDetail sends its status as an int.
        retrofit.create(ApiService.AuditSpaceApplyApi.class).auditSpaceApply(id, status).enqueue(callback);
    }

    public void loadHousehold(Callback callback, String startTime, String endTime, String contacts,
                                    String phone, String houseName, String projectId, String content) {
        // Despite the load name, this adds a house record. Its seven values line up with the first
        // seven of addRepairWithoutPrivate: startTime, endTime, contacts, phone, houseName,
        // projectId, content.
        retrofit.create(ApiService.AddHouseRepairApi.class).addHouseRecord(startTime, endTime, contacts, phone, houseName, projectId, content).enqueue(callback);
    }

    public void queryRepairServerThreeList(Callback callback, String status, String start, String page,
                                 String manage, String handlTypes, String isSendToClerk) {
        // Three methods hit different "three" repair list services. This one sends status plus
        // manage, handlTypes and isSendToClerk; getRepairServerThreeList sends statuses without
        // isSendToClerk; listServerRepairsThreeBasic sends only manage.
        retrofit.create(ApiService.RepairServerThreeListApi.class).listServerRepairsThree(status, start, page, manage, handlTypes, isSendToClerk).enqueue(callback);
    }

    public void listMyHouses(Callback callback, String statuses, String start, String page,
                                  String dispose) {
        retrofit.create(ApiService.MyHouseListApi.class).listMyHouses(statuses, start, page, dispose).enqueue(callback);
    }

    public void loadHouseHoldServerOne(Callback callback, String status, String start, String page) {
        retrofit.create(ApiService.HouseServerOneListApi.class).listServerHousesOne(status, start, page).enqueue(callback);
    }

    public void loadHouseHoldServerTwo(Callback callback, String statuses, String start, String page,
                                   String dispose) {
        retrofit.create(ApiService.HouseServerTwoListApi.class).listServerHousesTwo(statuses, start, page, dispose).enqueue(callback);
    }

    public void getRepairServerTwoList(Callback callback, String statuses, String start, String page,
                                   String dispose, String isStarOfRepair) {
        // This is the same as loadHouseHoldServerTwo's filter set plus isStarOfRepair, sent to the
        // repair service instead of the house one.
        retrofit.create(ApiService.RepairServerTwoListApi.class).listServerRepairsTwo(statuses, start, page, dispose, isStarOfRepair).enqueue(callback);
    }

    public void turnRepair(Callback callback, String id, String content) {
        // Despite the name turnRepair, this applies for re-dispose with the repair id and a
        // content text.
        retrofit.create(ApiService.ApplyReDisposeApi.class).applyReDispose(id, content).enqueue(callback);
    }

    public void getRepairServerOneList(Callback callback, String statuses, String start, String page,
                                   String scramble) {
        // The fourth filter here is scramble, where the other repair lists use dispose or manage.
        retrofit.create(ApiService.RepairServerOneListApi.class).listServerRepairsOne(statuses, start, page, scramble).enqueue(callback);
    }

    public void getRepairServerFourList(Callback callback, String applyAssist, String start, String page,
                                   String statuses) {
        // applyAssist leads and statuses comes last, the reverse of most repair lists where
        // statuses is first. Callers must follow this order.
        retrofit.create(ApiService.RepairServerFourListApi.class).listServerRepairsFour(applyAssist, start, page, statuses).enqueue(callback);
    }

    public void listServerRepairsThreeBasic(Callback callback, String status, String start, String page,
                                   String manage) {
        retrofit.create(ApiService.RepairServerThreeBasicApi.class).listServerRepairsThreeBasic(status, start, page, manage).enqueue(callback);
    }

    public void getRepairServerThreeList(Callback callback, String statuses, String start, String page,
                                   String manage, String handlTypes) {
        retrofit.create(ApiService.RepairServerThreeSimpleApi.class).listServerRepairsThreeSimple(statuses, start, page, manage, handlTypes).enqueue(callback);
    }

    public void getRepairRecallList(Callback callback, String attachId, String recallType) {
        // This reads recalls by attachId and recallType. surveyRepair adds recalls with fixed
        // trailing values.
        retrofit.create(ApiService.RepairRecallListApi.class).listRepairRecalls(attachId, recallType).enqueue(callback);
    }

    public void listAssistRepairs(Callback callback, String assist, String start, String page) {
        retrofit.create(ApiService.RepairAssistListApi.class).listAssistRepairs(assist, start, page).enqueue(callback);
    }

    public void listRepairsOneSimple(Callback callback, String statuses, String start, String page,
                                   String dispose) {
        // This is listRepairsOne without handlTypes, sent to a separate simple service rather than
        // with an empty value.
        retrofit.create(ApiService.RepairListOneSimpleApi.class).listRepairsOneSimple(statuses, start, page, dispose).enqueue(callback);
    }

    public void listRepairsOne(Callback callback, String statuses, String start, String page,
                                   String dispose, String handlTypes) {
        retrofit.create(ApiService.RepairListOneApi.class).listRepairsOne(statuses, start, page, dispose, handlTypes).enqueue(callback);
    }

    public void listRepairsTwo(Callback callback, String statuses, String start, String page,
                                  String manage, String timeType, String dispose) {
        // This sends six filters in the order statuses, start, page, manage, timeType, dispose.
        retrofit.create(ApiService.RepairListTwoApi.class).listRepairsTwo(statuses, start, page, manage, timeType, dispose).enqueue(callback);
    }

    public void listRepairsThree(Callback callback, String statuses, String start, String page,
                                    String applyAssists, String haveAssistPeople, String timeType, String dispose) {
        // This sends seven String filters, with applyAssists and haveAssistPeople before timeType
        // and dispose.
        retrofit.create(ApiService.RepairListThreeApi.class).listRepairsThree(statuses, start, page, applyAssists, haveAssistPeople, timeType, dispose).enqueue(callback);
    }

    public void listRepairsWithAssist(Callback callback, String statuses, String start, String page,
                                  String applyAssist, String timeType, String assist) {
        // The last filter is assist, while listAssistRepairs sends assist first.
        retrofit.create(ApiService.RepairListWithAssistApi.class).listRepairsWithAssist(statuses, start, page, applyAssist, timeType, assist).enqueue(callback);
    }

    public void getRepairDetail(Callback callback, String id, String status, String managerId) {
        // Despite the get name, this sends id, status and managerId to the repair dispense
        // service.
        retrofit.create(ApiService.RepairDispenseApi.class).dispenseRepair(id, status, managerId).enqueue(callback);
    }

    public void closeRepair(Callback callback, String id, String description) {
        // This closes a repair with a free-text description forwarded unchanged.
        retrofit.create(ApiService.CloseRepairApi.class).closeRepair(id, description).enqueue(callback);
    }

    public void surveyRepair(Callback callback, String attachId, String content) {
        // The last two service arguments are fixed at "2" and "1", and callers can set only attachId
        // and content. Changing either literal changes every recall this method adds.
        retrofit.create(ApiService.AddRepairRecallApi.class).addRepairRecall(attachId, content, "2", "1").enqueue(callback);
    }

    public void applyAssistDispose(Callback callback, String id, String userIds) {
        // userIds is a single String. This class does not join or split a list, so the caller must
        // format multiple ids as the server expects.
        retrofit.create(ApiService.ApplyAssistDisposeApi.class).applyAssistDispose(id, userIds).enqueue(callback);
    }

    public void auditRepairReDispose(Callback callback, String id, String userId) {
        // This sends the repair id and a single userId to the re-dispose audit service.
        retrofit.create(ApiService.AuditRepairReDisposeApi.class).auditRepairReDispose(id, userId).enqueue(callback);
    }

    public void loadHouseHoldMine(Callback callback, String id) {
        // This reads one of the user's own houses by id. loadHouseHoldDetail reads through
        // HouseDetailApi instead.
        retrofit.create(ApiService.MyHouseDetailApi.class).getMyHouse(id).enqueue(callback);
    }

    /**
     * status is an int, while most other ids and flags in this class are Strings.
     */
    public void updateHouseholdDetail(Callback<HouseHoldDetUpDateModelBean> callback,String id,int status) {
        retrofit.create(ApiService.AuditHouseApi.class).auditHouse(id, status).enqueue(callback);
    }

    public void loadHouseHoldDetail(Callback callback, String id) {
        retrofit.create(ApiService.HouseDetailApi.class).getHouseDetail(id).enqueue(callback);
    }

    public void loadStar(Callback<StarModleBean> callback, String attachId, String star, String content,
                         String category) {
        // Despite the load name, this adds a star rating. star is a String, so no range check
        // happens here.
        retrofit.create(ApiService.AddStarApi.class).addStar(attachId, star, content, category).enqueue(callback);
    }

    public void loadRepairAudit(Callback<RepairAuditModleBean> callback, String id, String status) {
        // The (id, status) shape matches loadRepairDisposeDis, but this goes to AuditRepairApi and
        // parses RepairAuditModleBean.
        retrofit.create(ApiService.AuditRepairApi.class).auditRepair(id, status).enqueue(callback);
    }

    public void loadRepairDisposeDis(Callback<RepairDisposeDisModelBean> callback, String id, String status) {
        // This audits a repair service through AuditRepairServiceApi, with the same two Strings as
        // loadRepairAudit.
        retrofit.create(ApiService.AuditRepairServiceApi.class).auditRepairService(id, status).enqueue(callback);
    }

    public void loadRepairDisposeSchedule(Callback<RepairDisposeScheduleModelBean> callback, String id, String content, String isHaveImage) {
        // Despite the load name, this adds an extra progress entry. isHaveImage is a String flag,
        // and the images themselves go through the upload methods.
        retrofit.create(ApiService.AddRepairExtraApi.class).addRepairExtra(id, content, isHaveImage).enqueue(callback);
    }

    public void loadRepairDisposeHelp(Callback<RepairDisposeHelpModelBean> callback, String id, String content) {
        // This applies for assistance with the repair id and a content text.
        retrofit.create(ApiService.ApplyAssistApi.class).applyAssist(id, content).enqueue(callback);
    }

    public void listNewApplies(Callback callback, String projectId) {
        // This takes projectId only and has no paging values.
        retrofit.create(ApiService.NewApplyApi.class).listNewApplies(projectId).enqueue(callback);
    }

    public void loadHelp(Callback callback, String title, String content, String projectId,
                                   String houseId) {
        // Despite the load name, this adds a help request. The four values match the first four of
        // postComplain, which also sends isHaveImage.
        retrofit.create(ApiService.AddHelpApi.class).addHelp(title, content, projectId, houseId).enqueue(callback);
    }

    public void loadHelpMineList(Callback callback, String projectId, String start, String page) {
        retrofit.create(ApiService.MyHelpListApi.class).listMyHelps(projectId, start, page).enqueue(callback);
    }

    public void getServerTwoList(Callback callback, String outdated, String start, String page) {
        // This sends (outdated, start, page) to the help list service. getServerOneList sends the
        // same shape to the complaint list.
        retrofit.create(ApiService.HelpListApi.class).listHelps(outdated, start, page).enqueue(callback);
    }

    public void loadHelpMine(Callback callback, String id) {
        retrofit.create(ApiService.HelpMineDetailApi.class).getMyHelp(id).enqueue(callback);
    }

    public void loadMessageList(Callback callback, String key) {
        // This sends one search key to the message user info service.
        retrofit.create(ApiService.MessageUserInfoApi.class).listMessageUsers(key).enqueue(callback);
    }

    public void addHelpReply(Callback callback, String id, String content, String classify) {
        // Despite the name, this calls auditHelp with id, content and classify. addComplainReply
        // uses the same shape for complaints.
        retrofit.create(ApiService.AuditHelpApi.class).auditHelp(id, content, classify).enqueue(callback);
    }

    public void loadComplainTypes(Callback callback, String companyId, String type) {
        retrofit.create(ApiService.ComplainTypeListApi.class).listComplainTypes(companyId, type).enqueue(callback);
    }

    public void addRepairWithoutPrivate(Callback callback, String startTime, String endTime, String contacts,
                                    String phone, String houseName, String projectId, String content,
                                    String isHaveImage, String isHaveVoice, String isHaveVedio) {
        // The three media flags are Strings. Nothing here checks them against what was sent
        // through uploadImages, uploadVideo or uploadVoice.
        retrofit.create(ApiService.AddRepairSimpleApi.class).addRepairWithoutPrivate(startTime, endTime, contacts, phone, houseName, projectId, content, isHaveImage, isHaveVoice, isHaveVedio).enqueue(callback);
    }

    /**
     * The same fields as addRepairWithoutPrivate with isPrivate added at the end, sent to
     * AddRepairApi instead of AddRepairSimpleApi. When editing either method, keep the shared
     * positions aligned, since every value is a String.
     */
    public void submitRepair(Callback callback, String startTime, String endTime, String contacts,
                                    String phone, String houseName, String projectId,
                                    String content, String isHaveImage, String isHaveVoice, String isHaveVedio,
                                    String isPrivate) {
        retrofit.create(ApiService.AddRepairApi.class).addRepair(startTime, endTime, contacts, phone, houseName, projectId, content, isHaveImage, isHaveVoice, isHaveVedio, isPrivate).enqueue(callback);
    }

    public void uploadVideo(Callback callback,Map<String, RequestBody> files, RequestBody type, RequestBody attachId,
                                 RequestBody category) {
        // The parameter order matches uploadImages and uploadVoice; only the service interface
        // differs.
        retrofit.create(ApiService.UploadVideoListApi.class).uploadVideos(files, type, attachId, category).enqueue(callback);
    }

    public void uploadVoice(Callback callback,Map<String, RequestBody> files, RequestBody type, RequestBody attachId,
                                 RequestBody category) {
        // This is the same as uploadVideo, sent to UploadVoiceListApi.
        retrofit.create(ApiService.UploadVoiceListApi.class).uploadVoices(files, type, attachId, category).enqueue(callback);
    }

    public void listMyRepairs(Callback callback, String projectId, String start, String page) {
        // This lists the user's own repairs by projectId with paging values.
        retrofit.create(ApiService.MyRepairListApi.class).listMyRepairs(projectId, start, page).enqueue(callback);
    }

    public void listAllRepairs(Callback callback, String content, String start, String page) {
        // The first value is content rather than a project or status filter, followed by start and
        // page.
        retrofit.create(ApiService.AllRepairListApi.class).listAllRepairs(content, start, page).enqueue(callback);
    }

    public void getMyRepair(Callback callback, String id) {
        // This is one of three repair reads by id, each going to a different detail service. The
        // others are getRepairHistory and getRepairDispose.
        retrofit.create(ApiService.RepairMineDetailApi.class).getMyRepair(id).enqueue(callback);
    }

    public void getRepairHistory(Callback callback, String id) {
        retrofit.create(ApiService.RepairHistoryDetailApi.class).getRepairHistory(id).enqueue(callback);
    }

    public void getRepairDispose(Callback callback, String id) {
        retrofit.create(ApiService.RepairDisposeDetailApi.class).getRepairDispose(id).enqueue(callback);
    }

    public void getClerkList(Callback callback) {
        // This sends no arguments to the WenYuan info service.
        retrofit.create(ApiService.WenYuanInfoApi.class).listWenYuanInfo().enqueue(callback);
    }

    public void postClerk(Callback callback, String id, String managerId) {
        // This dispatches a repair id to a managerId through the WenYuan dispense service.
        retrofit.create(ApiService.DispenseWenYuanApi.class).dispenseToWenYuan(id, managerId).enqueue(callback);
    }

    public void getRepairAssDetail(Callback callback, String id) {
        retrofit.create(ApiService.RepairAssDetailApi.class).getRepairAssDetail(id).enqueue(callback);
    }

    public void postComplain(Callback callback, String title, String content, String projectId,
                                   String houseId, String isHaveImage) {
        // isHaveImage is the fifth and last String, after houseId.
        retrofit.create(ApiService.AddComplainApi.class).addComplain(title, content, projectId, houseId, isHaveImage).enqueue(callback);
    }

    public void loadComplainMineList(Callback callback, String projectId, String start, String page) {
        retrofit.create(ApiService.MyComplainListApi.class).listMyComplains(projectId, start, page).enqueue(callback);
    }

    public void listAssistHouseWorkers(Callback callback) {
        retrofit.create(ApiService.AssistHouseUserInfoApi.class).listAssistHouseWorkers().enqueue(callback);
    }

    public void listAssistWorkers(Callback callback, String repairType, String id) {
        retrofit.create(ApiService.AssistUserInfoApi.class).listAssistWorkers(repairType, id).enqueue(callback);
    }

    public void listAssistWorkersNew(Callback callback, String repairType, String id, String depId) {
        // This is listAssistWorkers with depId added as a third value, sent to a separate service.
        retrofit.create(ApiService.AssistUserInfoNewApi.class).listAssistWorkersNew(repairType, id, depId).enqueue(callback);
    }

    public void loadComplainMine(Callback callback, String id) {
        retrofit.create(ApiService.ComplainDetailApi.class).getComplain(id).enqueue(callback);
    }

    public void addComplainReply(Callback callback, String id, String content, String classify) {
        // This is the complaint counterpart of addHelpReply: auditComplain with id, content and
        // classify.
        retrofit.create(ApiService.AuditComplainApi.class).auditComplain(id, content, classify).enqueue(callback);
    }

    public void getServerOneList(Callback callback, String outdated, String start, String page) {
        // This sends (outdated, start, page) to the complaint list service.
        retrofit.create(ApiService.ComplainListApi.class).listComplains(outdated, start, page).enqueue(callback);
    }

    /**
     * Sends only the part. Unlike uploadFile, no fileName goes with it.
     */
    public void uploadSinglePart(Callback callback, MultipartBody.Part file) {
        retrofit.create(ApiService.UploadIconApi.class).uploadIcon(file).enqueue(callback);
    }

    public void requestQRCode(Callback callback, String projectId, String userName, String phone,
                                    String startTime, String endTime, String sex, String content) {
        // This forwards seven Strings to the add-pass service, with sex sixth and content last.
        retrofit.create(ApiService.AddPassApi.class).addPass(projectId, userName, phone, startTime, endTime, sex, content).enqueue(callback);
    }

    public void loadQRCodeReview(Callback<QRCodeReviewModelBean> callback, String key) {
        // Despite the review name, this calls the delete-pass service with the given key.
        retrofit.create(ApiService.DeletePassApi.class).deletePass(key).enqueue(callback);
    }

    /**
     * sn, name and randomToken are forwarded untouched. This class computes no token, so the
     * caller has to supply randomToken ready to send.
     */
    public void loadQRCodeReview2(Callback<QRCodeReview2ModelBean> callback, String sn, String name,
                                  String randomToken) {
        retrofit.create(ApiService.ControllerActionApi.class).postControllerAction(sn, name, randomToken).enqueue(callback);
    }

    /**
     * The same pass-through as loadQRCodeReview2, with projectId in third place.
     */
    public void listOpenDoorHistory(Callback callback, String start, String page, String projectId) {
        retrofit.create(ApiService.OpenDoorHistoryApi.class).listOpenDoorHistory(start, page, projectId).enqueue(callback);
    }

    public void listPasses(Callback callback, String start, String page, String status,
                                   String projectId) {
        // start and page come first here, then status and projectId. listCargoOrdersSimple takes
        // projectId first.
        retrofit.create(ApiService.PassListApi.class).listPasses(start, page, status, projectId).enqueue(callback);
    }

    /**
     * Goes to the house-dispense service with id and managerId, and the reply is parsed as
     * WorkerListReviewModelBean.
     */
    public void loadWorkerListReview(Callback<WorkerListReviewModelBean> callback, String id, String managerId) {
        retrofit.create(ApiService.HouseDispenseApi.class).dispenseHouse(id, managerId).enqueue(callback);
    }

    public void loadAlertInfoList(Callback callback, String start, String page, String type) {
        // This sends (start, page, type) in that order.
        retrofit.create(ApiService.MessageListApi.class).listMessages(start, page, type).enqueue(callback);
    }

    public void clearAlertInfo(Callback callback, String types) {
        // types is one String forwarded to the mark-read service. Any splitting of several types
        // is left to the server.
        retrofit.create(ApiService.SetMessagesReadApi.class).markMessagesRead(types).enqueue(callback);
    }

    public void postAddress(Callback callback, String owner, String companyid, String roomid) {
        // This forwards (owner, companyid, roomid). checkHouseOwnership takes the same values in a
        // different order.
        retrofit.create(ApiService.AddHouseApi.class).addHouseByOwner(owner, companyid, roomid).enqueue(callback);
    }

    public void loadServiceUsers(Callback callback, String id) {
        retrofit.create(ApiService.CustomerServiceApi.class).listCustomerServices(id).enqueue(callback);
    }

    public void loadRongToken(Callback callback) {
        // This sends no arguments to the token refresh service.
        retrofit.create(ApiService.RongTokenApi.class).refreshRongToken().enqueue(callback);
    }

    public void loadUserInfo(Callback callback, String key) {
        // This is the one-String overload. It lists user infos by key and returns through a raw
        // Callback, unlike the two-String overload that updates sex and phone.
        retrofit.create(ApiService.UserInfoListApi.class).listUserInfos(key).enqueue(callback);
    }

    public void loadBindList(Callback callback) {
        retrofit.create(ApiService.AccountBindListApi.class).listAccountBinds().enqueue(callback);
    }

    public void bindAccount(Callback callback, String username, String password) {
        // Like login, this takes a username and password, but sends them to the account bind
        // service.
        retrofit.create(ApiService.AccountBindApi.class).bindAccount(username, password).enqueue(callback);
    }

    public void deleteBind(Callback callback, String id) {
        // This removes an account bind by id.
        retrofit.create(ApiService.DeleteAccountBindApi.class).deleteAccountBind(id).enqueue(callback);
    }

    public void listUserRegists(Callback callback, String start, String page) {
        retrofit.create(ApiService.UserRegistListApi.class).listUserRegists(start, page).enqueue(callback);
    }

    public void loadUserListReview(Callback<UserListReviewModelBean> callback, String id, String status) {
        // A fixed "2" is always sent as the third value, after id and status, so callers cannot
        // set it. The checkUpdate literal is a separate value, so editing one does not affect the
        // other.
        retrofit.create(ApiService.UserRegistReviewApi.class).reviewUserRegist(id, status, "2").enqueue(callback);
    }

    /**
     * Example: listPropertyServices("1", s, p, g) sends (s, p, "1", g). Callers pass typeProxy first
     * even though the service expects it third.
     */
    public void listPropertyServices(Callback callback, String typeProxy, String start, String page,
                                   String statuses) {
        // the service takes start and page before the filters
        retrofit.create(ApiService.PropertyListApi.class).listPropertyServices(start, page, typeProxy, statuses).enqueue(callback);
    }

    /**
     * Same reordering as listPropertyServices: (typeProxy, start, page, statuses) goes out as (start,
     * page, typeProxy, statuses).
     */
    public void loadProxyApplyInfoList(Callback callback, String typeProxy, String start, String page,
                                   String statuses) {
        // the service takes start and page before the filters
        retrofit.create(ApiService.PrecontractListApi.class).listPrecontracts(start, page, typeProxy, statuses).enqueue(callback);
    }

    /**
     * The arguments are reordered before the call. loadProxyHistoryOne(p, a, b, c, d) sends (a, b,
     * c, p, d), so statuses lands fourth and isDealWith stays last.
     */
    public void loadProxyHistoryOne(Callback callback, String statuses, String start, String page,
                                   String typeProxy, String isDealWith) {
        // the service takes start and page before the filters
        retrofit.create(ApiService.PropertyOneListApi.class).listPropertyServicesOne(start, page, typeProxy, statuses, isDealWith).enqueue(callback);
    }

    /**
     * (statuses, start, page, typeProxy, isDealWith) goes out as (start, page, typeProxy, statuses,
     * isDealWith), so statuses moves to fourth place.
     */
    public void loadProxyHistoryThree(Callback callback, String statuses, String start, String page,
                                   String typeProxy, String isDealWith) {
        // the service takes start and page before the filters
        retrofit.create(ApiService.PropertyThreeListApi.class).listPropertyServicesThree(start, page, typeProxy, statuses, isDealWith).enqueue(callback);
    }

    /**
     * (statuses, start, page, typeProxy, isDealWith) goes out as (start, page, typeProxy, statuses,
     * isDealWith).
     */
    public void loadProxyHistoryTwo(Callback callback, String statuses, String start, String page,
                                   String typeProxy, String isDealWith) {
        // the service takes start and page before the filters
        retrofit.create(ApiService.PropertyTwoListApi.class).listPropertyServicesTwo(start, page, typeProxy, statuses, isDealWith).enqueue(callback);
    }

    public void loadProxyInfo(Callback<ProxyInfoModelBean> callback, String key) {
        // This reads one property record by key.
        retrofit.create(ApiService.PropertyApi.class).getProperty(key).enqueue(callback);
    }

    public void loadProxyApplyInfo(Callback<ProxyApplyInfoModelBean> callback, String id) {
        retrofit.create(ApiService.PrecontractApi.class).getPrecontract(id).enqueue(callback);
    }

    public void loadSmartSpaceApply(Callback<SmartSpaceApplyModelBean> callback, String id,
                                    String status, String projectUserName, String projectUserPhone) {
        // This sends four Strings: id, status, projectUserName, projectUserPhone.
        retrofit.create(ApiService.AuditPropertyServiceApi.class).auditPropertyService(id, status, projectUserName, projectUserPhone).enqueue(callback);
    }

    public void loadSmartSpaceApplyReview(Callback<SmartSpaceApplyModelBean> callback, String key, String status) {
        // This audits a precontract with a key and a status, and parses the reply as
        // SmartSpaceApplyModelBean like loadSmartSpaceApply.
        retrofit.create(ApiService.AuditPrecontractApi.class).auditPrecontract(key, status).enqueue(callback);
    }

    public void checkUpdate(Callback<UpdateBean> callback) {
        // This always sends the fixed argument "2" and accepts no input, so every caller asks the
        // version service the same question.
        retrofit.create(ApiService.LastVersionApi.class).getLastVersion("2").enqueue(callback);
    }

    /**
     * Unlike the property and precontract lists above, projectId passes straight through in first
     * position, and (projectId, status, start, page) goes out unchanged.
     */
    public void listCargoOrdersSimple(Callback callback, String projectId, String status, String start,
                                   String page) {
        retrofit.create(ApiService.CargoOrderListSimpleApi.class).listCargoOrdersSimple(projectId, status, start, page).enqueue(callback);
    }

    /**
     * Also passed through unchanged with projectId first. Copying the reordering of loadProxyHistoryThree
     * here would shift every value, even though the two parameter lists look alike.
     */
    public void getShopHistoryList(Callback callback, String projectId, String status, String disposeId,
                                   String start, String page) {
        retrofit.create(ApiService.CargoOrderListApi.class).listCargoOrders(projectId, status, disposeId, start, page).enqueue(callback);
    }

    public void auditCargoBuy(Callback callback, String id, String status, String content) {
        // This forwards id, status and content in that order.
        retrofit.create(ApiService.AuditCargoBuyApi.class).auditCargoBuy(id, status, content).enqueue(callback);
    }

    /**
     * status and memberType are boxed Integers, so callers can pass null, unlike the int parameters used
     * elsewhere in this class.
     */
    public void submitResponse(Callback<ResponeBean> callback,String id, Integer status, Integer memberType,
                               String expiryDate) {
        retrofit.create(ApiService.UserRegistAuditApi.class).auditUserRegist(id, status, memberType, expiryDate).enqueue(callback);
    }

    public void postOpenDoor(Callback<ResponeBean> callback,String id) {
        // This posts a single id to the open-door service and parses the reply as ResponeBean.
        retrofit.create(ApiService.OpenDoorApi.class).postOpenDoor(id).enqueue(callback);
    }

    /**
     * Example: loadOpenHistory(c, u, s, p) sends (s, p, c, u). Reordering this parameter list
     * to match the service would silently change what every existing caller sends, because all
     * four are Strings.
     */
    public void loadOpenHistory(Callback callback, String company, String userId, String start,
                                   String page) {
        // the service takes the first two arguments last
        retrofit.create(ApiService.ControllerHistoryApi.class).listControllerHistory(start, page, company, userId).enqueue(callback);
    }

}
