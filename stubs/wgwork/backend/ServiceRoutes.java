/*
 * Backend replacement (stand-in for the app's server): complaints, help requests, housekeeping orders, smart spaces, property services and precontracts, shop orders.
 */
package wgwork.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import app.rmap.com.wgwork.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ComplainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ComplainReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.ServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListDeleteModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListReviewModelBean;

public final class ServiceRoutes implements Routes {

    /** Kinds of records, for countByStatus and the upload types ("apply_" + kind). */
    public static final String COMPLAIN = "complain";
    public static final String HELP = "help";
    public static final String HOUSE = "house";
    public static final String SPACE = "space";
    public static final String SPACE_APPLY = "spaceApply";
    public static final String PROPERTY = "poperty";
    public static final String PRECONTRACT = "precontract";
    public static final String CARGO = "cargo";

    private static final String APPLY = "app/api/v1/v2/apply/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * One record. Statuses, as the screens switch on them: complaints and help "1" waiting, "2"
     * replied; housekeeping "1" waiting for dispatch, "2" dispatched, "3" called, "4" working,
     * "5" done, "6" rated; space applications "1" waiting, "2" agreed, "3" refused; property
     * services and precontracts "1" waiting, "2" approved, "5" refused; shop orders "1" waiting,
     * "2" approved, "3" closed, "4" cancelled. Values that only one kind has are kept in fields,
     * under their wire names.
     */
    static final class Rec {
        final String id;
        final String kind;
        String status;
        String projectId;
        String houseId;
        String recordDate;
        Store.User applicant;
        Store.User disposer;
        final Map<String, String> fields = new HashMap<>();
        final List<String> images = new ArrayList<>();
        final List<String> voices = new ArrayList<>();
        final List<String> videos = new ArrayList<>();

        Rec(String id, String kind) {
            this.id = id;
            this.kind = kind;
        }

        String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        Rec put(String... pairs) {
            for (int i = 0; i < pairs.length; i += 2) {
                fields.put(pairs[i], pairs[i + 1]);
            }
            return this;
        }

        String orderNumber() {
            return recordDate.substring(0, 10).replace("-", "") + id;
        }
    }

