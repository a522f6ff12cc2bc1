/*
 * Backend replacement (stand-in for the app's server): announcements and publicity, equipment inspection, fees, decoration.
 */
package wgwork.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoAddModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListTopModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoModelBean;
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
import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoModelBean;

public final class NoticeRoutes implements Routes {

    /** Kinds of announcement: ad (公告), pm (property house or parking post), mall, third (banner). */
    static final String AD = "ad";
    static final String PM = "pm";
    static final String MALL = "mall";
    static final String THIRD = "third";

    /** Status codes the screens switch on: 1 shown, 2 hidden; top "1" pinned, "2" not. */
    static final int SHOWN = 1;
    static final int HIDDEN = 2;

    /** pmAnnoType: 1 parking space, 2 house (ProSpreadInfoActivity). */
    static final int PM_PARKING = 1;
    static final int PM_HOUSE = 2;

    /** Fee kinds by typeId (FeeAddActivity sends 1 水费 and 5 电费); the names the fee screens switch on. */
    static final String[] FEE_NAMES = {"", "水费(冷)", "水费(热)", "物业费", "垃圾费", "电费"};
    /** Unit price of the metered kinds (1, 2, 5, per ton or kWh) and monthly price of the others. */
    static final String[] FEE_PRICES = {"", "3.50", "20.00", "180.00", "15.00", "0.60"};

    /** Inspection status: 1 normal, 2 abnormal (EqListAdapter, EqAddActivity). */
    static final String EQ_NORMAL = "1";
    static final String EQ_ABNORMAL = "2";

    /** Decoration status: 1 waiting, 2 passed, 3 refused (DecDetailActivity). */
    static final String DEC_WAITING = "1";
    /** The upload type under which EqAddActivity sends an inspection's photos. */
    static final String EQ_UPLOAD = "apply_eq";

    static final class Notice {
        final int key;
        final String kind;
        int companyId;
        String companyName;
        String name;
        String text;
        String time;
        String top = "2";
        int status = SHOWN;
        int type;
        int views;
        String recordId;
        String recordName;
        String contactName;
        String phone;
        String url;
        String rentSell;
        String rentWay;
        String rentPrice;
        String sellPrice;
        String houseType;
        String houseArea;
        String parkPlace;
        String houseFacing;
        final List<String> images = new ArrayList<>();

        Notice(int key, String kind) {
            this.key = key;
            this.kind = kind;
        }
    }

    static final class Device {
        final String id;
        final String projectId;
        final String name;
        final String address;

        Device(String id, String projectId, String name, String address) {
            this.id = id;
            this.projectId = projectId;
            this.name = name;
            this.address = address;
        }
    }

    static final class Inspection {
        String id;
        Device device;
        String status;
        String typeId;
        String content;
        String recordName;
        String recordDate;
        String repairId;
        String isHaveImg;
        final List<String> images = new ArrayList<>();
    }

    static final class Fee {
        String id;
        Store.House house;
        int typeId;
        String meter;
        String amount;
        String money;
        String payStatus = "1";
        String isInvoice = "1";
        String invoiceStatus = "1";
        String recordName;
        String recordDate;
        String confirmPayDate;

        String month() {
            return recordDate.substring(0, 7);
        }
    }

    static final class Decoration {
        String id;
        String projectId;
        Store.House house;
        String userId;
        String name;
        String phone;
        String icon;
        String typeIds;
        String title;
        String content;
        String recordDate;
        String startTime;
        String endTime;
        String status = DEC_WAITING;
    }

