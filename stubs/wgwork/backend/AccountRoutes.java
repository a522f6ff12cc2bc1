/*
 * Backend replacement (stand-in for the app's server): accounts, session, registration, passwords, user info, houses, bound accounts, messages and counts, version, feedback, help texts, posts, uploads, visitor QR codes and door opening.
 */
package wgwork.backend;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import app.rmap.com.wgwork.bean.HintBean;
import app.rmap.com.wgwork.bean.ImgBean;
import app.rmap.com.wgwork.bean.LoginInfoBean;
import app.rmap.com.wgwork.bean.UpdateBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBindBean;
import app.rmap.com.wgwork.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wgwork.mvp.model.bean.IconUploadBean;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wgwork.mvp.model.bean.PasswordModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHeadOwnerModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RegisterUserModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.RongTokenBean;
import app.rmap.com.wgwork.mvp.model.bean.ServiceUsers;
import app.rmap.com.wgwork.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;

/**
 * Binds request paths on a BackendServer to handlers that read and change the shared Store and
 * this object's own in-memory lists, and answers each with a bean from Beans.make whose code and
 * message fields carry the outcome. register() must run before anything else: it keeps the server
 * and its store, seeds sample records, installs the pending-task counters and then binds every
 * path. Other route areas push alerts in through message() and alert(), add counters through
 * count(), and read uploaded files back through images(), videos() and voices(). In the other
 * direction, this class asks ServiceRoutes for its waiting counts and hands it the URLs of new
 * uploads. Lists are kept in the order records were added, so newestFirst only has to reverse a
 * copy.
 */
public final class AccountRoutes implements Routes {

    /** The permission method code of the registration audit (MainTwoFragment's 人员动态). */
    private static final String AUDIT_METHOD = "010801";
    /** The alert list's type codes (AlertInfoListActivity clears by code) and the message types they stand for. */
    private static final String[][] MESSAGE_TYPES = {{"1", "apply_repair"}, {"2", "apply_house"}, {"3", "apply_help"},
            {"4", "apply_complain"}, {"5", "apply_space"}, {"6", "proxy_house"}, {"7", "proxy_carport"}, {"8", "apply_user"},
            {"9", "proxy_house_precontract"}, {"10", "proxy_carport_precontract"}, {"11", "proxy_shop"},
            {"12", "proxy_shop_precontract"}, {"13", "cargo"}, {"15", "apply_dec"}};
    /** MainFourFragmentModelBean's unread counts and the message type code each counts. */
    private static final String[][] UNREAD_FIELDS = {{"repairNum", "1"}, {"houseNum", "2"}, {"helpNum", "3"},
            {"complainNum", "4"}, {"spaceNum", "5"}, {"proxyHouseNum", "6"}, {"proxyCarNum", "7"}, {"userNum", "8"},
            {"proxyHouseApplyNum", "9"}, {"proxyCarApplyNum", "10"}, {"proxyShopNum", "11"},
            {"proxyShopApplyNum", "12"}, {"decNum", "15"}};
    /** MainModelBean's counts of pending tasks; each is answered as a number (getSum parses them all). */
    private static final String[] PENDING_FIELDS = {"repairChargeNum", "proxyHouseNum", "proxyCarNum", "repairNewNum",
            "repairAssistNum", "houseNum", "helpNum", "complainNum", "spaceNum", "repairClerkNum", "userUnDisposeNum",
            "cargoNum", "proxyHouseApplyNum", "proxyCarApplyNum", "proxyShopNum", "proxyShopApplyNum",
            "repairDisposeNum", "repairGrabNum", "decNum"};

    /** A registration through the app, waiting for the audit or audited. */
    private static final class Registration {
        /**
         * The id comes from store.nextId() and is also used as the alert's attachId and order
         * number, which is how audit() finds the alerts to mark read.
         */
        String id;
        Store.User user;
        String owner;
        String houseId;
        /**
         * "1" when nobody held the house yet and the applicant named themself as the owner,
         * otherwise "2"; the audit may replace it.
         */
        String memberType;
        /**
         * Set only by the audit; null or unreadable means the account never expires in refusal().
         */
        String expiryDate;
        String recordTime;
        /**
         * Once true, the registration drops out of pendingRegistrations and a second audit is
         * refused.
         */
        boolean audited;
    }

    private static final class Message {
        String userId;
        /**
         * The numeric type code from MESSAGE_TYPES, or "" when the type is not listed;
         * setReadMessages and the unread counts match on this code, not on the type text.
         */
        String code;
        /**
         * The bean the alert list shows; marking a message read changes its isRead here in place,
         * from "2" (unread) to "1".
         */
        AlertInfoListModelBean.DatasEntity entry;
    }

    /** A visitor pass that a user applied for; authCode is the text of its QR code. */
    private static final class Pass {
        String id;
        String orderNumber;
        String recordTime;
        String projectId;
        Store.User applicant;
        String userName;
        String phone;
        String sex;
        String startTime;
        String endTime;
        String content;
        /**
         * Six digits, zero-padded.
         */
        String pin;
        /**
         * Sixteen hex digits from token(); deletePasses looks the pass up by this text.
         */
        String authCode;
    }

    private static final class DoorOpening {
        String userId;
        String projectId;
        OpenHistoryModelBean.DataEntity entry;
    }

    private static final class VisitorOpening {
        String projectId;
        QRCodeListModelBean.DataEntity entry;
    }

    private static final class Upload {
        /**
         * "image", "video" or "voice"; type and attachId name the record the file belongs to, and
         * uploaded() needs all three to match.
         */
        String kind;
        String type;
        String attachId;
        String url;
    }

    private static final class Version {
        String appType;
        /**
         * Compared numerically to pick the latest version of an app type.
         */
        int code;
        String name;
        String description;
    }

    private static final class HelpPage {
        String appType;
        String title;
        /**
         * The key of the page's HTML in store.files, served through server.fileUrl.
         */
        String fileId;
    }

    private BackendServer server;
    private Store store;
    /**
     * Used for pass PINs and the hex tokens; unseeded, so its values differ on every run.
     */
    private final Random random = new Random();
    /** Project id → its city, which the registration screen lists projects under. */
    private final Map<String, String> cities = new LinkedHashMap<>();
    /** Door controllers: serial number → name. */
    private final Map<String, String> doors = new LinkedHashMap<>();
    /**
     * Appended in creation order; pendingRegistrations reverses a copy to list the newest first.
     */
    private final List<Registration> registrations = new ArrayList<>();
    /** Other areas add alerts from their own threads (a test's direct report) while the routes read them. */
    private final List<Message> messages = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Pass> passes = new ArrayList<>();
    private final List<DoorOpening> doorOpenings = new ArrayList<>();
    private final List<VisitorOpening> visitorOpenings = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final List<Version> versions = new ArrayList<>();
    private final List<HelpPage> helpPages = new ArrayList<>();
    /**
     * Appended in seed order, so getAllPosts shows the last added first.
     */
    private final List<ForumECModelBean> posts = new ArrayList<>();
    private final List<String[]> feedbacks = new ArrayList<>();
    /** Bound accounts: user id → the set of ids bound together (shared by all of them). */
    private final Map<String, Set<String>> bindings = new HashMap<>();
    /** Counts of MainModelBean fields, by field name; other areas add theirs with count(). */
    private final Map<String, Function<Store.User, Integer>> counters = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        this.store = server.store;
        seed();
        // Only staff holding the audit method see a count, and pendingRegistrations(user) limits
        // it to registrations in that user's project.
        count("userUnDisposeNum", user -> user.methods.contains(AUDIT_METHOD) ? pendingRegistrations(user).size() : 0);
        countServices();