    private BackendServer server;
    private Store store;
    private final Map<String, Rec> records = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        store = server.store;
        seed();
        complaints(server);
        helps(server);
        houses(server);
        spaces(server);
        properties(server);
        cargo(server);
    }

    /** Alerts the staff whose permission method handles this new record (AccountRoutes.alert); content follows the applicant's name. */
    private void alert(String method, Rec r, String type, String typeExtra, String content) {
        server.area(AccountRoutes.class).alert(method, r.projectId, type, typeExtra, r.id, r.orderNumber(), name(r.applicant) + content, r.applicant);
    }

    /** Registers a handler that runs while no other thread reads or changes the records. */
    private void on(BackendServer server, String path, Handler handler) {
        server.on(path, req -> {
            synchronized (this) {
                return handler.handle(req);
            }
        });
    }

    // ---- what other areas use

    /** Records of this kind whose status is one of statuses ("1" or "2,3,"; empty: all). */
    public synchronized int countByStatus(String kind, String statuses) {
        return count(kind, null, statuses);
    }

    /** As countByStatus, for property services and precontracts of one typeProxy ("1" house, "2" carport, "3" shop). */
    public synchronized int count(String kind, String typeProxy, String statuses) {
        int n = 0;
        for (Rec r : records.values()) {
            if (r.kind.equals(kind) && in(statuses, r.status) && (typeProxy == null || typeProxy.equals(proxyOf(r).get("proxyType")))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Stores uploaded files on the record that they were sent for: type is "apply_complain",
     * "apply_help", "apply_house" or "apply_space", media "image", "voice" or "video".
     * False when no such record is here.
     */
    public synchronized boolean attachFiles(String type, String attachId, String media, List<String> urls) {
        Rec r = attachId == null ? null : records.get(attachId);
        if (r == null || !("apply_" + r.kind).equals(type)) {
            return false;
        }
        ("voice".equals(media) ? r.voices : "video".equals(media) ? r.videos : r.images).addAll(urls);
        return true;
    }

    /** Rates a finished housekeeping order (addStar with category apply_house): it becomes "6". Null, or why it failed. */
    public synchronized String rateHouse(String id, int star, String content) {
        Rec r = find(HOUSE, id);
        if (r == null) {
            return "评价的记录不存在";
        }
        if (star < 1 || star > 5) {
            return "请选择评分";
        }
        r.status = "6";
        r.put("starNumber", String.valueOf(star), "starContent", content == null ? "" : content);
        return null;
    }

    // ---- complaints

    private void complaints(BackendServer server) {
        on(server, APPLY + "addComplain", req -> {
            if (!req.has("title") || !req.has("content")) {
                return Beans.make(ComplainModelBean.class, "code", 400, "message", "标题和内容不能为空");
            }
            Rec r = add(req, COMPLAIN, "project_id", "house_id");
            r.put("title", req.get("title"), "content", req.get("content"));
            alert("010301", r, "apply_complain", "common", "投诉：" + r.get("title"));
            return Beans.make(ComplainModelBean.class, "code", 200, "message", "投诉成功", "id", r.id);
        });
        on(server, APPLY + "getComplainListMine", req -> {
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, COMPLAIN, null, mine(req))) {
                out.add(Beans.make(ComplainMineListModelBean.class, "id", r.id, "title", r.get("title"), "recordDate", r.recordDate, "status", r.status));
            }
            return out;
        });
        on(server, APPLY + "getComplainListService", req -> {
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, COMPLAIN, null, r -> true)) {
                out.add(Beans.make(ServerOneFragmentModelBean.class, "id", r.id, "orderNumber", r.orderNumber(), "title", r.get("title"),
                        "recordDate", r.recordDate, "applyUserName", name(r.applicant), "applyUserIcon", icon(r.applicant), "status", r.status));
            }
            return out;
        });
        on(server, APPLY + "getComplain", req -> {
            Rec r = find(COMPLAIN, req.get("id"));
            if (r == null) {
                return Beans.make(ComplainMineModelBean.class, "code", 404, "message", "投诉不存在");
            }
            return Beans.make(ComplainMineModelBean.class, "code", 0, "message", "成功", "orderNumber", r.orderNumber(),
                    "title", r.get("title"), "content", r.get("content"), "classify", r.get("classify"), "recordDate", r.recordDate,
                    "address", address(r), "applyUserName", name(r.applicant), "applyUserIcon", icon(r.applicant), "status", r.status,
                    "isHaveImg", flag(r.images), "images", r.images, "isHaveVideo", flag(r.videos), "video", r.videos,
                    "isHaveVoice", flag(r.voices), "voices", r.voices, "serviceName", name(r.disposer), "serviceIcon", icon(r.disposer),
                    "serviceContent", r.get("serviceContent"), "projectName", store.project(r.projectId).name);
        });
        on(server, APPLY + "auditComplainService", req -> {
            String failure = reply(req, COMPLAIN);
            return Beans.make(ComplainReplyModelBean.class, "code", failure == null ? 200 : 400, "message", failure == null ? "回复成功" : failure);
        });
    }

    /** Stores a staff reply on a complaint or help request: null, or why it failed. */
    private String reply(Req req, String kind) {
        Rec r = find(kind, req.get("id"));
        if (r == null) {
            return "记录不存在";
        }
        if (!req.has("content")) {
            return "回复内容不能为空";
        }
        r.status = "2";
        r.disposer = req.user();
        r.put("serviceContent", req.get("content"), "classify", classifyName(req.get("classify", "")), "disposeDate", Store.now());
        return null;
    }

    /** The name of a complaint/help type (RepairRoutes keeps them) that the reply screen sends by its primary key. */
    private String classifyName(String id) {
        String name = server.area(RepairRoutes.class).classifyName(id);
        return name == null ? "" : name;
    }

    // ---- help requests

    private void helps(BackendServer server) {
        on(server, APPLY + "addHelp", req -> {
            if (!req.has("title") || !req.has("content")) {
                return Beans.make(HelpModelBean.class, "code", 400, "message", "标题和内容不能为空");
            }
            Rec r = add(req, HELP, "project_id", "house_id").put("title", req.get("title"), "content", req.get("content"));
            alert("010401", r, "apply_help", "common", "求助：" + r.get("title"));
            return Beans.make(HelpModelBean.class, "code", 200, "message", "求助成功");
        });
        on(server, APPLY + "getHelpListMine", req -> {
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, HELP, null, mine(req))) {
                out.add(Beans.make(HelpMineListModelBean.class, "id", r.id, "title", r.get("title"), "recordDate", r.recordDate, "status", r.status));
            }
            return out;
        });
        on(server, APPLY + "getHelpListService", req -> {
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, HELP, null, r -> true)) {
                out.add(Beans.make(ServerTwoFragmentModelBean.class, "id", r.id, "orderNumber", r.orderNumber(), "title", r.get("title"),
                        "recordDate", r.recordDate, "applyUserName", name(r.applicant), "applyUserIcon", icon(r.applicant), "status", r.status));
            }
            return out;
        });
        on(server, APPLY + "getHelp", req -> {
            Rec r = find(HELP, req.get("id"));
            if (r == null) {
                return Beans.make(HelpMineModelBean.class, "code", 404, "message", "求助不存在");
            }
            return Beans.make(HelpMineModelBean.class, "code", 0, "message", "成功", "orderNumber", r.orderNumber(),
                    "title", r.get("title"), "content", r.get("content"), "classify", r.get("classify"), "recordDate", r.recordDate,
                    "disposeDate", r.fields.get("disposeDate"), "address", address(r), "applyUserName", name(r.applicant),
                    "applyUserIcon", icon(r.applicant), "status", r.status, "isHaveImage", flag(r.images), "images", r.images,
                    "isHaveVedio", flag(r.videos), "vedios", r.videos, "isHaveVoice", flag(r.voices), "voices", r.voices,
                    "serviceName", name(r.disposer), "serviceIcon", icon(r.disposer), "serviceContent", r.get("serviceContent"),
                    "projectName", store.project(r.projectId).name);
        });
        on(server, APPLY + "auditHelpService", req -> {
            String failure = reply(req, HELP);
            return Beans.make(HelpReplyModelBean.class, "code", failure == null ? 200 : 400, "message", failure == null ? "回复成功" : failure);
        });
    }

    // ---- housekeeping orders

    private void houses(BackendServer server) {
        on(server, APPLY + "addHouse", req -> {
            if (!req.has("contacts") || !req.has("phone") || !req.has("content")) {
                return Beans.make(HouseholdModelBean.class, "code", 400, "message", "联系人、电话和内容不能为空");
            }
            Rec r = add(req, HOUSE, "projectId", "houseId");
            r.put("startTime", req.get("startTime", ""), "endTime", req.get("endTime", ""), "contacts", req.get("contacts"),
                    "phone", req.get("phone"), "houseName", req.get("houseName", address(r)), "content", req.get("content"));
            alert("011001", r, "apply_house", "manage", "预约家政：" + r.get("content"));
            return Beans.make(HouseholdModelBean.class, "code", 200, "message", "预约成功");
        });
        on(server, APPLY + "getHouseListService", req -> {
            String statuses = req.has("statuses") ? req.get("statuses") : req.get("status");
            Store.User user = req.user();
            boolean own = "1".equals(req.get("dispose")) && user != null;
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, HOUSE, statuses, r -> !own || r.disposer == user || r.applicant == user)) {
                out.add(Beans.make(HouseHoldServerOneFragmentModelBean.class, "id", r.id, "orderNumber", r.orderNumber(),
                        "recordDate", r.recordDate, "classify", "家政服务", "userName", r.get("contacts"), "userPhone", r.get("phone"),
                        "house_address", r.get("houseName"), "applyIcon", icon(r.applicant), "disposeName", name(r.disposer)));
            }
            return out;
        });
        on(server, APPLY + "getHouseService", req -> {
            Rec r = find(HOUSE, req.get("id"));
            if (r == null) {
                return Beans.make(HouseHoldDetModelBean.class, "code", 404, "message", "订单不存在");
            }
            return Beans.set(Beans.make(HouseHoldDetModelBean.class, houseFields(r)), "disposeUserName", name(r.disposer));
        });
        on(server, APPLY + "getHouse", req -> {
            Rec r = find(HOUSE, req.get("id"));
            if (r == null) {
                return Beans.make(HouseHoldMineModelBean.class, "code", 404, "message", "订单不存在");
            }
            return Beans.set(Beans.make(HouseHoldMineModelBean.class, houseFields(r)), "phone", r.get("phone"),
                    "disposeUserName", name(r.disposer), "disposeUserPhone", r.disposer == null ? "" : r.disposer.phone,
                    "disposeUserIcon", icon(r.disposer), "starNumber", r.fields.get("starNumber"), "starContent", r.get("starContent"));
        });
        on(server, APPLY + "auditHouseService", req -> {
            Rec r = find(HOUSE, req.get("id"));
            if (r == null || !req.has("status")) {
                return Beans.make(HouseHoldDetUpDateModelBean.class, "code", 400, "message", r == null ? "订单不存在" : "缺少状态");
            }
            r.status = req.get("status");
            String step = "3".equals(r.status) ? "call" : "4".equals(r.status) ? "work" : "5".equals(r.status) ? "over" : null;
            if (step != null) {
                r.put(step, Store.now());
            }
            return Beans.make(HouseHoldDetUpDateModelBean.class, "code", 200, "message", "更新成功");
        });
        on(server, APPLY + "getAssistHouseUserInfo", req -> {
            List<Object> out = new ArrayList<>();
            String project = req.user() == null ? null : req.user().projectId;
            for (Store.User u : store.staff()) {
                if (project == null || project.equals(u.projectId)) {
                    out.add(Beans.make(WorkerListModelBean.class, "id", u.id, "name", u.name, "phone", u.phone, "icon", u.photo, "selected", false));
                }
            }
            return out;
        });
        on(server, APPLY + "houseDispenseService", req -> {
            Rec r = find(HOUSE, req.get("id"));
            Store.User worker = req.get("managerId") == null ? null : store.users.get(req.get("managerId"));
            if (r == null || worker == null || !worker.staff) {
                return Beans.make(WorkerListReviewModelBean.class, "code", 400, "message", r == null ? "订单不存在" : "请选择派单人员");
            }
            r.disposer = worker;
            r.status = "2";
            r.put("manage", Store.now());
            return Beans.make(WorkerListReviewModelBean.class, "code", 200, "message", "派单成功");
        });
    }

    /** The fields that both housekeeping details share. */
    private Object[] houseFields(Rec r) {
        List<Object> pairs = new ArrayList<>(Arrays.asList("code", 0, "message", "成功", "orderNumber", r.orderNumber(),
                "content", r.get("content"), "classify", "家政服务", "status", r.status, "recordDate", r.recordDate,
                "userName", r.get("contacts"), "house_address", r.get("houseName"), "startTime", r.get("startTime"), "endTime", r.get("endTime")));
        for (String step : new String[]{"manage", "call", "work", "over"}) {
            String at = r.get(step);
            pairs.addAll(Arrays.asList(step + "Date", at.length() >= 10 ? at.substring(0, 10) : "", step + "Time", at.length() >= 16 ? at.substring(11, 16) : ""));
        }
        return pairs.toArray();
    }

    // ---- smart spaces and their applications

    private void spaces(BackendServer server) {
        on(server, APPLY + "addSpaceInfo", req -> {
            if (!req.has("spaceName")) {
                return Beans.make(SmartSpaceModelBean.class, "code", 400, "message", "场地名称不能为空");
            }
            Rec r = add(req, SPACE, "projectId", "houseId");
            r.put("name", req.get("spaceName"), "money", req.get("money", ""), "peopleMax", req.get("peopleMax", ""),
                    "startTime", req.get("startTime", ""), "endTime", req.get("endTime", ""), "contact", req.get("contact", ""),
                    "contactPhone", req.get("contactPhone", ""), "imageType", req.get("imageType", "1"), "imageNumber", req.get("imageNumber", ""));
            r.images.addAll(req.uploadUrls());
            return Beans.make(SmartSpaceModelBean.class, "code", 200, "message", "添加成功", "id", r.id);
        });
        on(server, APPLY + "getSpaceList", req -> {
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, SPACE, null, r -> true)) {
                out.add(Beans.make(SmartSpaceListModelBean.class, "id", r.id, "name", r.get("name"), "money", r.get("money"),
                        "startTime", r.get("startTime"), "endTime", r.get("endTime"), "contact", r.get("contact"), "contactPhone", r.get("contactPhone"),
                        "imageType", r.get("imageType"), "imageNumber", r.get("imageNumber"), "imageUrl", r.images));
            }
            return out;
        });
        on(server, APPLY + "delectSpaceInfo", req -> {
            int removed = 0;
            for (String id : req.get("ids", "").split(",")) {
                if (records.values().stream().anyMatch(r -> r.kind.equals(SPACE_APPLY) && r.get("spaceId").equals(id.trim()))) {
                    return Beans.make(SmartSpaceListDeleteModelBean.class, "code", 400, "message", "此空间已有人申请，禁止删除");
                }
                if (find(SPACE, id.trim()) != null) {
                    records.remove(id.trim());
                    removed++;
                }
            }
            return Beans.make(SmartSpaceListDeleteModelBean.class, "code", removed > 0 ? 200 : 404, "message", removed > 0 ? "删除成功" : "场地不存在");
        });
        on(server, APPLY + "addSpace", req -> {
            Rec space = find(SPACE, req.get("spaceId"));
            if (space == null || !req.has("startTime")) {
                return Beans.make(SmartSpaceModelBean.class, "code", 400, "message", space == null ? "场地不存在" : "请选择时间");
            }
            Rec r = add(req, SPACE_APPLY, "projectId", "houseId");
            r.put("spaceId", space.id, "startTime", req.get("startTime"), "endTime", req.get("endTime", ""),
                    "applyName", req.get("applyName", name(r.applicant)), "applyPhone", req.get("applyPhone", ""), "peopleNum", req.get("peopleNum", ""));
            alert("010501", r, "apply_space", "common", "申请场地：" + space.get("name"));
            return Beans.make(SmartSpaceModelBean.class, "code", 200, "message", "申请成功", "id", r.id);
        });
        on(server, APPLY + "getSpaceApplyListService", req -> {
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, SPACE_APPLY, req.get("statuses"), r -> true)) {
                out.add(merge(Beans.make(SmartSpaceApplyListModelBean.class, "id", r.id, "orderNumber", r.orderNumber(),
                        "recordDate", date(r.recordDate), "recordTime", time(r.recordDate), "spaceName", spaceName(r),
                        "startDate", date(r.get("startTime")), "startTime", time(r.get("startTime")), "endTime", time(r.get("endTime"))),
                        Beans.make(SmartSpaceMineListModelBean.class, "status", r.status)));
            }
            return out;
        });
        on(server, APPLY + "getSpaceApply", req -> {
            Rec r = find(SPACE_APPLY, req.get("id"));
            if (r == null) {
                return Beans.make(SmartSpaceMineModelBean.class, "code", 404, "message", "申请不存在");
            }
            return Beans.make(SmartSpaceMineModelBean.class, "code", 0, "message", "成功", "orderNumber", r.orderNumber(),
                    "recordDate", date(r.recordDate), "recordTime", time(r.recordDate), "space_name", spaceName(r),
                    "startDate", date(r.get("startTime")), "startTime", time(r.get("startTime")), "endTime", time(r.get("endTime")),
                    "peopleNumber", r.get("peopleNum"), "userName", r.get("applyName"), "userPhone", r.get("applyPhone"),
                    "applyName", name(r.applicant), "applyIcon", icon(r.applicant), "status", r.status);
        });
        on(server, APPLY + "auditSpaceApplyService", req -> audit(req, SPACE_APPLY, "id"));
    }

    private String spaceName(Rec apply) {
        Rec space = records.get(apply.get("spaceId"));
        return space == null ? apply.get("spaceName") : space.get("name");
    }

    /** Sets the status that an audit sends, by the staff of the session. */
    private SmartSpaceApplyModelBean audit(Req req, String kind, String idField) {
        Rec r = find(kind, req.get(idField));
        if (r == null || !req.has("status")) {
            return Beans.make(SmartSpaceApplyModelBean.class, "code", 400, "message", r == null ? "记录不存在" : "缺少审核状态");
        }
        r.status = req.get("status");
        r.disposer = req.user();
        r.put("disposeDate", Store.now());
        return Beans.make(SmartSpaceApplyModelBean.class, "code", 200, "message", "审核成功");
    }

    // ---- property services (house rental, carports, shops) and their precontracts

    private void properties(BackendServer server) {
        String poperty = "app/api/v1/v2/poperty/";
        on(server, poperty + "getPopertyListService", req -> {
            Store.User user = req.user();
            boolean own = "1".equals(req.get("isDealWith")) && user != null;
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, PROPERTY, req.get("statuses"), typeProxy(req).and(r -> !own || r.disposer == user))) {
                out.add(Beans.make(ProxyHistoryOneFragmentModelBean.class, "id", r.id, "orderNumber", r.orderNumber(), "title", r.get("title"),
                        "recordDate", r.recordDate, "applyUserName", name(r.applicant), "applyUserAddress", address(r), "applyUserIcon", icon(r.applicant),
                        "disposeName", r.fields.getOrDefault("disposeName", name(r.disposer)),
                        "disposePhone", r.fields.getOrDefault("disposePhone", r.disposer == null ? "" : r.disposer.phone), "status", r.status));
            }
            return out;
        });
        on(server, poperty + "getPoperty", req -> {
            Rec r = find(PROPERTY, req.get("id"));
            return r == null ? null : propertyBean(r);
        });
        on(server, poperty + "auditPopertyService", req -> {
            SmartSpaceApplyModelBean answer = audit(req, PROPERTY, "id");
            Rec r = find(PROPERTY, req.get("id"));
            if (answer.getCode() == 200 && req.has("projectUserName")) {
                r.put("disposeName", req.get("projectUserName"), "disposePhone", req.get("projectUserPhone", ""));
            }
            return answer;
        });
        on(server, poperty + "getPrecontractListService", req -> {
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, PRECONTRACT, req.get("statuses"), typeProxy(req))) {
                out.add(Beans.make(ProxyApplyInfoListModelBean.class, "id", r.id, "orderNumber", r.orderNumber(), "applyTime", r.recordDate,
                        "applyUserName", name(r.applicant), "applyUserPhone", r.applicant.phone, "applyUserAddress", address(r),
                        "applyUserIcon", icon(r.applicant), "status", r.status));
            }
            return out;
        });
        on(server, poperty + "getPrecontract", req -> {
            Rec r = find(PRECONTRACT, req.get("id"));
            return r == null ? null : Beans.make(ProxyApplyInfoModelBean.class, "orderNumber", r.orderNumber(), "status", r.status,
                    "recordName", name(r.applicant), "recordPhone", r.applicant.phone, "recordAddress", address(r),
                    "recordIcon", icon(r.applicant), "recordDate", r.recordDate, "info", propertyBean(proxyOf(r)));
        });
        on(server, poperty + "auditPrecontractService", req -> audit(req, PRECONTRACT, "id"));
    }

    /** The property service itself, or the one that a precontract is for. */
    private Rec proxyOf(Rec r) {
        return PRECONTRACT.equals(r.kind) ? records.get(r.get("popertyId")) : r;
    }

    private Predicate<Rec> typeProxy(Req req) {
        String type = req.get("typeProxy", "");
        return r -> type.isEmpty() || type.equals(proxyOf(r).get("proxyType"));
    }

    private ProxyInfoModelBean propertyBean(Rec r) {
        ProxyInfoModelBean bean = Beans.make(ProxyInfoModelBean.class, "orderNumber", r.orderNumber(), "recordDate", r.recordDate,
                "applyUserName", name(r.applicant), "applyUserAddress", address(r), "applyUserIcon", icon(r.applicant), "status", r.status,
                "isHaveImg", flag(r.images), "images", urls(r.images));
        for (String field : new String[]{"title", "proxyType", "type", "location", "carport_number", "household", "orientation", "area",
                "address", "yearForRent", "rentType", "rent_money", "sell_money", "contacts_id", "phone_number", "describe"}) {
            Beans.set(bean, field, r.get(field));
        }
        return bean;
    }

    // ---- shop orders

    private void cargo(BackendServer server) {
        on(server, "app/api/v1/v2/cargo/cargoOrderList", req -> {
            String disposeId = req.get("disposeId", "");
            List<Object> out = new ArrayList<>();
            for (Rec r : select(req, CARGO, req.get("status"), r -> disposeId.isEmpty() || (r.disposer != null && disposeId.equals(r.disposer.id)))) {
                out.add(Beans.make(ShopListModelBean.class, "id", r.id, "orderNumber", r.orderNumber(), "name", r.get("name"), "image", r.get("image"),
                        "money", r.get("money"), "suttle", r.get("suttle"), "number", r.get("number"), "total", r.get("total"),
                        "recordDate", r.recordDate, "recordName", name(r.applicant), "recordPhone", r.applicant.phone, "recordAddress", address(r),
                        "recordIcon", icon(r.applicant), "status", r.status, "content", r.get("content"), "disposeName", name(r.disposer)));
            }
            return out;
        });
        on(server, "app/api/v1/v2/cargo/auditBuy", req -> {
            Rec r = find(CARGO, req.get("cargoOrderId"));
            if (r == null || !req.has("status")) {
                return Beans.make(ResponeBean.class, "code", 400, "message", r == null ? "订单不存在" : "缺少审核状态");
            }
            if ("3".equals(req.get("status")) && !req.has("content")) {
                return Beans.make(ResponeBean.class, "code", 400, "message", "请填写关闭理由");
            }
            r.status = req.get("status");
            r.disposer = req.user();
            r.put("content", req.get("content", ""));
            return Beans.make(ResponeBean.class, "code", 200, "message", "操作成功");
        });
    }

    // ---- shared lookups

    /** A new record by the user of the session, in the project and house that the app sent. */
    private Rec add(Req req, String kind, String projectField, String houseField) {
        Store.User user = req.user();
        Rec r = new Rec(store.nextId(), kind);
        r.status = "1";
        r.applicant = user;
        r.projectId = req.get(projectField, user == null ? "1" : user.projectId);
        r.houseId = req.get(houseField, user == null || user.houseIds.isEmpty() ? null : user.houseIds.get(0));
        r.recordDate = Store.now();
        records.put(r.id, r);
        return r;
    }

    /** This kind's records in the project (sent, or the session user's), with one of statuses, newest first, paged. */
    private List<Rec> select(Req req, String kind, String statuses, Predicate<Rec> also) {
        String project = req.get("projectId", req.user() == null ? null : req.user().projectId);
        List<Rec> out = new ArrayList<>();
        for (Rec r : records.values()) {
            if (r.kind.equals(kind) && (project == null || project.equals(r.projectId)) && in(statuses, r.status) && also.test(r)) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((Rec r) -> r.recordDate).thenComparing(r -> Integer.parseInt(r.id)).reversed());
        return req.page(out);
    }

    /** The records that the user of the session applied for (all, without a session). */
    private static Predicate<Rec> mine(Req req) {
        return r -> req.user() == null || r.applicant == req.user();
    }

    private Rec find(String kind, String id) {
        Rec r = id == null ? null : records.get(id);
        return r != null && r.kind.equals(kind) ? r : null;
    }

    private static boolean in(String statuses, String status) {
        if (statuses == null || statuses.trim().isEmpty()) {
            return true;
        }
        for (String s : statuses.split(",")) {
            if (s.trim().equals(status)) {
                return true;
            }
        }
        return false;
    }

    private String address(Rec r) {
        Store.House house = r.houseId == null ? null : store.houses.get(r.houseId);
        return store.project(r.projectId).name + (house == null ? "" : house.name());
    }

    private static String name(Store.User user) {
        return user == null ? "" : user.name;
    }

    private static String icon(Store.User user) {
        return user == null ? "" : user.photo;
    }

    /** Seeded photos are kept as paths under the base URL, known once the server runs; uploads keep their URL. */
    private List<String> urls(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String path : paths) {
            out.add(path.startsWith("http") ? path : server.baseUrl() + path);
        }
        return out;
    }

    /** A small solid-colour PNG kept with the uploads, as a seeded record's photo. */
    private String photo(int rgb) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 48];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 64, 48, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String id = store.nextId();
        store.files.put(id, out.toByteArray());
        return "files/" + id + "/photo.png";
    }

    private static String flag(List<String> files) {
        return files.isEmpty() ? "0" : "1";
    }

    /** "yyyy-MM-dd" of "yyyy-MM-dd HH:mm:ss"; a bare time gives "". */
    private static String date(String at) {
        return at.length() >= 10 && at.charAt(4) == '-' ? at.substring(0, 10) : "";
    }

    /** "HH:mm" of "yyyy-MM-dd HH:mm:ss" or of "HH:mm". */
    private static String time(String at) {
        int space = at.indexOf(' ');
        String t = space < 0 ? at : at.substring(space + 1);
        return t.length() >= 5 ? t.substring(0, 5) : t;
    }

    /** One JSON object with the fields of each bean: for a path that screens read into different beans. */
    private static JsonObject merge(Object... beans) {
        JsonObject out = new JsonObject();
        for (Object bean : beans) {
            for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(bean).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull() || !out.has(e.getKey())) {
                    out.add(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    // ---- seed: a few records of each kind and status, by the resident yz001 of house 101

    private Rec seed(String kind, String status, int day, Store.User applicant, Store.User disposer, String... fields) {
        Rec r = new Rec(store.nextId(), kind);
        r.status = status;
        r.projectId = "1";
        r.houseId = applicant.houseIds.isEmpty() ? null : applicant.houseIds.get(0);
        r.applicant = applicant;
        r.disposer = disposer;
        r.recordDate = String.format("2024-06-%02d 09:%02d:00", day, 10 + day);
        records.put(r.id, r);
        return r.put(fields);
    }

    private void seed() {
        Store.User resident = store.userByAccount(BackendServer.RESIDENT_ACCOUNT);
        Store.User staff = store.userByAccount(BackendServer.STAFF_ACCOUNT);
        Store.User worker = store.userByAccount("wx001");
        seed(COMPLAIN, "1", 1, resident, null, "title", "楼道灯不亮", "content", "1栋1单元三楼楼道灯坏了一周了，晚上很不方便。");
        seed(COMPLAIN, "1", 2, resident, null, "title", "夜间噪音扰民", "content", "楼上每晚十一点后还在装修，请物业处理。");
        seed(COMPLAIN, "2", 3, resident, staff, "title", "垃圾清运不及时", "content", "小区东门垃圾桶已满两天无人清运。",
                "classify", "环境卫生", "serviceContent", "已安排保洁当天清运，并增加清运次数。", "disposeDate", "2024-06-03 15:20:00");
        seed(HELP, "1", 2, resident, null, "title", "家中老人需要帮助", "content", "老人独自在家身体不适，请帮忙联系社区医生。");
        seed(HELP, "2", 4, resident, staff, "title", "钥匙锁在家里", "content", "出门忘带钥匙，请帮忙联系开锁。",
                "classify", "邻里互助", "serviceContent", "已联系开锁师傅上门处理。", "disposeDate", "2024-06-04 11:00:00");
        String[][] house = {{"1", null}, {"1", null}, {"2", "manage"}, {"3", "call"}, {"4", "work"}, {"5", "over"}, {"6", "over"}};
        for (int i = 0; i < house.length; i++) {
            Rec r = seed(HOUSE, house[i][0], 5 + i, resident, house[i][1] == null ? null : staff, "startTime", String.format("2024-06-%02d 09:00:00", 6 + i),
                    "endTime", String.format("2024-06-%02d 11:00:00", 6 + i), "contacts", resident.name, "phone", resident.phone,
                    "houseName", "阳光花园1栋1单元101", "content", i % 2 == 0 ? "全屋保洁" : "擦玻璃、清洗油烟机");
            for (String step : new String[]{"manage", "call", "work", "over"}) {
                if (house[i][1] != null) {
                    r.put(step, String.format("2024-06-%02d 10:%02d:00", 5 + i, 10 * Arrays.asList("manage", "call", "work", "over").indexOf(step)));
                }
                if (step.equals(house[i][1])) {
                    break;
                }
            }
            if ("6".equals(r.status)) {
                r.put("starNumber", "5", "starContent", "打扫得很干净，服务态度好。");
            }
        }
        Rec hall = seed(SPACE, "1", 1, staff, null, "name", "多功能活动室", "money", "100", "peopleMax", "50", "startTime", "08:00", "endTime", "21:00",
                "contact", staff.name, "contactPhone", staff.phone, "imageType", "1", "imageNumber", "WisdomSpace_field_bg_img01");
        seed(SPACE, "1", 2, staff, null, "name", "羽毛球场", "money", "30", "peopleMax", "8", "startTime", "07:00", "endTime", "22:00",
                "contact", staff.name, "contactPhone", staff.phone, "imageType", "1", "imageNumber", "WisdomSpace_field_bg_img02");
        String[] spaceStatuses = {"1", "1", "2", "3"};
        for (int i = 0; i < spaceStatuses.length; i++) {
            seed(SPACE_APPLY, spaceStatuses[i], 3 + i, resident, spaceStatuses[i].equals("1") ? null : staff, "spaceId", hall.id,
                    "startTime", String.format("2024-06-%02d 14:00:00", 10 + i), "endTime", String.format("2024-06-%02d 16:00:00", 10 + i),
                    "applyName", resident.name, "applyPhone", resident.phone, "peopleNum", String.valueOf(10 + i));
        }
        String[][] properties = {
                {"1", "1", "三室两厅精装出租", "location", "", "household", "三室两厅", "orientation", "南北", "area", "120", "rentType", "1", "rent_money", "3500"},
                {"1", "2", "两室一厅低价出售", "location", "", "household", "两室一厅", "orientation", "朝南", "area", "89", "rentType", "", "sell_money", "120"},
                {"2", "1", "地下车位出租", "location", "12", "carport_number", "B1-023", "household", "", "area", "", "rentType", "1", "rent_money", "300"},
                {"3", "1", "临街商铺出租", "location", "", "household", "商铺", "orientation", "朝东", "area", "60", "address", "阳光花园东门12号", "yearForRent", "3", "rent_money", "8"}};
        String[] propertyStatuses = {"1", "2", "5"};
        List<String> shopPhotos = Arrays.asList(photo(0x3F71AE), photo(0xFF9800));
        for (String[] p : properties) {
            for (int i = 0; i < propertyStatuses.length; i++) {
                Rec r = seed(PROPERTY, propertyStatuses[i], 1 + i, resident, i == 0 ? null : staff, "proxyType", p[0], "type", p[1], "title", p[2],
                        "contacts_id", resident.name, "phone_number", resident.phone, "describe", p[2] + "，欢迎来电咨询。");
                r.put(Arrays.copyOfRange(p, 3, p.length));
                if ("3".equals(p[0])) {
                    r.images.addAll(shopPhotos);
                }
                String type = "proxy_" + new String[]{"house", "carport", "shop"}[Integer.parseInt(p[0]) - 1];
                alert("010901", r, type, "common", "委托：" + p[2]);
                alert("010901", seed(PRECONTRACT, propertyStatuses[i], 4 + i, resident, i == 0 ? null : staff, "popertyId", r.id),
                        type + "_precontract", "common", "预约：" + p[2]);
            }
        }
        String[] cargoStatuses = {"1", "1", "2", "3", "4"};
        for (int i = 0; i < cargoStatuses.length; i++) {
            seed(CARGO, cargoStatuses[i], 1 + i, resident, cargoStatuses[i].matches("[23]") ? staff : null, "name", i % 2 == 0 ? "有机大米" : "土鸡蛋",
                    "image", "", "money", i % 2 == 0 ? "5" : "1", "suttle", i % 2 == 0 ? "斤" : "个", "number", String.valueOf(2 + i),
                    "total", String.valueOf((2 + i) * (i % 2 == 0 ? 5 : 1)), "content", cargoStatuses[i].equals("3") ? "库存不足" : "");
        }
        if (worker != null) {
            seed(HOUSE, "2", 12, resident, worker, "startTime", "2024-06-13 14:00:00", "endTime", "2024-06-13 16:00:00", "contacts", resident.name,
                    "phone", resident.phone, "houseName", "阳光花园1栋1单元101", "content", "清洗空调", "manage", "2024-06-12 10:00:00");
        }
    }
}