    private BackendServer server;
    private Store store;
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, String> eqTypes = new LinkedHashMap<>();
    /** Records below are kept newest first. */
    private final List<Inspection> inspections = new ArrayList<>();
    private final List<Fee> fees = new ArrayList<>();
    private final List<Decoration> decorations = new ArrayList<>();
    private final List<String> seedImages = new ArrayList<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.area(AccountRoutes.class).count("decNum",
                user -> user.methods.contains("013901") ? waitingDecorations(user.projectId) : 0);
        for (int rgb : new int[]{0x3F71AE, 0x4CAF50, 0xFF9800, 0xE91E63, 0x9C27B0}) {
            seedImages.add(placeholder(rgb));
        }
        seedNotices();
        seedEquipment();
        seedFees();
        seedDecorations();
        registerAnnouncements(server);
        registerPublicity(server);
        registerEquipment(server);
        registerFees(server);
        registerDecoration(server);
    }

    // ---- announcements (公告) and the main screens' lists ----

    private void registerAnnouncements(BackendServer s) {
        s.on("mobile/adannounceList.do", req -> adList(req, visible(AD, req.get("companyId"))));
        s.on("mobile/adannounceList2.do", req -> adList(req, managed(AD, req)));
        s.on("mobile/adannounceDetail.do", req -> {
            Notice n = find(AD, req.get("primaryKey"));
            if (n == null) {
                return Beans.make(AnnInfoModelBean.class, "code", 404);
            }
            n.views++;
            return Beans.make(AnnInfoModelBean.class, "code", 200, "list",
                    Beans.make(AnnInfoModelBean.ListEntity.class, concat(annoPairs("ad", n), "adAnnoAcce", null, "views", n.views)));
        });
        s.on("mobile/updateadannounceStatus.do", req -> Beans.make(AnnInfoListShowModelBean.class, "code", setStatus(AD, req, "adAnnoStatus")));
        s.on("mobile/updateadannounceTop.do", req -> {
            Notice n = find(AD, req.get("primaryKey"));
            String top = req.get("adAnnoTop", "");
            if (n == null || !(top.equals("1") || top.equals("2"))) {
                return Beans.make(AnnInfoListTopModelBean.class, "code", n == null ? 404 : 400);
            }
            n.top = top;
            return Beans.make(AnnInfoListTopModelBean.class, "code", 200);
        });
        s.on("mobile/saveadannounce.do", req -> {
            if (!req.has("adAnnoName")) {
                return Beans.make(AnnInfoAddModelBean.class, "code", "400", "msg", "请输入公告标题");
            }
            if (!req.has("adAnnoText")) {
                return Beans.make(AnnInfoAddModelBean.class, "code", "400", "msg", "请输入公告内容");
            }
            Notice n = post(AD, req, req.get("adAnnoName"), req.get("adAnnoText"));
            n.top = "1".equals(req.get("adAnnoTop")) ? "1" : "2";
            return Beans.make(AnnInfoAddModelBean.class, "code", "200", "msg", "发布成功");
        });
        // The home tab's bean has no fields that the app reads, so the reply carries none.
        s.on("mobile/allannounceList.do", req -> Beans.make(MainOneFragmentModelBean.class));
    }

    private AnnInfoListModelBean adList(Req req, List<Notice> all) {
        List<AnnInfoListModelBean.ListEntity> list = new ArrayList<>();
        for (Notice n : pageOf(req, all)) {
            list.add(Beans.make(AnnInfoListModelBean.ListEntity.class, "primaryKey", n.key, "adAnnoName", n.name,
                    "adAnnoTime", n.time, "adAnnoTop", n.top, "adAnnoStatus", n.status));
        }
        return Beans.make(AnnInfoListModelBean.class, "list", list);
    }

    // ---- publicity: property house/parking posts, mall posts, third-party banners ----

    private void registerPublicity(BackendServer s) {
        s.on("mobile/pmannounceList.do", req -> pmList(req, visible(PM, req.get("companyId"))));
        s.on("mobile/pmannounceList2.do", req -> pmList(req, managed(PM, req)));
        s.on("mobile/pmannounceDetail.do", req -> {
            Notice n = find(PM, req.get("primaryKey"));
            if (n == null) {
                return Beans.make(ProSpreadInfoModelBean.class);
            }
            n.views++;
            return Beans.make(ProSpreadInfoModelBean.class, "list", Beans.make(ProSpreadInfoModelBean.ListEntity.class,
                    "pmAnnoName", n.name, "pmAnnoTime", n.time, "pmAnnoType", n.type, "pmAnnoText", n.text,
                    "houseType", n.houseType, "houseFacing", n.houseFacing, "houseArea", n.houseArea, "rentSell", n.rentSell,
                    "rentWay", n.rentWay, "rentPrice", n.rentPrice, "sellPrice", n.sellPrice, "parkPlace", n.parkPlace,
                    "contactName", n.contactName, "phone", n.phone, "isHaveImage", hasImage(n), "images", urls(n.images)));
        });
        s.on("mobile/updatepmannounceStatus.do", req -> Beans.make(ProSpreadInfoListShowModelBean.class, "code", setStatus(PM, req, "pmAnnoStatus")));
        s.on("mobile/deletepmannounceList.do", req -> Beans.make(ExpandOneDeleteFragmentModelBean.class, "code", delete(PM, req)));
        // These replies carry no code, so a post without a title is only left unstored.
        s.on("mobile/savepmhouseannounce.do", req -> {
            if (!req.has("pmAnnoName")) {
                return Beans.make(ExpandHouseAddModelBean.class);
            }
            Notice n = post(PM, req, req.get("pmAnnoName"), req.get("pmAnnoText"));
            n.type = PM_HOUSE;
            n.houseFacing = req.get("houseFacing");
            listing(n, req);
            return Beans.make(ExpandHouseAddModelBean.class);
        });
        s.on("mobile/savepmparkingannounce.do", req -> {
            if (!req.has("pmAnnoName")) {
                return Beans.make(ExpandRealAddModelBean.class);
            }
            Notice n = post(PM, req, req.get("pmAnnoName"), req.get("pmAnnoText"));
            n.type = PM_PARKING;
            n.rentWay = req.get("rentWay");
            listing(n, req);
            return Beans.make(ExpandRealAddModelBean.class);
        });

        s.on("mobile/mallannounceList.do", req -> mallList(req, visible(MALL, req.get("companyId"))));
        s.on("mobile/mallannounceList2.do", req -> mallList(req, managed(MALL, req)));
        s.on("mobile/mallannounceDetail.do", req -> {
            Notice n = find(MALL, req.get("primaryKey"));
            if (n == null) {
                return Beans.make(FactorSpreadInfoModelBean.class, "code", 404);
            }
            n.views++;
            return Beans.make(FactorSpreadInfoModelBean.class, "code", 200, "list",
                    Beans.make(FactorSpreadInfoModelBean.ListEntity.class, concat(annoPairs("mall", n), "contactName", n.contactName, "phone", n.phone)));
        });
        s.on("mobile/updatemallannounceStatus.do", req -> Beans.make(FactorSpreadInfoListShowModelBean.class, "code", setStatus(MALL, req, "mallAnnoStatus")));
        s.on("mobile/deletemallannounceList.do", req -> Beans.make(ExpandTwoDeleteFragmentModelBean.class, "code", delete(MALL, req)));
        s.on("mobile/savemallannounce.do", req -> {
            if (!req.has("mallAnnoName")) {
                return Beans.make(ExpandMallAddModelBean.class);
            }
            Notice n = post(MALL, req, req.get("mallAnnoName"), req.get("mallAnnoText"));
            n.contactName = req.get("contactName");
            n.phone = req.get("phone");
            if (req.has("companyName")) {
                n.companyName = req.get("companyName");
            }
            return Beans.make(ExpandMallAddModelBean.class);
        });

        s.on("mobile/thirdannounceList.do", req -> {
            List<MainOneFgmtBannerBean.ListEntity> list = new ArrayList<>();
            for (Notice n : visible(THIRD, req.get("companyId"))) {
                if (String.valueOf(n.type).equals(req.get("thirdAnnoType"))) {
                    list.add(Beans.make(MainOneFgmtBannerBean.ListEntity.class, "images", urls(n.images), "url", n.url));
                }
            }
            return Beans.make(MainOneFgmtBannerBean.class, "list", list);
        });
        s.on("mobile/allthirdannounceList.do", req -> {
            ExpandThreeFragmentModelBean bean = Beans.make(ExpandThreeFragmentModelBean.class, "code", 200);
            for (int type = 1; type <= 5; type++) {
                List<ExpandThreeFragmentModelBean.ListEntity> list = new ArrayList<>();
                for (Notice n : visible(THIRD, null)) {
                    if (n.type == type) {
                        list.add(Beans.make(ExpandThreeFragmentModelBean.ListEntity.class, "images", urls(n.images)));
                    }
                }
                Beans.set(bean, "list" + type, list);
            }
            return bean;
        });
        s.on("mobile/savethirdannounce.do", req -> {
            int type = req.num("thirdAnnoType", 0);
            if (type < 1 || type > 5) {
                return Beans.make(ExpandThreeAddModelBean.class, "code", "400", "msg", "请选择位置");
            }
            if (!req.has("url")) {
                return Beans.make(ExpandThreeAddModelBean.class, "code", "400", "msg", "请输入链接");
            }
            if (req.uploads().isEmpty()) {
                return Beans.make(ExpandThreeAddModelBean.class, "code", "400", "msg", "请选择图片");
            }
            Notice n = post(THIRD, req, null, null);
            n.type = type;
            n.url = req.get("url");
            return Beans.make(ExpandThreeAddModelBean.class, "code", "200", "msg", "发布成功");
        });
    }

    private ExpandOneFragmentModelBean pmList(Req req, List<Notice> all) {
        List<ExpandOneFragmentModelBean.ListEntity> list = new ArrayList<>();
        for (Notice n : pageOf(req, all)) {
            list.add(Beans.make(ExpandOneFragmentModelBean.ListEntity.class, concat(annoPairs("pm", n),
                    "sellPrice", n.sellPrice, "rentSell", n.rentSell, "parkPlace", n.parkPlace, "contactName", n.contactName,
                    "houseType", n.houseType, "rentWay", n.rentWay, "rentPrice", n.rentPrice, "houseFacing", n.houseFacing,
                    "houseArea", n.houseArea, "phone", n.phone)));
        }
        return Beans.make(ExpandOneFragmentModelBean.class, "code", 200, "Msg", "成功", "totalRows", all.size(), "list", list);
    }

    private FactorSpreadInfoListModelBean mallList(Req req, List<Notice> all) {
        List<FactorSpreadInfoListModelBean.ListEntity> list = new ArrayList<>();
        for (Notice n : pageOf(req, all)) {
            list.add(Beans.make(FactorSpreadInfoListModelBean.ListEntity.class,
                    concat(annoPairs("mall", n), "contactName", n.contactName, "phone", n.phone)));
        }
        return Beans.make(FactorSpreadInfoListModelBean.class, "code", 200, "Msg", "成功", "totalRows", all.size(), "list", list);
    }

    /** The fields that the ad, pm and mall entities share, named with the kind's prefix. */
    private Object[] annoPairs(String prefix, Notice n) {
        return new Object[]{"primaryKey", n.key, "companyId", n.companyId, "companyName", n.companyName,
                prefix + "AnnoName", n.name, prefix + "AnnoText", n.text, prefix + "AnnoTime", n.time,
                prefix + "AnnoTop", n.top, prefix + "AnnoStatus", n.status, prefix + "AnnoType", n.type,
                prefix + "AnnoEmp", n.recordName, "recordId", n.recordId, "recordDate", n.time, "lastmodiDate", n.time,
                "isHaveImage", hasImage(n), "images", urls(n.images)};
    }

    private static Object[] concat(Object[] pairs, Object... more) {
        Object[] all = Arrays.copyOf(pairs, pairs.length + more.length);
        System.arraycopy(more, 0, all, pairs.length, more.length);
        return all;
    }

    private static String hasImage(Notice n) {
        return n.images.isEmpty() ? "2" : "1";
    }

    /** Stores a posted announcement of this kind, with the photos uploaded with it, newest first. */
    private Notice post(String kind, Req req, String name, String text) {
        Notice n = new Notice(Integer.parseInt(store.nextId()), kind);
        Store.User user = req.user();
        Store.Project project = store.project(user != null ? user.projectId : null);
        n.companyId = Integer.parseInt(project.id);
        n.companyName = project.name;
        n.recordId = user != null ? user.id : null;
        n.recordName = user != null ? user.name : project.name + "物业";
        n.name = name;
        n.text = text;
        n.time = Store.now();
        n.images.addAll(req.uploadUrls());
        notices.add(0, n);
        return n;
    }

    /** The fields that house and parking posts share. */
    private static void listing(Notice n, Req req) {
        n.rentSell = req.get("rentSell", "1");
        n.rentPrice = req.get("rentPrice");
        n.sellPrice = req.get("sellPrice");
        n.houseType = req.get("houseType");
        n.houseArea = req.get("houseArea");
        n.parkPlace = req.get("parkPlace");
        n.contactName = req.get("contactName");
        n.phone = req.get("phone");
    }

    private Notice find(String kind, String key) {
        for (Notice n : notices) {
            if (n.kind.equals(kind) && String.valueOf(n.key).equals(key)) {
                return n;
            }
        }
        return null;
    }

    /** What residents see: shown posts of the project, pinned first, newest first. */
    private List<Notice> visible(String kind, String companyId) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : notices) {
            if (n.kind.equals(kind) && n.status == SHOWN && (companyId == null || companyId.equals(String.valueOf(n.companyId)))) {
                out.add(n);
            }
        }
        return pinnedFirst(out);
    }

    /** What the management lists show: every post of the session's project, hidden ones too. */
    private List<Notice> managed(String kind, Req req) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : notices) {
            if (n.kind.equals(kind) && (req.user() == null || req.user().projectId.equals(String.valueOf(n.companyId)))) {
                out.add(n);
            }
        }
        return pinnedFirst(out);
    }

    private static List<Notice> pinnedFirst(List<Notice> list) {
        list.sort(Comparator.comparing(n -> n.top));
        return list;
    }

    private int setStatus(String kind, Req req, String field) {
        Notice n = find(kind, req.get("primaryKey"));
        int status = req.num(field, 0);
        if (n == null) {
            return 404;
        }
        if (status != SHOWN && status != HIDDEN) {
            return 400;
        }
        n.status = status;
        return 200;
    }

    private int delete(String kind, Req req) {
        Notice n = find(kind, req.get("primaryKey"));
        return n != null && notices.remove(n) ? 200 : 404;
    }

    /** Paging of the mobile/*.do lists: currentPage counts pages from 0, pageSize rows each. */
    private static <T> List<T> pageOf(Req req, List<T> all) {
        int size = req.num("pageSize", 0);
        if (size <= 0) {
            return all;
        }
        int from = Math.max(0, req.num("currentPage", 0)) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- equipment inspection (eq/*) ----

    private void registerEquipment(BackendServer s) {
        s.on("app/api/v1/v2/eq/eqTypeList", req -> {
            List<EqTypeBean> list = new ArrayList<>();
            for (Map.Entry<String, String> type : eqTypes.entrySet()) {
                list.add(Beans.make(EqTypeBean.class, "id", type.getKey(), "name", type.getValue()));
            }
            return list;
        });
        s.on("app/api/v1/v2/eq/eqDeviceInfoDetail", req -> {
            Device device = devices.get(req.get("id"));
            if (device == null) {
                return Beans.make(EqDeviceInfoBean.class, "code", 1, "message", "未找到该设备");
            }
            return Beans.make(EqDeviceInfoBean.class, "code", 0, "message", "成功", "name", device.name, "address", device.address);
        });
        s.on("app/api/v1/v2/eq/eqInfoList", req -> {
            List<Inspection> all = new ArrayList<>();
            for (Inspection i : inspections) {
                if ((!req.has("projectId") || req.get("projectId").equals(i.device.projectId))
                        && (!req.has("status") || req.get("status").equals(i.status))) {
                    all.add(i);
                }
            }
            List<EqInfoBean> list = new ArrayList<>();
            for (Inspection i : req.page(all)) {
                list.add(eqInfo(i));
            }
            return list;
        });
        s.on("app/api/v1/v2/eq/eqInfoDetail", req -> {
            for (Inspection i : inspections) {
                if (i.id.equals(req.get("id"))) {
                    return Beans.set(eqInfo(i), "code", 200, "message", "成功");
                }
            }
            return Beans.make(EqInfoBean.class, "code", 404, "message", "未找到该巡检记录");
        });
        s.on("app/api/v1/v2/eq/applyEqInfo", req -> {
            Device device = devices.get(req.get("equipmentId"));
            String status = req.get("status", "");
            if (device == null) {
                return Beans.make(BaseIdBean.class, "code", 404, "message", "未找到该设备");
            }
            if (!status.equals(EQ_NORMAL) && !status.equals(EQ_ABNORMAL)) {
                return Beans.make(BaseIdBean.class, "code", 400, "message", "请选择状态");
            }
            if (status.equals(EQ_ABNORMAL) && (!eqTypes.containsKey(req.get("typeId")) || !req.has("content"))) {
                return Beans.make(BaseIdBean.class, "code", 400, "message", "请填写故障信息");
            }
            Inspection i = inspect(device, status, req.get("typeId"), req.get("content"), req.user(), Store.now());
            i.isHaveImg = req.get("isHaveImage", "2");
            // EqAddActivity sends the photos against the repair id too, so a normal inspection (no repair) answers an empty one.
            return Beans.make(BaseIdBean.class, "code", 200, "message", "提交成功", "id", i.id, "repairId", i.repairId == null ? "" : i.repairId);
        });
    }

    /** Stores an inspection; an abnormal one opens a repair for the fault, which the detail's button leads to. */
    private Inspection inspect(Device device, String status, String typeId, String content, Store.User user, String date) {
        Inspection i = new Inspection();
        i.id = store.nextId();
        i.device = device;
        i.status = status;
        i.typeId = status.equals(EQ_ABNORMAL) ? typeId : null;
        i.content = status.equals(EQ_ABNORMAL) ? content : null;
        i.recordName = user != null ? user.name : "物业服务中心";
        i.recordDate = date;
        i.isHaveImg = "2";
        if (status.equals(EQ_ABNORMAL)) {
            i.repairId = server.area(RepairRoutes.class).report(user != null ? user : store.staff().get(0), device.address,
                    device.name + "（" + eqTypes.get(typeId) + "）：" + content);
        }
        inspections.add(0, i);
        return i;
    }

    private EqInfoBean eqInfo(Inspection i) {
        List<String> images = urls(i.images);
        images.addAll(server.area(AccountRoutes.class).images(EQ_UPLOAD, i.id));
        return Beans.make(EqInfoBean.class, "id", i.id, "orderNumber", orderNumber("XJ", i.recordDate, i.id),
                "equipmentName", i.device.name, "equipmentAddress", i.device.address, "status", i.status,
                "typeName", i.typeId == null ? null : eqTypes.get(i.typeId), "content", i.content,
                "recordName", i.recordName, "recordDate", i.recordDate, "repairId", i.repairId,
                "isHaveImg", i.isHaveImg, "images", images);
    }

    // ---- fees (fee/*) ----

    private void registerFees(BackendServer s) {
        s.on("app/api/v1/v2/fee/getFeeListFromBuilding", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.House house : houses(req.get("id"))) {
                counts.merge(house.building, 1, Integer::sum);
            }
            List<FeeBuildListBean> list = new ArrayList<>();
            for (Map.Entry<String, Integer> building : counts.entrySet()) {
                list.add(Beans.make(FeeBuildListBean.class, "building", building.getKey(), "total", building.getValue()));
            }
            return req.page(list);
        });
        s.on("app/api/v1/v2/fee/getFeeListFromHouse", req -> {
            List<Store.House> all = new ArrayList<>();
            for (Store.House house : houses(req.get("id"))) {
                if (!req.has("build") || req.get("build").equals(house.building)) {
                    all.add(house);
                }
            }
            return feeHouses(req.page(all));
        });
        s.on("app/api/v1/v2/fee/getFeeListFromHouseSearch", req -> {
            String search = req.get("search", "");
            List<Store.House> all = new ArrayList<>();
            for (Store.House house : houses(req.get("id"))) {
                if (house.name().contains(search) || house.ownerName.contains(search) || house.ownerPhone.contains(search)) {
                    all.add(house);
                }
            }
            return feeHouses(req.page(all));
        });
        // The house's bill: what still waits for payment or for its invoice.
        s.on("app/api/v1/v2/fee/getFeeListByHouse", req -> {
            List<Fee> all = new ArrayList<>();
            for (Fee fee : fees) {
                if (fee.house.id.equals(req.get("id")) && (fee.payStatus.equals("1") || invoiceWaiting(fee))) {
                    all.add(fee);
                }
            }
            List<FeeInfoBean> list = new ArrayList<>();
            for (Fee fee : req.page(all)) {
                list.add(feeInfo(fee));
            }
            return list;
        });
        s.on("app/api/v1/v2/fee/getFeeHistory", req -> {
            List<Fee> all = new ArrayList<>();
            for (Fee fee : fees) {
                if (fee.house.id.equals(req.get("id")) && (!req.has("isPay") || req.get("isPay").equals(fee.payStatus))
                        && (!req.has("isInvoice") || req.get("isInvoice").equals(fee.isInvoice))
                        && (!req.has("date") || fee.recordDate.startsWith(req.get("date")))) {
                    all.add(fee);
                }
            }
            all.sort(Comparator.comparing(Fee::month).reversed());
            List<FeeHistoryListBean> list = new ArrayList<>();
            for (Fee fee : req.page(all)) {
                list.add(Beans.make(FeeHistoryListBean.class, "id", fee.id, "date", fee.month(), "total", monthPaid(fee),
                        "feeTypeName", FEE_NAMES[fee.typeId], "money", fee.money, "recordName", fee.recordName,
                        "recordDate", fee.recordDate, "confirmPayStatus", fee.payStatus, "isInvoice", fee.isInvoice,
                        "invoiceStatus", fee.invoiceStatus));
            }
            return list;
        });
        s.on("app/api/v1/v2/fee/getFee", req -> {
            Fee fee = fee(req.get("id"));
            return fee == null ? Beans.make(FeeInfoBean.class, "code", 404, "message", "未找到该账单")
                    : Beans.set(feeInfo(fee), "code", 200, "message", "成功");
        });
        s.on("app/api/v1/v2/fee/confirm", req -> {
            Fee fee = fee(req.get("id"));
            if (fee == null) {
                return Beans.make(BaseBean.class, "code", 404, "message", "未找到该账单");
            }
            if (!fee.payStatus.equals("1")) {
                return Beans.make(BaseBean.class, "code", 400, "message", "该账单已缴费");
            }
            fee.payStatus = "2";
            fee.confirmPayDate = Store.now();
            return Beans.make(BaseBean.class, "code", 200, "message", "确认收款成功");
        });
        s.on("app/api/v1/v2/fee/confirmInvoice", req -> {
            Fee fee = fee(req.get("id"));
            if (fee == null) {
                return Beans.make(BaseBean.class, "code", 404, "message", "未找到该账单");
            }
            if (!invoiceWaiting(fee)) {
                return Beans.make(BaseBean.class, "code", 400, "message", "该账单没有待送达的发票");
            }
            fee.invoiceStatus = "2";
            return Beans.make(BaseBean.class, "code", 200, "message", "发票已送达");
        });
        // A meter reading: the use since the last reading of that house and kind is billed at the kind's price.
        s.on("app/api/v1/v2/fee/addMeter", req -> {
            Store.House house = house(req);
            int typeId = req.num("typeId", 0);
            if (house == null) {
                return Beans.make(FeeInfoBean.class, "code", 1, "message", "请选择房屋");
            }
            if (typeId != 1 && typeId != 2 && typeId != 5) {
                return Beans.make(FeeInfoBean.class, "code", 1, "message", "请选择费用类型");
            }
            BigDecimal meter;
            try {
                meter = new BigDecimal(req.get("meter", "").trim());
            } catch (NumberFormatException e) {
                return Beans.make(FeeInfoBean.class, "code", 1, "message", "请输入正确的表数");
            }
            BigDecimal last = lastMeter(house, typeId);
            if (meter.compareTo(last) < 0) {
                return Beans.make(FeeInfoBean.class, "code", 1, "message", "表数不能小于上次读数" + last.toPlainString());
            }
            Fee fee = bill(house, typeId, meter.subtract(last), meter, actor(req), Store.now());
            return Beans.set(feeInfo(fee), "code", 0, "message", "提交成功");
        });
    }

    private List<Store.House> houses(String projectId) {
        List<Store.House> out = new ArrayList<>();
        for (Store.House house : store.houses.values()) {
            if (projectId == null || projectId.isEmpty() || projectId.equals(house.projectId)) {
                out.add(house);
            }
        }
        return out;
    }

    /** The house of a meter reading: by its id, else by the name or code the app shows. */
    private Store.House house(Req req) {
        Store.House house = req.has("houseId") ? store.houses.get(req.get("houseId")) : null;
        for (Store.House h : store.houses.values()) {
            if (house == null && (h.code().equals(req.get("houseCode")) || h.name().equals(req.get("houseName")))) {
                house = h;
            }
        }
        return house;
    }

    private Fee fee(String id) {
        for (Fee fee : fees) {
            if (fee.id.equals(id)) {
                return fee;
            }
        }
        return null;
    }

    private static boolean invoiceWaiting(Fee fee) {
        return fee.payStatus.equals("2") && fee.isInvoice.equals("2") && fee.invoiceStatus.equals("1");
    }

    private BigDecimal lastMeter(Store.House house, int typeId) {
        for (Fee fee : fees) {
            if (fee.house == house && fee.typeId == typeId && fee.meter != null) {
                return new BigDecimal(fee.meter);
            }
        }
        return BigDecimal.ZERO;
    }

    /** Bills one month of a kind: metered kinds by the use, the others at their monthly price. */
    private Fee bill(Store.House house, int typeId, BigDecimal use, BigDecimal meter, String recordName, String date) {
        Fee fee = new Fee();
        fee.id = store.nextId();
        fee.house = house;
        fee.typeId = typeId;
        BigDecimal price = new BigDecimal(FEE_PRICES[typeId]);
        fee.meter = meter == null ? null : meter.toPlainString();
        fee.amount = use.toPlainString();
        fee.money = price.multiply(use).setScale(2, RoundingMode.HALF_UP).toPlainString();
        fee.recordName = recordName;
        fee.recordDate = date;
        fees.add(0, fee);
        return fee;
    }

    /** The money paid by the fee's house in the fee's month. */
    private String monthPaid(Fee of) {
        BigDecimal total = BigDecimal.ZERO;
        for (Fee fee : fees) {
            if (fee.house == of.house && fee.month().equals(of.month()) && fee.payStatus.equals("2")) {
                total = total.add(new BigDecimal(fee.money));
            }
        }
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private FeeInfoBean feeInfo(Fee fee) {
        return Beans.make(FeeInfoBean.class, "id", fee.id, "houseName", store.project(fee.house.projectId).name + fee.house.name(),
                "houseCode", fee.house.name(), "confirmPayStatus", fee.payStatus, "invoiceStatus", fee.invoiceStatus,
                "isInvoice", fee.isInvoice, "feeTypeName", FEE_NAMES[fee.typeId], "totalAmount", fee.amount,
                "orderNumber", orderNumber("JF", fee.recordDate, fee.id), "recordDate", fee.recordDate,
                "confirmPayDate", fee.confirmPayDate, "disposeCompany", store.project(fee.house.projectId).name + "物业服务中心",
                "recordName", fee.recordName, "money", fee.money, "meterDigital", fee.meter);
    }

    /**
     * One house row with a status per kind, from the kind's latest bill (FeeHouseListAdapter's icons):
     * 1 no bill, 2 waiting for payment, 3 paid, 4 paid and the invoice waiting, 5 paid and invoiced.
     */
    private List<FeeHouseListBean> feeHouses(List<Store.House> houses) {
        List<FeeHouseListBean> list = new ArrayList<>();
        for (Store.House house : houses) {
            String[] status = {"", "1", "1", "1", "1", "1"};
            for (int typeId = 1; typeId <= 5; typeId++) {
                for (Fee fee : fees) {
                    if (fee.house == house && fee.typeId == typeId) {
                        status[typeId] = fee.payStatus.equals("1") ? "2" : !fee.isInvoice.equals("2") ? "3"
                                : fee.invoiceStatus.equals("1") ? "4" : "5";
                        break;
                    }
                }
            }
            list.add(Beans.make(FeeHouseListBean.class, "id", house.id, "houseCode", house.name(), "ownerName", house.ownerName,
                    "waterStatus", status[1], "hotWaterStatus", status[2], "hoaStatus", status[3],
                    "garbageStatus", status[4], "elecStatus", status[5]));
        }
        return list;
    }

    // ---- decoration (fitment/*) ----

    private void registerDecoration(BackendServer s) {
        s.on("app/api/v1/v2/fitment/fitmentServiceList", req -> decList(req, d -> !req.has("projectId") || req.get("projectId").equals(d.projectId)));
        s.on("app/api/v1/v2/fitment/fitmentList", req -> decList(req, d -> d.house.id.equals(req.get("houseId"))));
        s.on("app/api/v1/v2/fitment/fitmentDetail", req -> {
            Decoration d = decoration(req.get("id"));
            return d == null ? Beans.make(DecInfoBean.class, "code", 404, "message", "未找到该装修申请")
                    : Beans.set(decInfo(d), "code", 200, "message", "成功");
        });
        s.on("app/api/v1/v2/fitment/fitmentDispose", req -> {
            Decoration d = decoration(req.get("id"));
            String status = req.get("status", "");
            if (d == null) {
                return Beans.make(BaseBean.class, "code", 404, "message", "未找到该装修申请");
            }
            if (!status.equals("2") && !status.equals("3")) {
                return Beans.make(BaseBean.class, "code", 400, "message", "请选择审核结果");
            }
            if (!d.status.equals(DEC_WAITING)) {
                return Beans.make(BaseBean.class, "code", 400, "message", "该申请已审核");
            }
            d.status = status;
            return Beans.make(BaseBean.class, "code", 200, "message", status.equals("2") ? "已通过" : "已拒绝");
        });
        s.on("app/api/v1/v2/fitment/applyFitment", req -> {
            Store.House house = store.houses.get(req.get("houseId"));
            if (house == null) {
                return Beans.make(DecInfoBean.class, "code", 400, "message", "请选择房屋");
            }
            if (!req.has("title")) {
                return Beans.make(DecInfoBean.class, "code", 400, "message", "请输入装修标题");
            }
            Store.User user = req.user();
            Decoration d = decorate(house, user != null ? user.id : null, user != null ? user.name : house.ownerName,
                    user != null ? user.phone : house.ownerPhone, null, req.get("title"), req.get("content"),
                    Store.now(), req.get("startTime"), req.get("endTime"));
            d.typeIds = req.get("typeIds");
            return Beans.set(decInfo(d), "code", 200, "message", "提交成功");
        });
    }

    private List<DecInfoBean> decList(Req req, java.util.function.Predicate<Decoration> filter) {
        List<Decoration> all = new ArrayList<>();
        for (Decoration d : decorations) {
            if (filter.test(d)) {
                all.add(d);
            }
        }
        List<DecInfoBean> list = new ArrayList<>();
        for (Decoration d : req.page(all)) {
            list.add(decInfo(d));
        }
        return list;
    }

    /** Decoration applications of the project waiting for the audit: MainModelBean's decNum. */
    public int waitingDecorations(String projectId) {
        int n = 0;
        for (Decoration d : decorations) {
            n += d.status.equals(DEC_WAITING) && d.projectId.equals(projectId) ? 1 : 0;
        }
        return n;
    }

    private Decoration decoration(String id) {
        for (Decoration d : decorations) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    private Decoration decorate(Store.House house, String userId, String name, String phone, String icon, String title,
                                String content, String date, String startTime, String endTime) {
        Decoration d = new Decoration();
        d.id = store.nextId();
        d.projectId = house.projectId;
        d.house = house;
        d.userId = userId;
        d.name = name;
        d.phone = phone;
        d.icon = icon;
        d.title = title;
        d.content = content;
        d.recordDate = date;
        d.startTime = startTime;
        d.endTime = endTime;
        decorations.add(0, d);
        server.area(AccountRoutes.class).alert("013901", d.projectId, "apply_dec", "common", d.id, orderNumber("ZX", date, d.id),
                name + "申请装修：" + title, userId == null ? null : store.users.get(userId));
        return d;
    }

    /** The applicant's icon is the user's photo when there is one. */
    private DecInfoBean decInfo(Decoration d) {
        Store.User user = d.userId == null ? null : store.users.get(d.userId);
        String icon = user != null && user.photo != null && !user.photo.isEmpty() ? user.photo : d.icon;
        return Beans.make(DecInfoBean.class, "id", d.id, "orderNumber", orderNumber("ZX", d.recordDate, d.id),
                "title", d.title, "content", d.content, "houseName", store.project(d.projectId).name + d.house.name(),
                "recordName", d.name, "recordPhone", d.phone, "recordIcon", icon == null ? null : url(icon),
                "recordDate", d.recordDate, "starTime", d.startTime, "endTime", d.endTime, "status", d.status);
    }

    // ---- shared ----

    private static String actor(Req req) {
        return req.user() != null ? req.user().name : "物业服务中心";
    }

    /** e.g. XJ20240105 + id, from the record's date. */
    private static String orderNumber(String prefix, String date, String id) {
        return prefix + date.substring(0, 10).replace("-", "") + id;
    }

    /** Uploads keep their full URL; seeded images are kept as a path under the base URL, known once the server runs. */
    private String url(String path) {
        return path.startsWith("http") ? path : server.baseUrl() + path;
    }

    private List<String> urls(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String path : paths) {
            out.add(url(path));
        }
        return out;
    }

    /** A small solid-colour PNG kept with the uploads, as the seeded records' photo. */
    private String placeholder(int rgb) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String id = store.nextId();
        store.files.put(id, out.toByteArray());
        return "files/" + id + "/seed.png";
    }

    /** Now moved by this many days (negative: before) and set to the given hour, as yyyy-MM-dd HH:mm:ss. */
    private static String day(int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    // ---- seed: a few records of each kind and status, oldest first ----

    private Notice seed(String kind, int daysAgo, String name, String text, int status, String top, int images) {
        Notice n = new Notice(Integer.parseInt(store.nextId()), kind);
        Store.Project project = store.project(null);
        n.companyId = Integer.parseInt(project.id);
        n.companyName = project.name;
        n.recordName = store.staff().get(0).name;
        n.recordId = store.staff().get(0).id;
        n.name = name;
        n.text = text;
        n.time = day(-daysAgo, 9);
        n.status = status;
        n.top = top;
        for (int i = 0; i < images; i++) {
            n.images.add(seedImages.get((n.key + i) % seedImages.size()));
        }
        notices.add(0, n);
        return n;
    }

    private void seedNotices() {
        seed(AD, 20, "春节安全提示", "春节期间请注意防火防盗，燃放烟花请到指定地点。", HIDDEN, "2", 0);
        seed(AD, 12, "物业费缴纳通知", "请各位业主于本月底前缴纳本季度物业费，可到物业服务中心办理。", HIDDEN, "1", 0);
        seed(AD, 6, "电梯年检公告", "本周三上午1栋、2栋电梯进行年检，期间暂停使用，请业主提前安排出行。", SHOWN, "2", 1);
        seed(AD, 1, "小区停水通知", "因管道维修，明日8:00至12:00小区停水，请提前储水。", SHOWN, "1", 2);

        Notice parkingSale = seed(PM, 15, "地下车库车位出售", "B1层靠近电梯口的标准车位，产权清晰。", HIDDEN, "2", 1);
        parking(parkingSale, "2", null, null, "18", "B1-056", "12.5");
        Notice parkingRent = seed(PM, 9, "地面车位出租", "2栋楼下地面车位，按月出租。", SHOWN, "2", 1);
        parking(parkingRent, "1", "1", "300", null, "A-012", "12");
        Notice houseSale = seed(PM, 5, "1栋三室两厅出售", "南北通透，精装修，拎包入住。", SHOWN, "2", 2);
        house(houseSale, "2", null, "168", "三室两厅", "118", "1栋2单元", "南北");
        Notice houseRent = seed(PM, 2, "2栋两室一厅出租", "家电齐全，近地铁，可长租。", SHOWN, "1", 2);
        house(houseRent, "1", "2800", null, "两室一厅", "86", "2栋1单元", "朝南");

        mall(seed(MALL, 10, "水果店新鲜到货", "进口水果新鲜到货，业主凭门禁卡九折。", HIDDEN, "2", 1), "鲜果坊", "孙老板", "13700000003");
        mall(seed(MALL, 4, "洗衣店会员活动", "充值500元送100元，上门取送衣物。", SHOWN, "2", 2), "洁净洗衣", "周女士", "13700000002");
        mall(seed(MALL, 1, "超市开业优惠", "小区便利超市今日开业，全场八折。", SHOWN, "1", 3), "邻里便利超市", "吴经理", "13700000001");

        int[] thirdTypes = {1, 2, 3, 3, 4, 5, 1, 2, 3};
        for (int i = 0; i < thirdTypes.length; i++) {
            Notice banner = seed(THIRD, thirdTypes.length - i, null, null, SHOWN, "2", 1);
            banner.type = thirdTypes[i];
            banner.url = "https://www.example.com/promotion/" + banner.key;
        }
    }

    private static void parking(Notice n, String rentSell, String rentWay, String rentPrice, String sellPrice, String place, String area) {
        n.type = PM_PARKING;
        n.rentSell = rentSell;
        n.rentWay = rentWay;
        n.rentPrice = rentPrice;
        n.sellPrice = sellPrice;
        n.houseType = place;
        n.houseArea = area;
        n.parkPlace = n.companyName + "地下车库";
        n.contactName = "刘洋";
        n.phone = "13800000004";
    }

    private static void house(Notice n, String rentSell, String rentPrice, String sellPrice, String type, String area, String place, String facing) {
        n.type = PM_HOUSE;
        n.rentSell = rentSell;
        n.rentPrice = rentPrice;
        n.sellPrice = sellPrice;
        n.houseType = type;
        n.houseArea = area;
        n.parkPlace = n.companyName + place;
        n.houseFacing = facing;
        n.contactName = "李娜";
        n.phone = "13800000002";
    }

    private static void mall(Notice n, String company, String contact, String phone) {
        n.companyName = company;
        n.contactName = contact;
        n.phone = phone;
    }

    private void seedEquipment() {
        for (String[] d : new String[][]{{"EQ01", "1号楼电梯", "1栋1单元电梯间"}, {"EQ02", "2号楼电梯", "2栋1单元电梯间"},
                {"EQ03", "消防水泵", "地下车库B1水泵房"}, {"EQ04", "配电柜", "1栋配电房"}, {"EQ05", "监控主机", "物业服务中心监控室"}}) {
            devices.put(d[0], new Device(d[0], "1", d[1], d[2]));
        }
        String[] types = {"设备损坏", "运行异常", "漏水漏电", "其他"};
        for (int i = 0; i < types.length; i++) {
            eqTypes.put(String.valueOf(i + 1), types[i]);
        }
        Object[][] seeds = {{"EQ01", EQ_NORMAL, null, null, 4}, {"EQ02", EQ_ABNORMAL, "2", "运行时有异响，轿厢晃动", 3},
                {"EQ03", EQ_NORMAL, null, null, 3}, {"EQ04", EQ_ABNORMAL, "3", "配电柜外壳有漏电现象", 2},
                {"EQ05", EQ_NORMAL, null, null, 1}, {"EQ01", EQ_NORMAL, null, null, 0}};
        List<Store.User> staff = store.staff();
        for (int k = 0; k < seeds.length; k++) {
            Object[] s = seeds[k];
            Inspection i = inspect(devices.get((String) s[0]), (String) s[1], (String) s[2], (String) s[3],
                    staff.get(k % staff.size()), day(-(Integer) s[4], 10));
            i.isHaveImg = "1";
            i.images.add(seedImages.get(k % seedImages.size()));
        }
    }

    /** Three months of bills per house: the older ones paid (the property fee invoiced), this month's waiting, except in every other house. */
    private void seedFees() {
        int h = 0;
        for (Store.House house : store.houses.values()) {
            BigDecimal water = BigDecimal.valueOf(100 + h * 7);
            BigDecimal hot = BigDecimal.valueOf(20 + h * 3);
            BigDecimal elec = BigDecimal.valueOf(1000 + h * 37);
            for (int month = 2; month >= 0; month--) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, -month);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                String date = new SimpleDateFormat("yyyy-MM-dd 09:00:00").format(calendar.getTime());
                BigDecimal waterUse = BigDecimal.valueOf(8 + (h + month) % 5);
                BigDecimal hotUse = BigDecimal.valueOf(2 + (h + month) % 3);
                BigDecimal elecUse = BigDecimal.valueOf(120 + (h * (month + 1)) % 7 * 10);
                water = water.add(waterUse);
                hot = hot.add(hotUse);
                elec = elec.add(elecUse);
                List<Fee> bills = new ArrayList<>();
                bills.add(bill(house, 1, waterUse, water, "赵师傅", date));
                if (house.building.equals("1栋")) {
                    bills.add(bill(house, 2, hotUse, hot, "赵师傅", date));
                }
                bills.add(bill(house, 5, elecUse, elec, "赵师傅", date));
                Fee property = bill(house, 3, BigDecimal.ONE, null, "陈经理", date);
                Fee garbage = bill(house, 4, BigDecimal.ONE, null, "陈经理", date);
                bills.add(property);
                bills.add(garbage);
                property.isInvoice = "2";
                for (Fee fee : bills) {
                    if (month > 0 || (h % 2 == 1 && (fee == property || fee == garbage))) {
                        fee.payStatus = "2";
                        fee.confirmPayDate = date.substring(0, 8) + "10 15:00:00";
                    }
                }
                property.invoiceStatus = month == 2 || (month == 1 && h % 2 == 1) || (month == 0 && h % 4 == 3) ? "2" : "1";
            }
            h++;
        }
    }

    private void seedDecorations() {
        Store.User resident = store.userByAccount(BackendServer.RESIDENT_ACCOUNT);
        Object[][] seeds = {{"103", "厨房改造", "更换橱柜和台面，改造水电线路。", "3", 20}, {"106", "卫生间防水", "重做卫生间防水层并更换洁具。", "2", 12},
                {"111", "全屋刷墙", "客厅和卧室墙面重新刷漆。", DEC_WAITING, 3}, {"101", "阳台封窗", "阳台加装断桥铝窗户。", DEC_WAITING, 1}};
        for (int k = 0; k < seeds.length; k++) {
            Object[] s = seeds[k];
            Store.House house = store.houses.get((String) s[0]);
            boolean own = resident != null && resident.houseIds.contains(house.id);
            int daysAgo = (Integer) s[4];
            Decoration d = decorate(house, own ? resident.id : null, own ? resident.name : house.ownerName,
                    own ? resident.phone : house.ownerPhone, seedImages.get(k % seedImages.size()), (String) s[1], (String) s[2],
                    day(-daysAgo, 14), day(-daysAgo + 3, 8).substring(0, 10), day(-daysAgo + 33, 18).substring(0, 10));
            d.status = (String) s[3];
        }
    }
}