        // Both login paths check the password first and refusal() second; this one answers numeric
        // codes and the user's profile, login.do answers string codes only.
        server.on("app/api/v1/v2/user/loginService", this::login);
        server.on("login.do", req -> {
            Store.User user = account(req.get("account"));
            // A wrong account or password and a refused account give the same bean code "1", told
            // apart only by the message text.
            String refused = user == null || !user.password.equals(req.get("password")) ? "账号或密码错误" : refusal(user);
            if (refused != null) {
                return Beans.make(LoginInfoBean.class, "code", "1", "message", refused);
            }
            req.login(user);
            return Beans.make(LoginInfoBean.class, "code", "0", "message", "登录成功");
        });
        // On success the token travels in the message field, with code 200.
        server.on("app/api/v1/v2/user/reGetRongToken", req -> req.user() == null
                ? Beans.make(RongTokenBean.class, "code", 401, "message", "请先登录")
                : Beans.make(RongTokenBean.class, "code", 200, "message", req.user().rongToken()));
        server.on("app/api/v1/v2/user/getUserInfo", req -> {
            List<UserInfoBean> out = new ArrayList<>();
            // userIds is comma separated and each id is trimmed; ids with no user are skipped, so
            // a missing parameter (one empty id) gives an empty list.
            for (String id : req.get("userIds", "").split(",")) {
                Store.User user = store.users.get(id.trim());
                if (user != null) {
                    out.add(Beans.make(UserInfoBean.class, "userId", user.id, "userName", user.name, "userIcon", user.photo));
                }
            }
            return out;
        });
        server.on("app/api/v1/v2/user/getCustomerService", req -> {
            List<ServiceUsers> out = new ArrayList<>();
            for (Store.User user : store.staff()) {
                // Without projectId each staff member matches their own project, so every staff
                // member is listed.
                if (user.projectId.equals(req.get("projectId", user.projectId))) {
                    out.add(Beans.make(ServiceUsers.class));
                }
            }
            return out;
        });
        server.on("app/api/v1/v2/user/updateUserInfo", this::updateUserInfo);
        // The checks run in this order: a session, then the old password, then a new password; a
        // failure at any step leaves the password unchanged.
        server.on("app/api/v1/v2/user/update/pwd", req -> {
            Store.User user = req.user();
            if (user == null) {
                return Beans.make(PasswordModelBean.class, "code", 401, "message", "请先登录");
            }
            if (!user.password.equals(req.get("oldPwd"))) {
                return Beans.make(PasswordModelBean.class, "code", 400, "message", "原密码错误");
            }
            if (!req.has("newPwd")) {
                return Beans.make(PasswordModelBean.class, "code", 400, "message", "请输入新密码");
            }
            user.password = req.get("newPwd");
            return Beans.make(PasswordModelBean.class, "code", 200, "message", "密码修改成功");
        });
        server.on("app/api/v1/v2/user/audit/findPasswordByPhone", req -> {
            Store.User user = null;
            // Without a phone parameter nothing matches and the answer is 404; when several users
            // share the phone, the last one in store order is changed.
            for (Store.User candidate : store.users.values()) {
                if (req.has("phone") && candidate.phone.equals(req.get("phone"))) {
                    user = candidate;
                }
            }
            if (user == null) {
                return Beans.make(ForgetPwdModelBean.class, "code", 404, "message", "该手机号未注册");
            }
            if (!req.has("newpwd")) {
                return Beans.make(ForgetPwdModelBean.class, "code", 400, "message", "请输入新密码");
            }
            user.password = req.get("newpwd");
            return Beans.make(ForgetPwdModelBean.class, "code", 200, "message", "密码重置成功");
        });

