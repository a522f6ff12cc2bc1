/*
 * Backend replacement (stand-in for the app's server): repairs: reports, lists by status, details, dispatch, assessment, recalls, plans, categories, workers.
 *
 * Status codes (as the app's adapters and timelines read them): "1" reported, waiting to be accepted
 * and dispatched; "2" dispatched to a worker; "3" the worker came to the door; "4" work started;
 * "5" finished, waiting for the resident's assessment; "6" assessed. isClose "2" marks a closed
 * repair (closed repairs leave the service desk's lists). handleType: "1" taken by the worker
 * himself, "2" accepted by a manager (dispatched by him, or waiting for his dispatch), "3" waiting
 * for the service desk to accept it, "4" the worker asked for a redispatch. assistStatus: "1"
 * assistance asked for, "2" none, "3" assistants assigned. Flags such as isPrivate, isSendToClerk and isStarOfRepair are "1" yes, "2" no.
 */
package wgwork.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.rmap.com.wgwork.bean.ImgBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;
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
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListNewRepairModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListRepairModelBean;

public final class RepairRoutes implements Routes {

    public static final String WAITING = "1";
    public static final String DISPATCHED = "2";
    public static final String VISITED = "3";
    public static final String WORKING = "4";
    public static final String DONE = "5";
    public static final String ASSESSED = "6";

    private static final String API = "app/api/v1/v2/apply/";
    /** How long a new repair stays open for grabbing. */
    private static final long GRAB_WINDOW = 24L * 60 * 60 * 1000;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * getRepairListService is read into nine list beans, and the fields that are sent do not tell
     * them apart, so each row carries the fields of all of them.
     */
    private static final Class<?>[] LIST_BEANS = {RepairServerOneFragmentModelBean.class,
            RepairServerTwoFragmentModelBean.class, RepairServerThreeFragmentModelBean.class,
            RepairServerFourFragmentModelBean.class, RepairAssListModelBean.class,
            RepairHistoryOneFragmentModelBean.class, RepairHistoryTwoFragmentModelBean.class,
            RepairHistoryThreeFragmentModelBean.class, RepairHistoryFourFragmentModelBean.class};

    static final class Repair {
        final String id;
        String orderNumber;
        String userId;
        String userName;
        String userPhone;
        String houseId;
        String houseName;
        String projectId;
        String content = "";
        String isPrivate = "1";
        String recordTime;
        String startTime;
        String endTime;
        String status = WAITING;
        String handleType = "3";
        String repairType = "1";
        String classifyId;
        String classify;
        String disposeUserId;
        String manageUserId;
        String preDisposeUserId;
        String isSendToClerk = "2";
        String isClose = "1";
        String closeReason;
        String closeTime;
        String assistStatus = "2";
        String assistsContent;
        String helpTime;
        String assistManageUserId;
        String assistTime;
        final List<String> assistants = new ArrayList<>();
        String isRecalled = "2";
        String recallContent;
        String redisposeContent;
        String redisposeTime;
        /** The time each status from "2" on was reached. */
        final Map<String, String> steps = new LinkedHashMap<>();
        /** Pictures sent with the multipart report; the others are uploaded through AccountRoutes. */
        final List<String> images = new ArrayList<>();
        final List<Extra> extras = new ArrayList<>();
        Plan plan;
        String starNumber;
        String starContent;
        String starTime;
        String serviceStarNumber;
        String serviceStarContent;
        String serviceStarTime;

        Repair(String id) {
            this.id = id;
        }
    }

    /** A progress entry of the worker; its pictures are uploaded under its id. */
    static final class Extra {
        final String id;
        final String content;
        final String time;

        Extra(String id, String content, String time) {
            this.id = id;
            this.content = content;
            this.time = time;
        }
    }

    static final class Plan {
        String recordTime;
        String content;
        String money;
        String startTime;
        String endTime;
        /** The resident's decision: "2" agreed, "3" refused, null none yet. */
        String decision;
    }

    static final class Recall {
        final String attachId;
        final String type;
        final String name;
        final String content;
        final String time;

        Recall(String attachId, String type, String name, String content, String time) {
            this.attachId = attachId;
            this.type = type;
            this.name = name;
            this.content = content;
            this.time = time;
        }
    }

    /** A category: type "1" complaints, "2" help requests, "4" repairs. */
    static final class Classify {
        final int key;
        final String type;
        final String name;

        Classify(int key, String type, String name) {
            this.key = key;
            this.type = type;
            this.name = name;
        }
    }

