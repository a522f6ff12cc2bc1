/*
 * Backend replacement (stand-in for the app's server): the state, kept in memory and seeded at
 * start with a small estate: one project, its buildings, units and houses, staff and residents
 * with passwords and the permission method codes that the app's SessionHelper.isHaveMethod checks.
 * Each area's routes keep their own records beside these (see Routes).
 */
package wgwork.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    public static final class Project {
        public final String id;
        public final String name;

        Project(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class House {
        public final String id;
        public final String projectId;
        public final String building;
        public final String unit;
        public final String number;
        public final String ownerName;
        public final String ownerPhone;

        House(String id, String projectId, String building, String unit, String number, String ownerName, String ownerPhone) {
            this.id = id;
            this.projectId = projectId;
            this.building = building;
            this.unit = unit;
            this.number = number;
            this.ownerName = ownerName;
            this.ownerPhone = ownerPhone;
        }

        /** e.g. 1栋1单元101 */
        public String name() {
            return building + unit + number;
        }

        /** e.g. 1-2-101 for 1栋2单元101 */
        public String code() {
            return building.replaceAll("\\D", "") + "-" + unit.replaceAll("\\D", "") + "-" + number;
        }
    }

    public static final class User {
        public final String id;
        public String account;
        public String password;
        public String name;
        public String phone;
        public String sex;
        public String job;
        public String photo = "";
        public String projectId;
        public final boolean staff;
        public final List<String> houseIds = new ArrayList<>();
        public final List<String> methods = new ArrayList<>();
        /** Registration audit: "1" approved (seeded users), "0" waiting, "2" refused. */
        public String status = "1";

        User(String id, boolean staff) {
            this.id = id;
            this.staff = staff;
        }

        /** The IM token that this backend issues: the IM stand-in connects with any non-empty token. */
        public String rongToken() {
            return "rong-" + id;
        }
    }

    /** Every permission method code that the app checks. */
    public static final List<String> ALL_METHODS = Arrays.asList(
            "010101", "010103", "010106", "010201", "010301", "010401", "010501", "010801", "010901",
            "011001", "011003", "011301", "011401", "012401", "013101", "013103", "013801", "013901", "014201");

    public final Map<String, Project> projects = new LinkedHashMap<>();
    public final Map<String, House> houses = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Session cookie value → user id. */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** Stored uploads: id → bytes. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    Store() {
        projects.put("1", new Project("1", "阳光花园"));
        String[][] owners = {{"张伟", "13800000001"}, {"李娜", "13800000002"}, {"王芳", "13800000003"}, {"刘洋", "13800000004"}};
        int n = 0;
        for (String building : new String[]{"1栋", "2栋"}) {
            for (String unit : new String[]{"1单元", "2单元"}) {
                for (String number : new String[]{"101", "102", "201", "202"}) {
                    String id = String.valueOf(101 + n);
                    String[] owner = owners[n % owners.length];
                    houses.put(id, new House(id, "1", building, unit, number, owner[0], owner[1]));
                    n++;
                }
            }
        }
        User staff = user(true, BackendServer.STAFF_ACCOUNT, BackendServer.STAFF_PASSWORD, "陈经理", "13900000001", "男", "物业经理");
        staff.methods.addAll(ALL_METHODS);
        User worker = user(true, "wx001", "123456", "赵师傅", "13900000002", "男", "维修工");
        worker.methods.addAll(Arrays.asList("010101", "010201"));
        User clerk = user(true, "wy002", "123456", "孙文员", "13900000003", "女", "客服文员");
        clerk.methods.add("010103");
        User resident = user(false, BackendServer.RESIDENT_ACCOUNT, BackendServer.RESIDENT_PASSWORD, "张伟", "13800000001", "男", "业主");
        resident.houseIds.add("101");
        resident.methods.addAll(Arrays.asList("010301", "010401", "010501"));
    }

    private User user(boolean staff, String account, String password, String name, String phone, String sex, String job) {
        User user = new User(nextId(), staff);
        user.account = account;
        user.password = password;
        user.name = name;
        user.phone = phone;
        user.sex = sex;
        user.job = job;
        user.projectId = "1";
        users.put(user.id, user);
        return user;
    }

    /** Adds a user who registered through the app; the audit decides the status. */
    public User register(String account, String password, String name, String phone) {
        User user = user(false, account, password, name, phone, "", "业主");
        user.status = "0";
        return user;
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public User userByAccount(String account) {
        for (User user : users.values()) {
            if (user.account.equals(account) || user.phone.equals(account)) {
                return user;
            }
        }
        return null;
    }

    public List<User> staff() {
        List<User> out = new ArrayList<>();
        for (User user : users.values()) {
            if (user.staff) {
                out.add(user);
            }
        }
        return out;
    }

    public Project project(String id) {
        Project project = id == null ? null : projects.get(id);
        return project != null ? project : projects.values().iterator().next();
    }

    /** Now, as the app's DateUtils parses it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