        server.on("app/api/v1/v2/house/getProject", req -> {
            // Cities keep the order in which their first project is met; a project missing from
            // cities falls under city()'s default.
            Map<String, List<RegisterProjectModelBean.ProjectsEntity>> byCity = new LinkedHashMap<>();
            for (Store.Project project : store.projects.values()) {
                byCity.computeIfAbsent(city(project.id), k -> new ArrayList<>())
                        .add(Beans.make(RegisterProjectModelBean.ProjectsEntity.class, "id", project.id, "name", project.name));
            }
            List<RegisterProjectModelBean> out = new ArrayList<>();
            for (Map.Entry<String, List<RegisterProjectModelBean.ProjectsEntity>> city : byCity.entrySet()) {
                // The city name is sent in the district_code field.
                out.add(Beans.make(RegisterProjectModelBean.class, "district_code", city.getKey(), "projects", city.getValue()));
            }
            return out;
        });
        // projectOf takes the id parameter when it names a known project, else the session user's
        // project, else store.project(null).
        server.on("app/api/v1/v2/house/getHouses", req -> houses(projectOf(req, "id"), house -> true));
        // The houses that fees are charged for: those with an owner.
        server.on("app/api/v1/v2/house/getHousesOnlyFee", req -> houses(projectOf(req, "id"),
                house -> house.ownerName != null && !house.ownerName.isEmpty()));
        server.on("app/api/v1/v2/house/isHaveHouse", req -> {
            // house() gives null both for an unknown room and for a room outside the given
            // company, so both answer 404.
            Store.House house = house(req.get("roomid"), req.get("companyid"));
            if (house == null) {
                return Beans.make(RegisterHeadOwnerModelBean.class, "code", "404", "message", "房屋不存在", "isHaveOwner", "0");
            }
            if (!house.ownerName.equals(req.get("owner", ""))) {
                return Beans.make(RegisterHeadOwnerModelBean.class, "code", "400", "message", "业主姓名与房屋登记不符", "isHaveOwner", "0");
            }
            // isHaveOwner is "1" when some account that was not refused already holds the house.
            return Beans.make(RegisterHeadOwnerModelBean.class, "code", "200", "message", "验证通过",
                    "isHaveOwner", holder(house) != null ? "1" : "0");
        });
        server.on("app/api/v1/v2/user/regist", req -> {
            // The house is looked up first but checked only after the account and password are
            // known to be present.
            Store.House house = house(req.get("roomid"), req.get("companyid"));
            if (!req.has("username") || !req.has("password")) {
                return Beans.make(RegisterUserModelBean.class, "code", 400, "message", "请填写账号和密码");
            }
            if (house == null) {
                return Beans.make(RegisterUserModelBean.class, "code", 404, "message", "房屋不存在");
            }
            if (!house.ownerName.equals(req.get("owner", ""))) {
                return Beans.make(RegisterUserModelBean.class, "code", 400, "message", "业主姓名与房屋登记不符");
            }
            if (account(req.get("username")) != null) {
                return Beans.make(RegisterUserModelBean.class, "code", 400, "message", "该账号已被注册");
            }
            // empname defaults to the owner's name; registration() creates the user and its
            // pending registration and alerts the project's auditors.
            registration(req.get("username"), req.get("password"), req.get("empname", req.get("owner")), req.get("owner"), house);
            return Beans.make(RegisterUserModelBean.class, "code", 200, "message", "注册成功，请等待物业审核");
        });
        server.on("app/api/v1/v2/user/audit/userRegistList", req -> {
            List<UserListModelBean> out = new ArrayList<>();
            // Without a session pendingRegistrations gets null and lists the pending registrations
            // of every project.
            for (Registration r : pendingRegistrations(req.user())) {
                Store.House house = store.houses.get(r.houseId);
                out.add(Beans.make(UserListModelBean.class, "id", r.id, "userId", r.user.id, "username", r.user.name,
                        "account", r.user.account, "phone", r.user.phone, "owner", r.owner, "ownerPhone", house.ownerPhone,
                        "memberType", r.memberType, "projectName", store.project(house.projectId).name,
                        "building", house.building, "unit", house.unit, "number", house.number, "recordTime", r.recordTime));
            }
            return req.page(out);
        });
        server.on("app/api/v1/v2/user/audit/userRegist", this::audit);
        server.on("app/api/v1/v2/more/getNewApply", req -> {
            List<MainTwoFragmentModelBean> out = new ArrayList<>();
            for (Registration r : registrations) {
                // A missing projectId makes each registration match its own project, so then every
                // unaudited registration counts.
                if (!r.audited && r.user.projectId.equals(req.get("projectId", r.user.projectId))) {
                    out.add(Beans.make(MainTwoFragmentModelBean.class));
                }
            }
            return out;
        });
        server.on("app/api/v1/v2/user/addHouse", req -> {
            Store.User user = req.user();
            // The house is looked up before the session check; login is still tested first.
            Store.House house = house(req.get("roomid"), req.get("companyid"));
            if (user == null) {
                return Beans.make(AddAddressModelBean.class, "code", "401", "message", "请先登录");
            }
            if (house == null) {
                return Beans.make(AddAddressModelBean.class, "code", "404", "message", "房屋不存在");
            }
            if (!house.ownerName.equals(req.get("owner", ""))) {
                return Beans.make(AddAddressModelBean.class, "code", "400", "message", "业主姓名与房屋登记不符");
            }
            if (user.houseIds.contains(house.id)) {
                return Beans.make(AddAddressModelBean.class, "code", "400", "message", "该房屋已添加");
            }
            user.houseIds.add(house.id);
            return Beans.make(AddAddressModelBean.class, "code", "200", "message", "添加成功");
        });

        server.on("app/api/v1/v2/bind/accountBindList", req -> {
            List<AccountManageBean> out = new ArrayList<>();
            if (req.user() != null) {
                // bound() puts the logged-in user first and includes it, so the list is never
                // empty for a session.
                for (String id : bound(req.user())) {
                    Store.User user = store.users.get(id);
                    out.add(Beans.make(AccountManageBean.class, "id", user.id, "username", user.account, "password", user.password,
                            "icon", user.photo, "projectName", store.project(user.projectId).name, "isLogin", user == req.user()));
                }
            }
            return out;
        });
        server.on("app/api/v1/v2/bind/accountBind", this::bind);
        server.on("app/api/v1/v2/bind/deleteAccountBind", req -> {
            Store.User me = req.user();
            String id = req.get("userId", "");
            if (me == null) {
                return Beans.make(ResponeBean.class, "code", 401, "message", "请先登录");
            }
            if (id.equals(me.id)) {
                return Beans.make(ResponeBean.class, "code", 400, "message", "不能删除当前登录账号");
            }
            // bound(me) is the set shared by the whole group, so removing the id here takes it out
            // for every member at once.
            if (!bound(me).remove(id)) {
                return Beans.make(ResponeBean.class, "code", 404, "message", "该账号未绑定");
            }
            // The removed user loses its link to the shared set; its next bound() call starts a
            // new group holding only itself.
            bindings.remove(id);
            return Beans.make(ResponeBean.class, "code", 200, "message", "解除绑定成功");
        });

        server.on("app/api/v1/v2/message/getMessages", this::listMessages);
        server.on("app/api/v1/v2/message/setReadMessages", req -> {
            // types is a comma-separated list of codes; with none given the list holds one empty
            // code, which matches messages whose type is not in MESSAGE_TYPES.
            List<String> codes = Arrays.asList(req.get("types", "").split(","));
            for (Message m : messages) {
                if (req.user() != null && m.userId.equals(req.user().id) && codes.contains(m.code)) {
                    m.entry.setIsRead("1");
                }
            }
            return Beans.make(AlertInfoClearModelBean.class);
        });
        server.on("app/api/v1/v2/message/getUnReadMessages", req -> {
            // Without a session the code is "401", yet every field is still filled, all with "0".
            MainFourFragmentModelBean bean = Beans.make(MainFourFragmentModelBean.class, "code", req.user() == null ? "401" : "200");
            for (String[] field : UNREAD_FIELDS) {
                int unread = 0;
                for (Message m : messages) {
                    // Only messages still marked "2" (unread) count; setReadMessages and audit()
                    // turn them to "1".
                    if (req.user() != null && m.userId.equals(req.user().id) && m.code.equals(field[1]) && "2".equals(m.entry.getIsRead())) {
                        unread++;
                    }
                }
                Beans.set(bean, field[0], String.valueOf(unread));
            }
            return bean;
        });
        server.on("app/api/v1/v2/message/getUnDisposeMessages", req -> {
            Store.User user = req.user();
            MainModelBean bean = Beans.make(MainModelBean.class, "code", user == null ? "401" : "200");
            for (String field : PENDING_FIELDS) {
                Function<Store.User, Integer> counter = counters.get(field);
                // Every pending field is written, as "0" when there is no session, the user is not
                // staff or no area registered a counter for it.
                Beans.set(bean, field, String.valueOf(user == null || !user.staff || counter == null ? 0 : counter.apply(user)));
            }
            return bean;
        });