    private final Map<String, Repair> repairs = new LinkedHashMap<>();
    private final List<Recall> recalls = new ArrayList<>();
    private final List<Classify> classifies = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private BackendServer server;
    private Store store;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        store = server.store;
        seed();
        for (String field : mainCounts(null).keySet()) {
            server.area(AccountRoutes.class).count(field, user -> Integer.parseInt(mainCounts(user).get(field)));
        }
        server.on(API + "addRepair", this::addRepair);
        server.on(API + "getRepairListService", this::listService);
        server.on(API + "getAllRepairListService", this::listAll);
        server.on(API + "getRepairListMine", this::listMine);
        server.on(API + "getRepair", this::detail);
        server.on(API + "getRepairService", this::detail);
        server.on(API + "repairDispenseService", this::dispense);
        server.on(API + "repairDispenseWenYuanService", this::sendToClerk);
        server.on(API + "getWenYuanInfo", req -> clerks());
        server.on(API + "getAssistUserInfo", this::workers);
        server.on(API + "getAssistUserInfoNew", this::workersByDepartment);
        server.on(API + "applyAssist", this::applyAssist);
        server.on(API + "applyAssistDispose", this::assignAssistants);
        server.on(API + "applyReDispose", this::applyRedispatch);
        server.on(API + "auditRepairReDispose", this::redispatch);
        server.on(API + "auditRepair", this::decidePlan);
        server.on(API + "auditRepairService", req -> audit(req, RepairDisposeDisModelBean.class));
        server.on(API + "closeRepair", this::close);
        server.on(API + "addStar", this::addStar);
        server.on(API + "addRepairRecallContent2", this::addRecall);
        server.on(API + "getRepairRecallContentList", this::recallList);
        server.on(API + "addRepairExtra", this::addExtra);
        server.on(API + "addRepairPlan", req -> savePlan(req, false));
        server.on(API + "editRepairPlan", req -> savePlan(req, true));
        server.on(API + "getApplyClassifyList", this::classifyList);
        server.on(API + "addRepairClassify", this::setClassify);
    }

    // ---- public methods for the other areas ----

    /** Open (not closed) repairs whose status is one of these codes, e.g. "1" or "2,3,4,". */
    public synchronized int countByStatus(String statuses) {
        int n = 0;
        for (Repair r : repairs.values()) {
            if (!closed(r) && in(statuses, r.status)) {
                n++;
            }
        }
        return n;
    }

    /**
     * The repair counts of MainModelBean for this user, by field name: repairGrabNum (open for
     * grabbing), repairChargeNum (status "1", waiting to be accepted), repairClerkNum (waiting at
     * the clerk), repairAssistNum (assistance asked for), repairNewNum (the user's repairs to follow
     * up) and repairDisposeNum (dispatched to the user, not yet visited).
     */
    public synchronized Map<String, String> mainCounts(Store.User user) {
        int grab = 0, clerk = 0, assist = 0, follow = 0, dispose = 0;
        String me = user == null ? "" : user.id;
        for (Repair r : repairs.values()) {
            if (closed(r)) {
                continue;
            }
            grab += grabbable(r) ? 1 : 0;
            clerk += WAITING.equals(r.status) && "1".equals(r.isSendToClerk) ? 1 : 0;
            assist += in("2,3,4", r.status) && "1".equals(r.assistStatus) ? 1 : 0;
            follow += me.equals(r.disposeUserId) && !WAITING.equals(r.status) && r.serviceStarTime == null ? 1 : 0;
            dispose += me.equals(r.disposeUserId) && DISPATCHED.equals(r.status) ? 1 : 0;
        }
        Map<String, String> counts = new LinkedHashMap<>();
        counts.put("repairGrabNum", String.valueOf(grab));
        counts.put("repairChargeNum", String.valueOf(countByStatus(WAITING)));
        counts.put("repairClerkNum", String.valueOf(clerk));
        counts.put("repairAssistNum", String.valueOf(assist));
        counts.put("repairNewNum", String.valueOf(follow));
        counts.put("repairDisposeNum", String.valueOf(dispose));
        return counts;
    }

    /**
     * Opens a repair for this user (null: none), e.g. with an equipment fault; houseName may be null
     * for the user's first house. Returns the new repair's id, under which its pictures are uploaded.
     */
    public synchronized String report(Store.User user, String houseName, String content) {
        Repair r = newRepair(user, content, Store.now());
        if (houseName != null && !houseName.isEmpty()) {
            r.houseName = houseName;
        }
        alertDesk(r, user);
        return r.id;
    }

    /** The name of a category by its key (the classify id that complaint and help replies send). */
    public synchronized String classifyName(String key) {
        for (Classify c : classifies) {
            if (String.valueOf(c.key).equals(key)) {
                return c.name;
            }
        }
        return null;
    }

    // ---- reports ----

    private synchronized Object addRepair(Req req) {
        Store.User user = req.user() != null || !req.has("phone") ? req.user() : store.userByAccount(req.get("phone"));
        boolean multipart = req.has("houseId") || !req.uploads().isEmpty();
        Class<?> reply = multipart ? ImgBean.class : RepairModelBean.class;
        if (user == null) {
            return Beans.make(reply, "code", 401, "message", "请先登录");
        }
        if (!req.has("houseName")) {
            return Beans.make(reply, "code", 400, "message", "报修地址不能为空");
        }
        boolean media = "1".equals(req.get("isHaveImage")) || "1".equals(req.get("isHaveVoice"))
                || "1".equals(req.get("isHaveVedio")) || !req.uploads().isEmpty();
        if (!req.has("content") && !media) {
            return Beans.make(reply, "code", 400, "message", "报修内容不能为空");
        }
        Repair r = newRepair(user, req.get("content", ""), Store.now());
        r.houseName = req.get("houseName");
        r.houseId = req.get("houseId", houseIdByName(r.houseName));
        r.projectId = req.get("projectId", r.projectId);
        r.userName = req.get("contacts", user.name);
        r.userPhone = req.get("phone", user.phone);
        r.startTime = req.get("startTime", r.startTime);
        r.endTime = req.get("endTime", r.endTime);
        r.isPrivate = req.get("isPrivate", r.houseId != null ? "1" : "2");
        r.images.addAll(req.uploadUrls());
        alertDesk(r, user);
        return merge(values(r, "code", 200, "message", "提交成功"), ImgBean.class, RepairModelBean.class);
    }

    /** A new repair alerts the managers of the desk (013101), whose alert opens the desk. */
    private void alertDesk(Repair r, Store.User user) {
        server.area(AccountRoutes.class).alert("013101", r.projectId, "apply_repair", "manage_careate", r.id, r.orderNumber,
                r.userName + "报修：" + r.content, user);
    }

    private Repair newRepair(Store.User user, String content, String time) {
        Repair r = new Repair(store.nextId());
        r.orderNumber = "BX" + time.substring(0, 10).replace("-", "") + r.id;
        r.userId = user == null ? null : user.id;
        r.userName = user == null ? "设备巡检" : user.name;
        r.userPhone = user == null ? "" : user.phone;
        r.projectId = user == null ? store.project(null).id : user.projectId;
        r.houseId = user == null || user.houseIds.isEmpty() ? null : user.houseIds.get(0);
        Store.House house = r.houseId == null ? null : store.houses.get(r.houseId);
        r.houseName = house == null ? "" : house.name();
        r.content = content;
        r.recordTime = time;
        r.startTime = time;
        r.endTime = new SimpleDateFormat(TIME).format(new Date(millis(time) + 2 * 3600 * 1000));
        repairs.put(r.id, r);
        return r;
    }

    private String houseIdByName(String name) {
        for (Store.House house : store.houses.values()) {
            if (house.name().equals(name)) {
                return house.id;
            }
        }
        return null;
    }

    // ---- lists ----

    private synchronized Object listService(Req req) {
        Store.User user = req.user();
        String me = user == null ? null : user.id;
        List<Repair> rows = new ArrayList<>();
        for (Repair r : newestFirst()) {
            if (closed(r)
                    || !in(req.any("statuses", "status"), r.status)
                    || "1".equals(req.get("scramble")) && !grabbable(r)
                    || "1".equals(req.get("dispose")) && (me == null || !me.equals(r.disposeUserId))
                    || "1".equals(req.get("manage")) && (me == null || !me.equals(r.manageUserId))
                    || !in(req.get("handlTypes"), r.handleType)
                    || req.has("isSendToClerk") && !req.get("isSendToClerk").equals(r.isSendToClerk)
                    || req.has("isStarOfRepair") && !req.get("isStarOfRepair").equals(r.serviceStarTime == null ? "2" : "1")
                    || !in(req.any("applyAssist", "applyAssists"), r.assistStatus)
                    || "1".equals(req.get("assist")) && (me == null || !r.assistants.contains(me))) {
                continue;
            }
            rows.add(r);
        }
        return rows(req.page(rows), LIST_BEANS);
    }

    private synchronized Object listAll(Req req) {
        String query = req.get("content", "");
        List<Repair> rows = new ArrayList<>();
        for (Repair r : newestFirst()) {
            if ((r.orderNumber + " " + r.content + " " + r.houseName + " " + r.userName + " " + r.userPhone).contains(query)) {
                rows.add(r);
            }
        }
        return rows(req.page(rows), RepairSearchListModelBean.class);
    }

    private synchronized Object listMine(Req req) {
        List<Repair> rows = new ArrayList<>();
        for (Repair r : newestFirst()) {
            if (req.user() != null && req.user().id.equals(r.userId)
                    && (!req.has("projectId") || req.get("projectId").equals(r.projectId))) {
                rows.add(r);
            }
        }
        return rows(req.page(rows), RepairAssListModelBean.class, RepairMineListModelBean.class);
    }

    private synchronized Object detail(Req req) {
        Repair r = repairs.get(req.get("id", ""));
        if (r == null) {
            return Beans.make(RepairDisposeModelBean.class, "code", 1, "message", "报修单不存在");
        }
        return merge(values(r, "code", 0, "message", "成功"), RepairDisposeModelBean.class, RepairMineModelBean.class);
    }

    // ---- dispatch ----

    private synchronized Object dispense(Req req) {
        Class<?> reply = RepairServerOneFragmenVieModelBean.class;
        Repair r = repairs.get(req.get("id", ""));
        Store.User worker = staff(req.get("managerId"));
        if (r == null) {
            return Beans.make(reply, "code", 404, "message", "报修单不存在");
        }
        if (worker == null) {
            return Beans.make(reply, "code", 400, "message", "请选择维修人员");
        }
        if ("3".equals(req.get("status"))) {
            // accepted by the property department: it waits for a dispatch from the desk's 派单 row
            r.handleType = "2";
            r.manageUserId = worker.id;
            return Beans.make(reply, "code", 200, "message", "受理成功");
        }
        boolean grab = "1".equals(req.get("status"));
        if (grab && !grabbable(r)) {
            return Beans.make(reply, "code", 409, "message", "该报修已被接单");
        }
        assign(r, worker.id, req.user());
        return Beans.make(reply, "code", 200, "message", grab ? "抢单成功" : "派单成功");
    }

    /** Hands the repair to a worker: taken by himself, or dispatched by the user. */
    private void assign(Repair r, String workerId, Store.User by) {
        r.disposeUserId = workerId;
        boolean self = by != null && by.id.equals(workerId);
        r.handleType = self ? "1" : "2";
        r.manageUserId = self || by == null ? null : by.id;
        if (WAITING.equals(r.status)) {
            setStatus(r, DISPATCHED, Store.now());
        }
    }

    private synchronized Object sendToClerk(Req req) {
        Repair r = repairs.get(req.get("id", ""));
        if (r == null || staff(req.get("managerId")) == null) {
            return Beans.make(ResponeBean.class, "code", 404, "message", r == null ? "报修单不存在" : "文员不存在");
        }
        r.isSendToClerk = "1";
        return Beans.make(ResponeBean.class, "code", 200, "message", "已转交文员");
    }

    /** Clerks: the staff who see the clerk's list (method 010103) without managing repairs (013101). */
    private synchronized Object clerks() {
        List<RepairServerThreeClerkModelBean> out = new ArrayList<>();
        for (Store.User u : store.staff()) {
            if (u.methods.contains("010103") && !u.methods.contains("013101")) {
                out.add(Beans.make(RepairServerThreeClerkModelBean.class, "id", u.id));
            }
        }
        return out;
    }

    private synchronized Object workers(Req req) {
        List<WorkerListRepairModelBean> out = new ArrayList<>();
        for (Map<String, Object> w : workerValues(req.get("id"), null)) {
            out.add(fill(WorkerListRepairModelBean.class, w));
        }
        return out;
    }

    private synchronized Object workersByDepartment(Req req) {
        List<WorkerListNewRepairModelBean.RspDatasEntity> out = new ArrayList<>();
        for (Map<String, Object> w : workerValues(req.get("id"), req.get("depId"))) {
            out.add(fill(WorkerListNewRepairModelBean.RspDatasEntity.class, w));
        }
        return Beans.make(WorkerListNewRepairModelBean.class, "rspDatas", out);
    }

    /** The staff, but the repair's own worker, with their open repairs and department. */
    private List<Map<String, Object>> workerValues(String repairId, String depId) {
        Repair repair = repairId == null ? null : repairs.get(repairId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : store.staff()) {
            String dep = u.job != null && u.job.contains("维修") ? "1" : "2";
            if (repair != null && u.id.equals(repair.disposeUserId) || depId != null && !depId.isEmpty() && !depId.equals(dep)) {
                continue;
            }
            int open = 0;
            for (Repair r : repairs.values()) {
                open += u.id.equals(r.disposeUserId) && !closed(r) && in("2,3,4", r.status) ? 1 : 0;
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", u.id);
            w.put("name", u.name);
            w.put("phone", u.phone);
            w.put("icon", u.photo);
            w.put("unDeposeOrderCount", String.valueOf(open));
            w.put("hrmDepId", dep);
            w.put("hrmDepName", "1".equals(dep) ? "工程部" : "综合管理部");
            w.put("selected", false);
            out.add(w);
        }
        return out;
    }

    private synchronized Object applyAssist(Req req) {
        Class<?> reply = RepairDisposeHelpModelBean.class;
        Repair r = repairs.get(req.get("id", ""));
        if (r == null) {
            return Beans.make(reply, "code", 404, "message", "报修单不存在");
        }
        if (!req.has("content")) {
            return Beans.make(reply, "code", 400, "message", "请填写协助内容");
        }
        r.assistStatus = "1";
        r.assistsContent = req.get("content");
        r.helpTime = Store.now();
        return Beans.make(reply, "code", 200, "message", "已申请协助");
    }

    private synchronized Object assignAssistants(Req req) {
        Class<?> reply = RepairServerFourFragmenAssModelBean.class;
        Repair r = repairs.get(req.get("id", ""));
        if (r == null) {
            return Beans.make(reply, "code", 404, "message", "报修单不存在");
        }
        List<String> ids = list(req.get("userIds"));
        for (String id : ids) {
            if (staff(id) == null) {
                ids = Collections.emptyList();
            }
        }
        if (ids.isEmpty()) {
            return Beans.make(reply, "code", 400, "message", "请选择协助人员");
        }
        r.assistants.clear();
        r.assistants.addAll(ids);
        r.assistStatus = "3";
        r.assistManageUserId = req.user() == null ? null : req.user().id;
        r.assistTime = Store.now();
        return Beans.make(reply, "code", 200, "message", "已安排协助");
    }

    private synchronized Object applyRedispatch(Req req) {
        Repair r = repairs.get(req.get("id", ""));
        if (r == null || r.disposeUserId == null) {
            return Beans.make(ResponeBean.class, "code", r == null ? 404 : 400, "message", r == null ? "报修单不存在" : "该报修尚未派单");
        }
        r.preDisposeUserId = r.disposeUserId;
        r.disposeUserId = null;
        r.handleType = "4";
        r.redisposeContent = req.get("content", "");
        r.redisposeTime = Store.now();
        setStatus(r, WAITING, r.redisposeTime);
        return Beans.make(ResponeBean.class, "code", 200, "message", "已申请改派");
    }

    private synchronized Object redispatch(Req req) {
        Repair r = repairs.get(req.get("id", ""));
        Store.User worker = staff(req.get("userId"));
        if (r == null || worker == null) {
            return Beans.make(ResponeBean.class, "code", r == null ? 404 : 400, "message", r == null ? "报修单不存在" : "请选择维修人员");
        }
        assign(r, worker.id, req.user());
        return Beans.make(ResponeBean.class, "code", 200, "message", "改派成功");
    }

    // ---- progress, closing, assessment ----

    private synchronized Object audit(Req req, Class<?> reply) {
        Repair r = repairs.get(req.get("id", ""));
        String status = req.get("status", "");
        if (r == null) {
            return Beans.make(reply, "code", 404, "message", "报修单不存在");
        }
        if (!list("1,2,3,4,5,6").contains(status)) {
            return Beans.make(reply, "code", 400, "message", "状态无效");
        }
        setStatus(r, status, Store.now());
        String[] done = {"已提交", "已派单", "已确认上门", "已开工", "已完工", "已评价"};
        return Beans.make(reply, "code", 200, "message", done[Integer.parseInt(status) - 1]);
    }

    /** The resident's decision on the repair's plan (RepairMineActivity): status "2" agrees, "3" refuses. */
    private synchronized Object decidePlan(Req req) {
        Repair r = repairs.get(req.get("id", ""));
        if (r == null || r.plan == null || !list("2,3").contains(req.get("status", ""))) {
            return Beans.make(RepairAuditModleBean.class, "code", r == null ? 404 : 400, "message", r == null ? "报修单不存在" : "尚无待确认的方案");
        }
        r.plan.decision = req.get("status");
        return Beans.make(RepairAuditModleBean.class, "code", 200, "message", "2".equals(r.plan.decision) ? "已同意方案" : "已拒绝方案");
    }

    private synchronized Object close(Req req) {
        Repair r = repairs.get(req.get("id", ""));
        if (r == null || closed(r)) {
            return Beans.make(ResponeBean.class, "code", r == null ? 404 : 400, "message", r == null ? "报修单不存在" : "该报修已关闭");
        }
        r.isClose = "2";
        r.closeReason = req.get("description", "");
        r.closeTime = Store.now();
        return Beans.make(ResponeBean.class, "code", 200, "message", "已关闭");
    }

    /** Rates a repair (category apply_repair: the resident; none or apply_repair_service: the worker) or a housekeeping order. */
    private Object addStar(Req req) {
        String category = req.get("category", "apply_repair_service");
        if (!category.startsWith("apply_repair")) {
            String failure = "apply_house".equals(category)
                    ? server.area(ServiceRoutes.class).rateHouse(req.get("attachId"), req.num("star", 0), req.get("content")) : "评价的记录不存在";
            return failure == null ? Beans.make(StarModleBean.class, "code", 200, "message", "评价成功", "star", req.get("star"), "starContent", req.get("content", ""))
                    : Beans.make(StarModleBean.class, "code", 400, "message", failure);
        }
        synchronized (this) {
            Repair r = repairs.get(req.get("attachId", ""));
            int star = req.num("star", 0);
            if (r == null) {
                return Beans.make(StarModleBean.class, "code", 404, "message", "报修单不存在");
            }
            if (star < 1 || star > 5) {
                return Beans.make(StarModleBean.class, "code", 400, "message", "请选择评分");
            }
            if (!in("5,6", r.status)) {
                return Beans.make(StarModleBean.class, "code", 400, "message", "维修完成后才能评价");
            }
            String now = Store.now();
            if (category.equals("apply_repair")) {
                r.starNumber = String.valueOf(star);
                r.starContent = req.get("content", "");
                r.starTime = now;
                setStatus(r, ASSESSED, now);
            } else {
                r.serviceStarNumber = String.valueOf(star);
                r.serviceStarContent = req.get("content", "");
                r.serviceStarTime = now;
            }
            return Beans.make(StarModleBean.class, "code", 200, "message", "评价成功",
                    "star", String.valueOf(star), "starContent", req.get("content", ""));
        }
    }

    private synchronized Object addRecall(Req req) {
        Repair r = repairs.get(req.get("attachId", ""));
        if (r == null || !req.has("content")) {
            return Beans.make(ResponeBean.class, "code", r == null ? 404 : 400, "message", r == null ? "报修单不存在" : "请填写回访内容");
        }
        String name = req.user() == null ? "物业客服" : req.user().name;
        recalls.add(new Recall(r.id, req.get("recallType", "1"), name, req.get("content"), Store.now()));
        r.isRecalled = "1";
        r.recallContent = req.get("content");
        return Beans.make(ResponeBean.class, "code", 200, "message", "回访成功");
    }

    /** The recalls of one repair, newest first (the app sends the repair id as recallType too). */
    private synchronized Object recallList(Req req) {
        List<RepairRecallBean> out = new ArrayList<>();
        for (int i = recalls.size() - 1; i >= 0; i--) {
            Recall recall = recalls.get(i);
            if (recall.attachId.equals(req.get("attachId"))) {
                out.add(Beans.make(RepairRecallBean.class, "recallName", recall.name,
                        "recallContent", recall.content, "recordDate", recall.time));
            }
        }
        return out;
    }

    private synchronized Object addExtra(Req req) {
        Class<?> reply = RepairDisposeScheduleModelBean.class;
        Repair r = repairs.get(req.get("id", ""));
        if (r == null || !req.has("content")) {
            return Beans.make(reply, "code", r == null ? 404 : 400, "message", r == null ? "报修单不存在" : "请填写进度内容");
        }
        String now = Store.now();
        Extra extra = new Extra(store.nextId(), req.get("content"), now.substring(0, 16));
        r.extras.add(extra);
        if (VISITED.equals(r.status)) {
            setStatus(r, WORKING, now);
        }
        return Beans.make(reply, "code", 200, "message", "进度已更新", "id", extra.id);
    }

    private synchronized Object savePlan(Req req, boolean edit) {
        Repair r = repairs.get(req.get("attachId", ""));
        if (r == null || edit && r.plan == null) {
            return Beans.make(ResponeBean.class, "code", 404, "message", r == null ? "报修单不存在" : "尚无维修方案");
        }
        if (!req.has("content")) {
            return Beans.make(ResponeBean.class, "code", 400, "message", "请填写方案内容");
        }
        Plan plan = edit ? r.plan : new Plan();
        plan.recordTime = Store.now();
        plan.content = req.get("content");
        plan.money = req.get("money", "0");
        plan.startTime = req.get("startTime", "");
        plan.endTime = req.get("endTime", "");
        r.plan = plan;
        return Beans.make(ResponeBean.class, "code", 200, "message", edit ? "方案已修改" : "方案已提交");
    }

    // ---- categories ----

    private synchronized Object classifyList(Req req) {
        List<TypeBean> out = new ArrayList<>();
        for (Classify c : classifies) {
            if (c.type.equals(req.get("type", "4"))) {
                out.add(Beans.make(TypeBean.class, "primaryKey", c.key, "classify", c.name));
            }
        }
        return out;
    }

    private synchronized Object setClassify(Req req) {
        Repair r = repairs.get(req.get("attachId", ""));
        String name = classifyName(req.get("classify_id"));
        if (r == null || name == null && !req.has("classify")) {
            return Beans.make(ResponeBean.class, "code", r == null ? 404 : 400, "message", r == null ? "报修单不存在" : "请选择分类");
        }
        r.classifyId = req.get("classify_id");
        r.classify = name != null ? name : req.get("classify");
        return Beans.make(ResponeBean.class, "code", 200, "message", "分类设置成功");
    }

    // ---- helpers ----

    private static boolean closed(Repair r) {
        return "2".equals(r.isClose);
    }

    private static boolean grabbable(Repair r) {
        return WAITING.equals(r.status) && r.disposeUserId == null && !closed(r)
                && millis(r.recordTime) + GRAB_WINDOW > System.currentTimeMillis();
    }

    /** Whether value is one of the comma-separated codes; an absent filter lets every value pass. */
    private static boolean in(String codes, String value) {
        return codes == null || codes.trim().isEmpty() || list(codes).contains(value);
    }

    private static List<String> list(String codes) {
        List<String> out = new ArrayList<>();
        for (String code : (codes == null ? "" : codes).split(",")) {
            if (!code.trim().isEmpty()) {
                out.add(code.trim());
            }
        }
        return out;
    }

    private Store.User staff(String id) {
        Store.User user = id == null ? null : store.users.get(id);
        return user != null && user.staff ? user : null;
    }

    private String name(String userId) {
        Store.User user = userId == null ? null : store.users.get(userId);
        return user == null ? "" : user.name;
    }

    private List<Repair> newestFirst() {
        List<Repair> all = new ArrayList<>(repairs.values());
        all.sort((a, b) -> b.recordTime.compareTo(a.recordTime) != 0 ? b.recordTime.compareTo(a.recordTime)
                : Integer.compare(Integer.parseInt(b.id), Integer.parseInt(a.id)));
        return all;
    }

    /** Moves the repair to a status, stamping the step reached and dropping the later ones. */
    private static void setStatus(Repair r, String status, String time) {
        r.status = status;
        for (String step : Arrays.asList(DISPATCHED, VISITED, WORKING, DONE, ASSESSED)) {
            if (step.compareTo(status) > 0) {
                r.steps.remove(step);
            } else if (step.equals(status) || !r.steps.containsKey(step)) {
                r.steps.put(step, time);
            }
        }
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The date part of "yyyy-MM-dd HH:mm:ss". */
    private static String date(String time) {
        return time == null || time.length() < 10 ? time : time.substring(0, 10);
    }

    /** The "HH:mm" part of "yyyy-MM-dd HH:mm:ss". */
    private static String clock(String time) {
        return time == null || time.length() < 16 ? null : time.substring(11, 16);
    }

    private static String flag(List<?> list) {
        return list.isEmpty() ? "2" : "1";
    }

    /** Every wire name that a repair bean reads, with its value for this repair. */
    private Map<String, Object> values(Repair r, Object... extra) {
        Map<String, Object> v = new LinkedHashMap<>();
        Store.User applicant = store.users.get(r.userId);
        Store.User worker = r.disposeUserId == null ? null : store.users.get(r.disposeUserId);
        List<String> assistantNames = new ArrayList<>();
        for (String id : r.assistants) {
            assistantNames.add(name(id));
        }
        v.put("id", r.id);
        v.put("primaryKey", r.id);
        v.put("recordId", r.userId);
        v.put("orderNumber", r.orderNumber);
        v.put("recordDate", date(r.recordTime));
        v.put("recordTime", clock(r.recordTime));
        v.put("startDate", date(r.startTime));
        v.put("startTime", r.startTime);
        v.put("endTime", r.endTime);
        v.put("expiredDate", String.valueOf(millis(r.recordTime) + GRAB_WINDOW));
        v.put("expiredTime", new SimpleDateFormat(TIME).format(new Date(millis(r.recordTime) + GRAB_WINDOW)));
        v.put("nowDate", String.valueOf(System.currentTimeMillis()));
        v.put("userName", r.userName);
        v.put("userPhone", r.userPhone);
        v.put("phone", r.userPhone);
        v.put("applyIcon", applicant == null ? "" : applicant.photo);
        v.put("house_address", r.houseName);
        v.put("houseName", r.houseName);
        v.put("houseId", r.houseId);
        v.put("projectId", r.projectId);
        v.put("content", r.content);
        v.put("applyContent", r.content);
        v.put("isPrivate", r.isPrivate);
        v.put("classify", r.classify);
        v.put("classifyId", r.classifyId);
        v.put("isClassified", r.classify == null ? "2" : "1");
        v.put("repairType", r.repairType);
        v.put("handleType", r.handleType);
        v.put("status", r.status);
        v.put("isClose", r.isClose);
        v.put("closeDate", r.closeTime);
        v.put("isSendToClerk", r.isSendToClerk);
        v.put("assistStatus", r.assistStatus);
        v.put("isAssist", r.assistStatus);
        v.put("isAssists", in("1,3", r.assistStatus) ? "1" : "2");
        v.put("assistsContent", r.assistsContent);
        v.put("assistContent", r.assistsContent);
        v.put("helpContent", r.assistsContent);
        v.put("helpDate", date(r.helpTime));
        v.put("helpTime", clock(r.helpTime));
        v.put("assistType", "1");
        v.put("assistTime", r.assistTime);
        v.put("assistUserId", String.join(",", r.assistants));
        v.put("assistUserName", String.join(",", assistantNames));
        v.put("assistManageUserId", r.assistManageUserId);
        v.put("assistManageUserName", name(r.assistManageUserId));
        v.put("isRecalled", r.isRecalled);
        v.put("recallContent", r.recallContent);
        v.put("disposeUserId", r.disposeUserId);
        v.put("disposeName", name(r.disposeUserId));
        v.put("disposeUserName", name(r.disposeUserId));
        v.put("disposePhone", worker == null ? "" : worker.phone);
        v.put("disposeUserIcon", worker == null ? "" : worker.photo);
        v.put("manageUserId", r.manageUserId);
        v.put("manageUserName", name(r.manageUserId));
        v.put("preDisposeUser", r.preDisposeUserId);
        v.put("preDisposeUserName", name(r.preDisposeUserId));
        v.put("redisposeContent", r.redisposeContent);
        v.put("applyForReDisposeTime", r.redisposeTime);
        AccountRoutes uploads = server.area(AccountRoutes.class);
        List<String> images = new ArrayList<>(r.images);
        images.addAll(uploads.images("apply_repair", r.id));
        List<String> video = uploads.videos("apply_repair", r.id);
        List<String> voices = uploads.voices("apply_repair", r.id);
        v.put("isHaveImg", flag(images));
        v.put("ishaveimage", flag(images));
        v.put("images", images);
        v.put("isHaveVideo", flag(video));
        v.put("ishavevideo", flag(video));
        v.put("video", video);
        v.put("isHaveVoice", flag(voices));
        v.put("ishavevoice", flag(voices));
        v.put("voices", voices);
        v.put("isHaveSupplement", "2");
        v.put("isHaveThirdpartyImg", "2");
        v.put("thirdpartyImg", new ArrayList<>());
        List<RepairDisposeModelBean.ExtrasEntity> extras = new ArrayList<>();
        for (Extra e : r.extras) {
            List<String> pictures = uploads.images("apply_repair_update", e.id);
            extras.add(Beans.make(RepairDisposeModelBean.ExtrasEntity.class, "content", e.content, "time", e.time,
                    "isHaveImage", flag(pictures), "images", pictures));
        }
        v.put("extras", extras);
        v.put("isHavePlan", r.plan == null ? "2" : "1");
        v.put("money", r.plan == null ? null : r.plan.money);
        v.put("planContent", r.plan == null ? null : r.plan.content);
        v.put("planMoney", r.plan == null ? null : r.plan.money);
        v.put("repairPlan", r.plan == null ? null : Beans.make(RepairDisposeModelBean.RepairPlanEntity.class,
                "recordDateX", r.plan.recordTime, "contentX", r.plan.content, "moneyX", r.plan.money,
                "startTimeX", r.plan.startTime, "endTimeX", r.plan.endTime, "isEditable", in("5,6", r.status) ? "2" : "1",
                "isAgreeAll", "2".equals(r.plan.decision) ? "1" : "2", "payChannel", "2", "payStatus", "2"));
        String[][] steps = {{DISPATCHED, "manage"}, {VISITED, "call"}, {WORKING, "work"}, {DONE, "over"}};
        for (String[] step : steps) {
            v.put(step[1] + "Date", date(r.steps.get(step[0])));
            v.put(step[1] + "Time", clock(r.steps.get(step[0])));
        }
        v.put("starDate", date(r.starTime));
        v.put("starNumber", r.starNumber);
        v.put("starContent", r.starContent);
        v.put("starDateService", date(r.serviceStarTime));
        v.put("starTimeService", clock(r.serviceStarTime));
        v.put("starNumberService", r.serviceStarNumber);
        v.put("starContentService", r.serviceStarContent);
        v.put("isStarOfRepair", r.serviceStarTime == null ? "2" : "1");
        v.put("isEvaluated", r.starTime == null ? "2" : "1");
        v.put("evaluateContent", r.starContent);
        v.put("evaluateDate", r.starTime);
        v.put("repairScore", r.starNumber);
        v.put("serviceScore", r.serviceStarNumber);
        for (int i = 0; i + 1 < extra.length; i += 2) {
            v.put((String) extra[i], extra[i + 1]);
        }
        return v;
    }

    /** A bean of this class with those of the values that it has a field for. */
    private static <T> T fill(Class<T> type, Map<String, Object> values) {
        List<Object> pairs = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && values.containsKey(field.getName())) {
                    pairs.add(field.getName());
                    pairs.add(values.get(field.getName()));
                }
            }
        }
        return Beans.make(type, pairs.toArray());
    }

    /** One JSON object holding the fields of each of these beans, filled from the values. */
    private JsonObject merge(Map<String, Object> values, Class<?>... types) {
        JsonObject out = new JsonObject();
        for (Class<?> type : types) {
            for (Map.Entry<String, JsonElement> e : gson.toJsonTree(fill(type, values)).getAsJsonObject().entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private List<JsonObject> rows(List<Repair> list, Class<?>... types) {
        List<JsonObject> out = new ArrayList<>();
        for (Repair r : list) {
            out.add(merge(values(r), types));
        }
        return out;
    }

    // ---- seed ----

    private static String hoursAgo(double hours) {
        return new SimpleDateFormat(TIME).format(new Date(System.currentTimeMillis() - (long) (hours * 3600 * 1000)));
    }

    private void seed() {
        String[] repairTypes = {"水电维修", "门窗维修", "管道疏通", "电梯故障", "公共设施"};
        String[] complainTypes = {"服务态度", "环境卫生", "噪音扰民", "其他投诉"};
        String[] helpTypes = {"邻里互助", "物品借用", "其他求助"};
        int key = 1;
        for (String name : repairTypes) {
            classifies.add(new Classify(key++, "4", name));
        }
        for (String name : complainTypes) {
            classifies.add(new Classify(key++, "1", name));
        }
        for (String name : helpTypes) {
            classifies.add(new Classify(key++, "2", name));
        }
        Store.User resident = store.userByAccount(BackendServer.RESIDENT_ACCOUNT);
        Store.User worker = store.userByAccount("wx001");
        Store.User manager = store.userByAccount(BackendServer.STAFF_ACCOUNT);

        Repair r = seedRepair(resident, "厨房水龙头一直漏水", 2, "1");
        r = seedRepair(resident, "楼道灯不亮", 3, "5");
        r.isPrivate = "2";
        r.houseName = "1栋1单元楼道";
        r.isSendToClerk = "1";
        r = seedRepair(resident, "卫生间下水道堵塞", 5, "3");
        r.handleType = "4";
        r.preDisposeUserId = worker.id;
        r.redisposeContent = "需要专业疏通设备";
        r.redisposeTime = hoursAgo(4);
        r = seedRepair(resident, "客厅插座没电", 20, "1");
        dispatched(r, worker, manager, DISPATCHED, 19);
        r = seedRepair(resident, "防盗门锁芯坏了", 26, "2");
        dispatched(r, worker, null, VISITED, 24);
        r.assistStatus = "1";
        r.assistsContent = "需要一名电工协助";
        r.helpTime = hoursAgo(23);
        r = seedRepair(resident, "阳台窗户关不严", 50, "2");
        dispatched(r, worker, manager, WORKING, 48);
        r.extras.add(new Extra(store.nextId(), "已拆下窗扇，等待配件", hoursAgo(30).substring(0, 16)));
        r.assistants.add(manager.id);
        r.assistStatus = "3";
        r.assistsContent = "需要两人搬运窗扇";
        r.helpTime = hoursAgo(40);
        r.assistManageUserId = manager.id;
        r.assistTime = hoursAgo(39);
        r.plan = new Plan();
        r.plan.recordTime = hoursAgo(29);
        r.plan.content = "更换窗扇密封条和滑轮";
        r.plan.money = "120";
        r.plan.startTime = hoursAgo(28);
        r.plan.endTime = hoursAgo(20);
        r = seedRepair(resident, "热水器不出热水", 80, "1");
        dispatched(r, worker, manager, DONE, 76);
        r = seedRepair(resident, "空调外机有异响", 120, "1");
        dispatched(r, worker, manager, ASSESSED, 110);
        r.starNumber = "5";
        r.starContent = "师傅很专业，修得很快";
        r.starTime = hoursAgo(100);
        r.serviceStarNumber = "5";
        r.serviceStarContent = "业主配合良好";
        r.serviceStarTime = hoursAgo(99);
        recalls.add(new Recall(r.id, "1", manager.name, "业主对维修结果满意", hoursAgo(98)));
        r.isRecalled = "1";
        r.recallContent = "业主对维修结果满意";
        r = seedRepair(resident, "门铃不响", 150, "1");
        r.isClose = "2";
        r.closeReason = "业主已自行更换";
        r.closeTime = hoursAgo(140);
    }

    private Repair seedRepair(Store.User user, String content, double hoursAgo, String classifyKey) {
        Repair r = newRepair(user, content, hoursAgo(hoursAgo));
        r.classifyId = classifyKey;
        r.classify = classifyName(classifyKey);
        return r;
    }

    /** A seeded repair handed to the worker and moved on to a status, a step an hour apart. */
    private void dispatched(Repair r, Store.User worker, Store.User manager, String status, double hoursAgo) {
        r.disposeUserId = worker.id;
        r.handleType = manager == null ? "1" : "2";
        r.manageUserId = manager == null ? null : manager.id;
        for (int step = 2; step <= Integer.parseInt(status); step++) {
            setStatus(r, String.valueOf(step), hoursAgo(hoursAgo - (step - 2)));
        }
    }
}