        server.on("app/api/v1/v2/version/getLastVersion", req -> {
            Version last = null;
            for (Version version : versions) {
                // The strict comparison keeps the first of equal codes; for the seeded app type
                // "2" the codes 1 and 2 give version "1.0.1".
                if (version.appType.equals(req.get("appType")) && (last == null || version.code > last.code)) {
                    last = version;
                }
            }
            // With no version for the app type an empty UpdateBean is sent.
            return last == null ? Beans.make(UpdateBean.class) : Beans.make(UpdateBean.class,
                    "versionCode", String.valueOf(last.code), "versionName", last.name, "description", last.description);
        });
        server.on("app/api/v1/v2/aboutus/addFeedback", req -> {
            if (!req.has("content")) {
                return Beans.make(ResponeBean.class, "code", 400, "message", "请输入反馈内容");
            }
            // Each feedback is kept as user id ("" without a session), content, city and time.
            feedbacks.add(new String[]{req.user() == null ? "" : req.user().id, req.get("content"), req.get("city", ""), Store.now()});
            return Beans.make(ResponeBean.class, "code", 200, "message", "感谢您的反馈");
        });
        server.on("app/api/v1/v2/help/getHelp", req -> {
            List<UserHelpModelBean.DataEntity> data = new ArrayList<>();
            for (HelpPage page : helpPages) {
                // Without appType every help page matches.
                if (page.appType.equals(req.get("appType", page.appType))) {
                    data.add(Beans.make(UserHelpModelBean.DataEntity.class, "title", page.title,
                            "url", server.fileUrl(page.fileId, "help" + page.fileId + ".html")));
                }
            }
            return Beans.make(UserHelpModelBean.class, "data", data);
        });
        server.on("getAllPosts.do", req -> newestFirst(posts));

        // The record type comes from the type parameter or from category, and the files are stored
        // and handed to ServiceRoutes under attachId.
        server.on("file/uploadListImage.do", req -> storeUploads(req, "image", req.any("type", "category")));
        server.on("file/uploadListVideo.do", req -> storeUploads(req, "video", req.any("type", "category")));
        server.on("file/uploadListVoice.do", req -> storeUploads(req, "voice", req.any("type", "category")));
        // This path takes the record type from category only and, unlike the file/ paths, answers
        // with the uploaded URLs.
        server.on("uploadListImage.do", req -> {
            storeUploads(req, "image", req.get("category"));
            return Beans.make(ImgBean.class, "code", req.uploads().isEmpty() ? "400" : "200",
                    "message", req.uploads().isEmpty() ? "没有上传文件" : "上传成功", "images", req.uploadUrls());
        });
        server.on("file/uploadIcon.do", req -> {
            // icon() gives null both without a session and without a file, so both are answered
            // with the same message.
            String url = icon(req);
            return url == null ? Beans.make(IconUploadBean.class, "code", "400", "message", "请先登录并选择头像")
                    : Beans.make(IconUploadBean.class, "code", "200", "message", url);
        });
        server.on("upAccountIcon.do", req -> {
            String url = icon(req);
            return url == null ? Beans.make(HintBean.class, "code", "400", "message", "请先登录并选择头像")
                    : Beans.make(HintBean.class, "code", "200", "message", url);
        });

        server.on("app/api/v1/v2/qr/addPasses", this::addPass);
        server.on("app/api/v1/v2/qr/getPasses", req -> {
            List<QRCodeListApplyModelBean> out = new ArrayList<>();
            for (Pass pass : newestFirst(passes)) {
                // The applicant is compared by reference with the session user, which works
                // because both come from the same Store.
                boolean mine = req.user() != null && pass.applicant == req.user();
                // status "2" lists only the caller's own passes, any other status lists all; a
                // missing or unknown projectId lists every project.
                if ((!"2".equals(req.get("status")) || mine) && inProject(req.get("projectId"), pass.projectId)) {
                    out.add(Beans.make(QRCodeListApplyModelBean.class, "orderNumber", pass.orderNumber, "recordTime", pass.recordTime,
                            "recordName", pass.applicant.name, "address", address(pass.applicant), "userName", pass.userName,
                            "sex", pass.sex, "startTime", pass.startTime, "endTime", pass.endTime, "content", pass.content,
                            "pin", pass.pin, "authCode", pass.authCode));
                }
            }
            return req.page(out);
        });
        server.on("app/api/v1/v2/qr/deletePasses", req -> {
            Pass pass = null;
            for (Pass candidate : passes) {
                // The pass is found by its authCode after trimming the asked text; the answer
                // codes are 1 for unknown, 2 for expired and 0 for valid.
                if (candidate.authCode.equals(req.get("authCode", "").trim())) {
                    pass = candidate;
                }
            }
            if (pass == null) {
                return Beans.make(QRCodeReviewModelBean.class, "code", 1, "message", "二维码无效");
            }
            // ended() counts a date-only end time as the end of that day, so such a pass stays
            // valid through its last day.
            if (ended(pass.endTime)) {
                return Beans.make(QRCodeReviewModelBean.class, "code", 2, "message", "通行证已过期");
            }
            return Beans.make(QRCodeReviewModelBean.class, "code", 0, "message", "验证通过", "id", pass.id,
                    "orderNumber", pass.orderNumber, "datetime", Store.now(), "address", address(pass.applicant),
                    "userName", pass.userName, "sex", pass.sex, "phone", pass.phone, "content", pass.content,
                    "recordName", pass.applicant.name, "recordPhone", pass.applicant.phone, "icon", pass.applicant.photo,
                    "startTime", pass.startTime, "endTime", pass.endTime);
        });
        server.on("app/api/v1/v2/qr/postOpenDoor", req -> {
            Pass pass = null;
            for (Pass candidate : passes) {
                // The id comes from the verification answer above; the opening is logged with the
                // current time under the pass's project.
                if (candidate.id.equals(req.get("id"))) {
                    pass = candidate;
                }
            }
            if (pass == null) {
                return Beans.make(ResponeBean.class, "code", 404, "message", "通行证不存在");
            }
            if (ended(pass.endTime)) {
                return Beans.make(ResponeBean.class, "code", 400, "message", "通行证已过期");
            }
            visitorOpening(pass, Store.now());
            return Beans.make(ResponeBean.class, "code", 200, "message", "开门成功");
        });
        server.on("app/api/v1/v2/qr/getOpendoorHistory", req -> {
            List<QRCodeListModelBean.DataEntity> data = new ArrayList<>();
            for (VisitorOpening opening : newestFirst(visitorOpenings)) {
                if (inProject(req.get("projectId"), opening.projectId)) {
                    data.add(opening.entry);
                }
            }
            return Beans.make(QRCodeListModelBean.class, "data", req.page(data));
        });
        server.on("app/api/v1/v2/access/getOwnerQRCard", req -> {
            Store.User user = req.user();
            if (user == null) {
                return Beans.make(QRCodeModelBean.class, "code", "401", "message", "请先登录");
            }
            // An unknown or missing companyId falls back to the user's own project.
            String project = store.projects.containsKey(req.get("companyId", "")) ? req.get("companyId") : user.projectId;
            return Beans.make(QRCodeModelBean.class, "code", "200", "message", "获取成功",
                    "qrcard", "owner=" + user.id + "&project=" + project + "&rt=" + token(8));
        });
        server.on("app/api/v1/v2/access/postControllerAction1", req -> {
            // The door must be a known serial number here, unlike postControllerHistoryInfo;
            // randomToken is only checked to be present.
            String door = doors.get(req.get("sn", ""));
            if (req.user() == null) {
                return Beans.make(QRCodeReview2ModelBean.class, "code", 401, "message", "请先登录");
            }
            if (door == null) {
                return Beans.make(QRCodeReview2ModelBean.class, "code", 404, "message", "门禁设备不存在");
            }
            if (!req.has("randomToken")) {
                return Beans.make(QRCodeReview2ModelBean.class, "code", 400, "message", "二维码无效");
            }
            // Always logged with status "1" and under the user's own project.
            doorOpening(req.user(), req.user().projectId, req.get("sn"), "1", Store.now());
            return Beans.make(QRCodeReview2ModelBean.class, "code", 200, "message", "开门成功");
        });
        server.on("app/api/v1/v2/access/postControllerHistoryInfo", req -> {
            if (req.user() == null) {
                return Beans.make(ResponeBean.class, "code", 401, "message", "请先登录");
            }
            if (!req.has("sn")) {
                return Beans.make(ResponeBean.class, "code", 400, "message", "缺少门禁设备编号");
            }
            String project = store.projects.containsKey(req.get("company", "")) ? req.get("company") : req.user().projectId;
            // status defaults to "1"; an unknown sn is logged with the serial number itself as its
            // name.
            doorOpening(req.user(), project, req.get("sn"), req.get("status", "1"), Store.now());
            return Beans.make(ResponeBean.class, "code", 200, "message", "记录成功");
        });
        server.on("app/api/v1/v2/access/getControllerHistoryInfo", req -> {
            // A userId that names a known user is used in place of the session user; with neither
            // the list is empty.
            Store.User user = store.users.containsKey(req.get("userId", "")) ? store.users.get(req.get("userId")) : req.user();
            List<OpenHistoryModelBean.DataEntity> data = new ArrayList<>();
            for (DoorOpening opening : newestFirst(doorOpenings)) {
                if (user != null && opening.userId.equals(user.id) && inProject(req.get("company"), opening.projectId)) {
                    data.add(opening.entry);
                }
            }
            return Beans.make(OpenHistoryModelBean.class, "data", req.page(data));
        });
    }

    // ----- what other areas call -----

    /**
     * Adds an unread message to the user's alert list (AlertInfoListAdapter): type e.g. "apply_repair",
     * typeExtra e.g. "common", "manage_n", "assist_msg"; status as the adapter shows it; attachId the record's id.
     * Returns the entry, so that the caller may set more of its fields (e.g. applyContent) with Beans.set.
     */
    public AlertInfoListModelBean.DatasEntity message(String userId, String type, String typeExtra, String status,
                                                      String attachId, String orderNumber, String content, Store.User applicant) {
        Message message = new Message();
        message.userId = userId;
        // Stays "" for a type not listed in MESSAGE_TYPES; such a message never shows in the
        // unread counts.
        message.code = "";
        for (String[] known : MESSAGE_TYPES) {
            if (known[1].equals(type)) {
                message.code = known[0];
            }
        }
        // sendTime keeps the first 16 characters of Store.now(); listMessages later groups by its
        // first 10, the day. isRead "2" marks the entry unread.
        message.entry = Beans.make(AlertInfoListModelBean.DatasEntity.class, "type", type, "typeExtra", typeExtra,
                "status", status, "attachId", attachId, "orderNumber", orderNumber, "content", content,
                "sendTime", Store.now().substring(0, 16), "isRead", "2",
                "applyUserName", applicant == null ? "" : applicant.name, "applyUserPhone", applicant == null ? "" : applicant.phone,
                "applyUserIcon", applicant == null ? "" : applicant.photo);
        // messages is a copy-on-write list, so adding here while a route iterates it does not
        // disturb that loop.
        messages.add(message);
        return message.entry;
    }

    /**
     * Alerts each staff member of the project who holds the permission method that handles a new record of this type,
     * e.g. "010301" for "apply_complain".
     */
    public void alert(String method, String projectId, String type, String typeExtra, String attachId, String orderNumber,
                      String content, Store.User applicant) {
        for (Store.User staff : store.staff()) {
            // Each matching staff member gets a separate entry with status "1", so marking one
            // read leaves the others unread.
            if (staff.methods.contains(method) && staff.projectId.equals(projectId)) {
                message(staff.id, type, typeExtra, "1", attachId, orderNumber, content, applicant);
            }
        }
    }

    /**
     * Answers one count of the main screen's pending tasks (a MainModelBean field such as "repairChargeNum",
     * "complainNum", "decNum") for the logged-in staff user; fields that no area counts are answered 0.
     */
    public void count(String field, Function<Store.User, Integer> counter) {
        // Only MainModelBean's pending fields may be counted; registering a field twice replaces
        // the earlier counter.
        if (!Arrays.asList(PENDING_FIELDS).contains(field)) {
            throw new IllegalArgumentException("MainModelBean has no count " + field);
        }
        // The counter runs on every getUnDisposeMessages request, not when it is registered.
        counters.put(field, counter);
    }

    /** URLs of the images uploaded for a record, e.g. images("apply_repair", repairId). */
    public List<String> images(String type, String attachId) {
        return uploaded("image", type, attachId);
    }

    public List<String> videos(String type, String attachId) {
        return uploaded("video", type, attachId);
    }

    public List<String> voices(String type, String attachId) {
        return uploaded("voice", type, attachId);
    }

    // ----- handlers -----

    private Object login(Req req) {
        Store.User user = account(req.get("username"));
        if (user == null || !user.password.equals(req.get("password"))) {
            return Beans.make(LoginModelBean.class, "code", 1, "message", "账号或密码错误");
        }
        String refused = refusal(user);
        if (refused != null) {
            return Beans.make(LoginModelBean.class, "code", 1, "message", refused);
        }
        // The session is tied to the user only after both checks pass.
        req.login(user);
        // methods is copied into a new list before it is put in the bean.
        return Beans.make(LoginModelBean.class, "code", 0, "message", "登录成功", "userId", user.id, "account", user.account,
                "empName", user.name, "empPhone", user.phone, "empSex", sexCode(user.sex), "job", user.job, "photo", user.photo,
                "houseName", houseName(user), "projectId", user.projectId, "projectName", store.project(user.projectId).name,
                "rongToken", user.rongToken(), "methods", new ArrayList<>(user.methods));
    }

    /** Why this account may not log in (audit or expiry), or null. */
    private String refusal(Store.User user) {
        // status "0" is a registration waiting for the audit and "2" a refused one; audit() sets
        // "1" or "2".
        if ("0".equals(user.status)) {
            return "账号正在审核中，请耐心等待";
        }
        if ("2".equals(user.status)) {
            return "账号审核未通过";
        }
        // Any registration of this user whose expiry date has passed refuses the login; a null
        // expiry never does.
        for (Registration r : registrations) {
            if (r.user == user && ended(r.expiryDate)) {
                return "账号已过期";
            }
        }
        return null;
    }

    private Object updateUserInfo(Req req) {
        Store.User user = req.user();
        if (user == null) {
            return Beans.make(UserInfoModelBean.class, "code", 401, "message", "请先登录");
        }
        // At least one of sex and phone must be sent; phone is checked for uniqueness before
        // anything is changed.
        if (!req.has("sex") && !req.has("phone")) {
            return Beans.make(UserInfoModelBean.class, "code", 400, "message", "没有需要修改的信息");
        }
        if (req.has("phone")) {
            // account() looks up by account or phone, so a phone already used as another user's
            // account or phone is refused; reusing one's own is allowed.
            Store.User other = account(req.get("phone"));
            if (other != null && other != user) {
                return Beans.make(UserInfoModelBean.class, "code", 400, "message", "该手机号已被使用");
            }
            user.phone = req.get("phone");
        }
        if (req.has("sex")) {
            user.sex = req.get("sex");
        }
        return Beans.make(UserInfoModelBean.class, "code", 200, "message", "修改成功");
    }

    private Object audit(Req req) {
        Registration r = null;
        // When several registrations share the id the last one wins.
        for (Registration candidate : registrations) {
            if (candidate.id.equals(req.get("id"))) {
                r = candidate;
            }
        }
        String status = req.get("status", "");
        if (r == null) {
            return Beans.make(ResponeBean.class, "code", 404, "message", "注册申请不存在");
        }
        if (r.audited) {
            return Beans.make(ResponeBean.class, "code", 400, "message", "该申请已审核");
        }
        // Only "4" (approve) and "5" (refuse) are accepted; they become user status "1" and "2".
        if (!status.equals("4") && !status.equals("5")) {
            return Beans.make(ResponeBean.class, "code", 400, "message", "审核结果不正确");
        }
        r.audited = true;
        r.user.status = status.equals("4") ? "1" : "2";
        r.memberType = req.get("memberType", r.memberType);
        // The expiry date is always replaced: an audit without expiryDate leaves the account
        // without one, so it never expires.
        r.expiryDate = req.get("expiryDate", null);
        // Every staff member's apply_user alert for this registration is marked read, not only the
        // auditor's.
        for (Message m : messages) {
            if ("apply_user".equals(m.entry.getType()) && r.id.equals(m.entry.getAttachId())) {
                m.entry.setIsRead("1");
            }
        }
        return Beans.make(ResponeBean.class, "code", 200, "message", status.equals("4") ? "审核通过" : "已拒绝");
    }

    private Object bind(Req req) {
        Store.User me = req.user();
        Store.User other = account(req.get("username"));
        if (me == null) {
            return Beans.make(AccountManageBindBean.class, "code", 401, "message", "请先登录");
        }
        // The other account must have the right password and must not be refused; all these cases
        // share one message.
        if (other == null || !other.password.equals(req.get("password")) || refusal(other) != null) {
            return Beans.make(AccountManageBindBean.class, "code", 400, "message", "账号或密码错误");
        }
        if (other == me) {
            return Beans.make(AccountManageBindBean.class, "code", 400, "message", "不能绑定当前登录账号");
        }
        Set<String> group = bound(me);
        if (group.contains(other.id)) {
            return Beans.make(AccountManageBindBean.class, "code", 400, "message", "该账号已绑定");
        }
        // Merges the two groups: if the caller is bound with B and the other account C with D, the
        // set becomes the caller, B, C, D.
        group.addAll(bound(other));
        for (String id : group) {
            // Every member is pointed at the one merged set, so a later change through any of them
            // is seen by all.
            bindings.put(id, group);
        }
        return Beans.make(AccountManageBindBean.class, "code", 200, "message", "绑定成功",
                "username", other.account, "password", other.password);
    }

    /** One page of the user's messages of this type (and its sub-types), grouped by day, newest first. */
    private Object listMessages(Req req) {
        String type = req.get("type", "");
        List<AlertInfoListModelBean.DatasEntity> mine = new ArrayList<>();
        for (Message m : newestFirst(messages)) {
            String t = m.entry.getType();
            // An empty type matches all of the user's messages; "apply" matches "apply_repair"
            // through the "_" prefix but not a type that merely starts with the same letters.
            if (req.user() != null && m.userId.equals(req.user().id) && (type.isEmpty() || t.equals(type) || t.startsWith(type + "_"))) {
                mine.add(m.entry);
            }
        }
        Map<String, List<AlertInfoListModelBean.DatasEntity>> byDay = new LinkedHashMap<>();
        // The flat list is paged first and only that page is grouped, so one day may be split
        // across two pages; the map keeps the newest day first.
        for (AlertInfoListModelBean.DatasEntity entry : req.page(mine)) {
            byDay.computeIfAbsent(entry.getSendTime().substring(0, 10), k -> new ArrayList<>()).add(entry);
        }
        List<AlertInfoListModelBean> out = new ArrayList<>();
        for (Map.Entry<String, List<AlertInfoListModelBean.DatasEntity>> day : byDay.entrySet()) {
            out.add(Beans.make(AlertInfoListModelBean.class, "time", day.getKey(), "datas", day.getValue()));
        }
        return out;
    }

    private Object addPass(Req req) {
        Store.User user = req.user();
        if (user == null) {
            return Beans.make(QRCodeModelBean.class, "code", "401", "message", "请先登录");
        }
        if (!req.has("userName") || !req.has("phone")) {
            return Beans.make(QRCodeModelBean.class, "code", "400", "message", "请填写访客姓名和电话");
        }
        Date start = parse(req.get("startTime"));
        Date end = parse(req.get("endTime"));
        // Both times must parse with one of parse()'s patterns and the end must be strictly later
        // than the start.
        if (start == null || end == null || !end.after(start)) {
            return Beans.make(QRCodeModelBean.class, "code", "400", "message", "结束时间须晚于开始时间");
        }
        // A missing or unknown projectId falls back to the applicant's own project.
        String project = store.projects.containsKey(req.get("projectId", "")) ? req.get("projectId") : user.projectId;
        Pass pass = pass(user, project, req.get("userName"), req.get("phone"), req.get("sex", ""),
                req.get("startTime"), req.get("endTime"), req.get("content", ""));
        return Beans.make(QRCodeModelBean.class, "code", "200", "message", "通行证已生成", "qrcard", pass.authCode);
    }

    /**
     * The main screen's pending tasks that ServiceRoutes holds (those waiting, status "1"): complaints,
     * help requests, housekeeping orders, space applications, shop orders, property services and
     * precontracts by kind (1 house, 2 carport, 3 shop). Asked when the counts are asked for.
     */
    private void countServices() {
        String[][] kinds = {{"complainNum", ServiceRoutes.COMPLAIN}, {"helpNum", ServiceRoutes.HELP},
                {"houseNum", ServiceRoutes.HOUSE}, {"spaceNum", ServiceRoutes.SPACE_APPLY}, {"cargoNum", ServiceRoutes.CARGO}};
        for (String[] kind : kinds) {
            // The user argument is not passed on, so every staff member gets the same count; the
            // ServiceRoutes area is looked up only when a count is asked for.
            count(kind[0], user -> server.area(ServiceRoutes.class).countByStatus(kind[1], "1"));
        }
        String[][] proxies = {{"1", "proxyHouseNum", "proxyHouseApplyNum"}, {"2", "proxyCarNum", "proxyCarApplyNum"},
                {"3", "proxyShopNum", "proxyShopApplyNum"}};
        for (String[] proxy : proxies) {
            // The proxy kind code "1", "2" or "3" selects house, carport or shop records among
            // property services and precontracts.
            count(proxy[1], user -> server.area(ServiceRoutes.class).count(ServiceRoutes.PROPERTY, proxy[0], "1"));
            count(proxy[2], user -> server.area(ServiceRoutes.class).count(ServiceRoutes.PRECONTRACT, proxy[0], "1"));
        }
    }

    /** Keeps the uploaded files (images(), videos(), voices() answer them) and hands them on to ServiceRoutes' records. */
    private ImagesBean storeUploads(Req req, String kind, String type) {
        // One record per file, all under the same kind, type and attachId.
        for (Req.Upload file : req.uploads()) {
            Upload upload = new Upload();
            upload.kind = kind;
            upload.type = type;
            upload.attachId = req.get("attachId");
            upload.url = file.url;
            uploads.add(upload);
        }
        // ServiceRoutes is told only when at least one file arrived.
        if (!req.uploads().isEmpty()) {
            server.area(ServiceRoutes.class).attachFiles(type, req.get("attachId"), kind, req.uploadUrls());
        }
        return Beans.make(ImagesBean.class);
    }

    /** Stores the uploaded icon as the user's photo and returns its URL, or null without a session or file. */
    private String icon(Req req) {
        if (req.user() == null || req.uploads().isEmpty()) {
            return null;
        }
        // Only the first uploaded file becomes the photo; any others are ignored.
        req.user().photo = req.uploads().get(0).url;
        return req.user().photo;
    }

    // ----- lookups -----

    /** The user of this account or phone; none for an empty one. */
    private Store.User account(String account) {
        // Trimmed first, so " 13800000000 " finds the same user as the bare text.
        return account == null || account.trim().isEmpty() ? null : store.userByAccount(account.trim());
    }

    private List<String> uploaded(String kind, String type, String attachId) {
        List<String> urls = new ArrayList<>();
        for (Upload upload : uploads) {
            // String.valueOf lets a null type or attachId be compared without an exception.
            if (upload.kind.equals(kind) && String.valueOf(upload.type).equals(type) && String.valueOf(upload.attachId).equals(attachId)) {
                urls.add(upload.url);
            }
        }
        return urls;
    }

    private String city(String projectId) {
        return cities.getOrDefault(projectId, "杭州市");
    }

    private String projectOf(Req req, String field) {
        if (store.projects.containsKey(req.get(field, ""))) {
            return req.get(field);
        }
        // A known asked project wins, then the session user's project, then whatever
        // store.project(null) gives.
        return req.user() != null ? req.user().projectId : store.project(null).id;
    }

    private boolean inProject(String asked, String projectId) {
        // A missing or unknown asked project matches every record, so the filter only narrows when
        // a real project is asked for.
        return asked == null || !store.projects.containsKey(asked) || asked.equals(projectId);
    }

    private Store.House house(String id, String projectId) {
        Store.House house = id == null ? null : store.houses.get(id);
        // A null or empty projectId skips the project check; a house of another project is treated
        // as missing.
        return house == null || (projectId != null && !projectId.isEmpty() && !house.projectId.equals(projectId)) ? null : house;
    }

    /** The account already holding this house, or null. */
    private Store.User holder(Store.House house) {
        // The first user in store order who holds the house wins; refused accounts (status "2") do
        // not count as holders.
        for (Store.User user : store.users.values()) {
            if (user.houseIds.contains(house.id) && !"2".equals(user.status)) {
                return user;
            }
        }
        return null;
    }

    /** The project's houses as buildings → units → numbers. */
    private List<RegisterHouseModelBean> houses(String projectId, Predicate<Store.House> filter) {
        // LinkedHashMaps keep buildings and units in the order their first house appears in
        // store.houses.
        Map<String, Map<String, List<RegisterHouseModelBean.UnitsEntity.NumbersEntity>>> tree = new LinkedHashMap<>();
        for (Store.House house : store.houses.values()) {
            if (house.projectId.equals(projectId) && filter.test(house)) {
                tree.computeIfAbsent(house.building, k -> new LinkedHashMap<>()).computeIfAbsent(house.unit, k -> new ArrayList<>())
                        .add(Beans.make(RegisterHouseModelBean.UnitsEntity.NumbersEntity.class, "id", house.id,
                                "number", house.number, "houseCode", house.code()));
            }
        }
        List<RegisterHouseModelBean> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<RegisterHouseModelBean.UnitsEntity.NumbersEntity>>> building : tree.entrySet()) {
            List<RegisterHouseModelBean.UnitsEntity> units = new ArrayList<>();
            for (Map.Entry<String, List<RegisterHouseModelBean.UnitsEntity.NumbersEntity>> unit : building.getValue().entrySet()) {
                units.add(Beans.make(RegisterHouseModelBean.UnitsEntity.class, "unit", unit.getKey(), "numbers", unit.getValue()));
            }
            out.add(Beans.make(RegisterHouseModelBean.class, "building", building.getKey(), "units", units));
        }
        return out;
    }

    private String houseName(Store.User user) {
        // Only the user's first house is named; a user without houses gives "".
        Store.House house = user.houseIds.isEmpty() ? null : store.houses.get(user.houseIds.get(0));
        return house == null ? "" : house.name();
    }

    /** Project and house, e.g. 阳光花园1栋1单元101 */
    private String address(Store.User user) {
        return store.project(user.projectId).name + houseName(user);
    }

    /** The app keeps sex as "1" (male) or "2" (female). */
    private static String sexCode(String sex) {
        // Any other value, including codes already in "1"/"2" form, passes through unchanged.
        return "男".equals(sex) ? "1" : "女".equals(sex) ? "2" : sex;
    }

    private List<Registration> pendingRegistrations(Store.User auditor) {
        List<Registration> out = new ArrayList<>();
        for (Registration r : newestFirst(registrations)) {
            // A null auditor matches every project.
            if (!r.audited && (auditor == null || auditor.projectId.equals(r.user.projectId))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The ids bound with this user, the user first. */
    private Set<String> bound(Store.User user) {
        // Creates a one-member group on first use, so every user is always in a group that
        // contains itself.
        return bindings.computeIfAbsent(user.id, id -> new LinkedHashSet<>(Collections.singletonList(id)));
    }

    private static <T> List<T> newestFirst(List<T> records) {
        // Works on a copy, so callers may loop over the result while records are added to the
        // original list.
        List<T> out = new ArrayList<>(records);
        Collections.reverse(out);
        return out;
    }

    private String token(int length) {
        StringBuilder token = new StringBuilder();
        while (token.length() < length) {
            // Each step adds exactly one hex digit, so the token has exactly length characters,
            // e.g. 16 for a pass's authCode.
            token.append(Integer.toHexString(random.nextInt(16)));
        }
        return token.toString();
    }

    /** yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm or yyyy-MM-dd; null when it is none of them. */
    private static Date parse(String text) {
        // SimpleDateFormat.parse needs only a prefix of the text to match, so the longest pattern
        // is tried first; otherwise a date-only pattern would accept a full time and drop its
        // hours.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them over.
                format.setLenient(false);
                Date date = format.parse(text == null ? "" : text.trim());
                // Text that is only a date is taken as the last millisecond of that day (plus
                // 86400000 ms minus 1); a date followed by other text keeps midnight.
                return pattern.length() == 10 && text.trim().length() == 10 ? new Date(date.getTime() + 86400000L - 1) : date;
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** True when the time has passed; a missing or unreadable time never ends. */
    private static boolean ended(String time) {
        Date date = parse(time);
        // Compared with the current time at each call, so a pass or account ends without any
        // stored change.
        return date != null && date.before(new Date());
    }

    private static String time(long offsetMillis) {
        // E.g. an offset of -26 * 3600000 gives the time 26 hours ago; seed() uses this to
        // back-date its records.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    // ----- records -----

    private Registration registration(String account, String password, String name, String owner, Store.House house) {
        // The holder is looked up before the new user is given the house, so the applicant cannot
        // count as its own holder.
        Store.User heldBy = holder(house);
        // An account of a 1 followed by ten digits (e.g. 13800000000) is also stored as the user's
        // phone; any other account leaves the phone empty.
        Store.User user = store.register(account, password, name, account.matches("1\\d{10}") ? account : "");
        user.projectId = house.projectId;
        user.houseIds.add(house.id);
        Registration r = new Registration();
        r.id = store.nextId();
        r.user = user;
        r.owner = owner;
        r.houseId = house.id;
        r.memberType = heldBy == null && name.equals(owner) ? "1" : "2";
        r.recordTime = Store.now();
        registrations.add(r);
        // Only staff of the house's project holding the audit method are alerted; the registration
        // id serves as both attachId and order number.
        alert(AUDIT_METHOD, house.projectId, "apply_user", "common", r.id, r.id, name + "申请注册，房屋：" + address(user), user);
        return r;
    }

    private Pass pass(Store.User applicant, String projectId, String userName, String phone, String sex,
                      String startTime, String endTime, String content) {
        Pass pass = new Pass();
        pass.id = store.nextId();
        pass.recordTime = Store.now();
        // The order number is "QR", the first ten characters of recordTime without dashes, then
        // the pass id.
        pass.orderNumber = "QR" + pass.recordTime.substring(0, 10).replace("-", "") + pass.id;
        pass.projectId = projectId;
        pass.applicant = applicant;
        pass.userName = userName;
        pass.phone = phone;
        pass.sex = sex;
        pass.startTime = startTime;
        pass.endTime = endTime;
        pass.content = content;
        // A number from 0 to 999999 padded to six digits, e.g. 42 gives "000042".
        pass.pin = String.format("%06d", random.nextInt(1000000));
        pass.authCode = token(16);
        passes.add(pass);
        return pass;
    }

    private void visitorOpening(Pass pass, String datetime) {
        VisitorOpening opening = new VisitorOpening();
        opening.projectId = pass.projectId;
        // The entry copies the pass's and applicant's details at opening time, so later changes to
        // the applicant are not reflected in it.
        opening.entry = Beans.make(QRCodeListModelBean.DataEntity.class, "orderNumber", pass.orderNumber,
                "recordTime", pass.recordTime, "datetime", datetime, "address", address(pass.applicant),
                "userName", pass.userName, "sex", pass.sex, "phone", pass.phone, "content", pass.content,
                "recordName", pass.applicant.name, "recordPhone", pass.applicant.phone);
        visitorOpenings.add(opening);
    }

    private void doorOpening(Store.User user, String projectId, String sn, String status, String datetime) {
        DoorOpening opening = new DoorOpening();
        opening.userId = user.id;
        opening.projectId = projectId;
        opening.entry = Beans.make(OpenHistoryModelBean.DataEntity.class, "datetime", datetime,
                "snName", doors.getOrDefault(sn, sn), "status", status);
        doorOpenings.add(opening);
    }

    private void version(String appType, int code, String name, String description) {
        Version version = new Version();
        version.appType = appType;
        version.code = code;
        version.name = name;
        version.description = description;
        versions.add(version);
    }

    private void helpPage(String appType, String title, String text) {
        HelpPage page = new HelpPage();
        page.appType = appType;
        page.title = title;
        page.fileId = store.nextId();
        // The page is stored as UTF-8 bytes under a new file id; getHelp builds its URL from that
        // id.
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
        store.files.put(page.fileId, html.getBytes(StandardCharsets.UTF_8));
        helpPages.add(page);
    }

    private void post(String name, String emp, String time, int readCount) {
        // The time is minute precision; posts are listed last-added first.
        posts.add(Beans.make(ForumECModelBean.class, "oa_post_name", name, "oa_post_emp", emp, "oa_post_time", time,
                "oa_read_count", readCount));
    }

    /** A little data so that every list of this area has something at start. */
    private void seed() {
        cities.put("1", "杭州市");
        doors.put("A0001", "阳光花园东门");
        doors.put("A0002", "1栋单元门");
        doors.put("A0003", "2栋单元门");

        // The store must already hold the resident and staff accounts and house "102"; a missing
        // one stops seeding with a NullPointerException.
        Store.User resident = store.userByAccount(BackendServer.RESIDENT_ACCOUNT);
        Store.User staff = store.userByAccount(BackendServer.STAFF_ACCOUNT);
        doorOpening(resident, resident.projectId, "A0001", "1", time(-26 * 3600000L));
        doorOpening(resident, resident.projectId, "A0002", "2", time(-25 * 3600000L));
        doorOpening(staff, staff.projectId, "A0001", "1", time(-2 * 3600000L));
        // The pass runs from an hour ago to a day ahead, so it verifies and opens doors at start.
        Pass pass = pass(resident, resident.projectId, "王强", "13700000001", "男", time(-3600000L), time(86400000L), "朋友来访");
        visitorOpening(pass, time(-1800000L));

        // Leaves one pending registration and an unread audit alert for the staff who may audit
        // it.
        registration("yz002", "123456", "李娜", "李娜", store.houses.get("102"));

        version("1", 3, "1.2.0", "业主版：优化访客通行证");
        version("2", 1, "1.0.0", "物业版首个版本");
        version("2", 2, "1.0.1", "修复若干问题，优化报修流程");
        helpPage("2", "如何处理报修工单", "在首页点击报事报修，选择待接单的工单，接单后按实际情况填写处理进度并上传图片。");
        helpPage("2", "如何审核注册人员", "在管理页点击人员动态，查看申请人填写的房屋信息，核实后选择通过或拒绝。");
        helpPage("2", "如何为访客开门", "在首页点击扫一扫，扫描访客出示的通行证二维码，核对信息后点击开门。");
        helpPage("1", "如何生成访客通行证", "在个人中心点击访客通行，填写访客信息和有效时间后生成二维码，分享给访客。");
        post("小区停车位调整通知", "陈经理", time(-3 * 86400000L).substring(0, 16), 12);
        post("本周六开展消防演练", "陈经理", time(-2 * 86400000L).substring(0, 16), 30);
        post("电梯年检安排", "赵师傅", time(-86400000L).substring(0, 16), 8);
    }
}
