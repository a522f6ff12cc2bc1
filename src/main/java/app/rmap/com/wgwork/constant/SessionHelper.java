package app.rmap.com.wgwork.constant;

import android.text.TextUtils;

import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in session: who the user is, the project, the IM token and the permission method
 * codes of the login reply, the pending-task counts and the screens' refresh flags. All are kept in
 * memory: the session is what this run's login set, so a start whose re-login is refused has none.
 */
public class SessionHelper {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_EMP_NAME = "empName";
    private static final String KEY_EMP_PHONE = "empPhone";
    private static final String KEY_EMP_SEX = "empSex";
    private static final String KEY_EMP_ICON = "empIcon";
    private static final String KEY_JOB = "job";
    private static final String KEY_PROJECT_ID = "projectId";
    private static final String KEY_PROJECT_NAME = "projectName";
    private static final String KEY_RONG_TOKEN = "rongToken";
    private static final String KEY_METHODS = "methods";

    private static SessionHelper instance;

    private final Map<String, String> values = new HashMap<>();

    private MainModelBean messageNums;

    private boolean isComplainRefresh;
    private boolean isHelpRefresh;
    private boolean isHouseRefresh;
    private boolean isMallRefresh;
    private boolean isPostRefresh;
    private boolean isHouseHoldTwoRefresh;
    private boolean isRepairTwoRefresh;
    private boolean isThreeRefresh;

    public static synchronized SessionHelper getInstance() {
        if (instance == null) {
            instance = new SessionHelper();
        }
        return instance;
    }

    /**
     * Stores the session of a successful login. The permission codes are kept comma-joined.
     */
    public void setLoginInfo(LoginModelBean bean) {
        List<String> methods = bean.getMethods();
        set(KEY_USER_ID, bean.getUserId());
        set(KEY_ACCOUNT, bean.getAccount());
        set(KEY_EMP_NAME, bean.getEmpName());
        set(KEY_EMP_PHONE, bean.getEmpPhone());
        set(KEY_EMP_SEX, bean.getEmpSex());
        set(KEY_EMP_ICON, bean.getPhoto());
        set(KEY_JOB, bean.getJob());
        set(KEY_PROJECT_ID, bean.getProjectId());
        set(KEY_PROJECT_NAME, bean.getProjectName());
        set(KEY_RONG_TOKEN, bean.getRongToken());
        set(KEY_METHODS, methods == null ? "" : TextUtils.join(",", methods));
    }

    /**
     * Ends the session: the stored login, the counts and the refresh flags are all reset.
     */
    public void clear() {
        values.clear();
        messageNums = null;
        isComplainRefresh = false;
        isHelpRefresh = false;
        isHouseRefresh = false;
        isMallRefresh = false;
        isPostRefresh = false;
        isHouseHoldTwoRefresh = false;
        isRepairTwoRefresh = false;
        isThreeRefresh = false;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * True when the login reply granted the permission method code, e.g. "011301".
     */
    public boolean isHaveMethod(String code) {
        String methods = get(KEY_METHODS);
        return !TextUtils.isEmpty(code) && Arrays.asList(methods.split(",")).contains(code);
    }

    private String get(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private void set(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return get(KEY_USER_ID);
    }

    public String getAccount() {
        return get(KEY_ACCOUNT);
    }

    public String getEmpName() {
        return get(KEY_EMP_NAME);
    }

    public String getEmpPhone() {
        return get(KEY_EMP_PHONE);
    }

    public void setEmpPhone(String empPhone) {
        set(KEY_EMP_PHONE, empPhone);
    }

    /**
     * "1" for male.
     */
    public String getEmpSex() {
        return get(KEY_EMP_SEX);
    }

    public void setEmpSex(String empSex) {
        set(KEY_EMP_SEX, empSex);
    }

    public String getEmpIcon() {
        return get(KEY_EMP_ICON);
    }

    public void setEmpIcon(String empIcon) {
        set(KEY_EMP_ICON, empIcon);
    }

    public String getJob() {
        return get(KEY_JOB);
    }

    public String getProjectId() {
        return get(KEY_PROJECT_ID);
    }

    public String getProjectName() {
        return get(KEY_PROJECT_NAME);
    }

    public String getRongToken() {
        return get(KEY_RONG_TOKEN);
    }

    public void setRongToken(String rongToken) {
        set(KEY_RONG_TOKEN, rongToken);
    }

    /**
     * Keeps the pending-task counts of the server's reply; a null reply leaves the last counts.
     */
    public void setMessageNumAll(MainModelBean bean) {
        if (bean != null) {
            messageNums = bean;
        }
    }

    /**
     * A count that is missing or not a number counts as 0.
     */
    private static int count(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Repair tasks of the first tab: to take, to follow, to assist, for the clerk, newly to take and
     * to grab.
     */
    public int getOne1() {
        MainModelBean b = messageNums;
        return b == null ? 0 : count(b.getRepairChargeNum()) + count(b.getRepairNewNum())
                + count(b.getRepairAssistNum()) + count(b.getRepairClerkNum())
                + count(b.getRepairDisposeNum()) + count(b.getRepairGrabNum());
    }

    /**
     * Complaints and help requests of the first tab.
     */
    public int getOne2() {
        MainModelBean b = messageNums;
        return b == null ? 0 : count(b.getComplainNum()) + count(b.getHelpNum());
    }

    /**
     * All pending tasks of the first tab.
     */
    public int getOneAll() {
        return getOne1() + getOne2();
    }

    /**
     * All pending tasks of the second tab, the sum of its tiles' badges.
     */
    public int getTwoAll() {
        return getUserUnDisposeNum() + getHouseNum() + getSpaceNum()
                + getProxyHouseNum() + getProxyHouseApplyNum()
                + getProxyCarNum() + getProxyCarApplyNum()
                + getProxyShopNum() + getProxyShopApplyNum()
                + getCargoOrderNum() + getDecNum();
    }

    public int getUserUnDisposeNum() {
        return messageNums == null ? 0 : count(messageNums.getUserUnDisposeNum());
    }

    public int getHouseNum() {
        return messageNums == null ? 0 : count(messageNums.getHouseNum());
    }

    public int getSpaceNum() {
        return messageNums == null ? 0 : count(messageNums.getSpaceNum());
    }

    public int getProxyHouseNum() {
        return messageNums == null ? 0 : count(messageNums.getProxyHouseNum());
    }

    public int getProxyHouseApplyNum() {
        return messageNums == null ? 0 : count(messageNums.getProxyHouseApplyNum());
    }

    public int getProxyCarNum() {
        return messageNums == null ? 0 : count(messageNums.getProxyCarNum());
    }

    public int getProxyCarApplyNum() {
        return messageNums == null ? 0 : count(messageNums.getProxyCarApplyNum());
    }

    public int getProxyShopNum() {
        return messageNums == null ? 0 : count(messageNums.getProxyShopNum());
    }

    public int getProxyShopApplyNum() {
        return messageNums == null ? 0 : count(messageNums.getProxyShopApplyNum());
    }

    /**
     * Sellers' cargo orders waiting.
     */
    public int getCargoOrderNum() {
        return messageNums == null ? 0 : count(messageNums.getCargoNum());
    }

    public int getDecNum() {
        return messageNums == null ? 0 : count(messageNums.getDecNum());
    }

    // Set by a screen that changed data, read and reset by the list that shows it.

    public boolean isComplainRefresh() {
        return isComplainRefresh;
    }

    public void setIsComplainRefresh(boolean isComplainRefresh) {
        this.isComplainRefresh = isComplainRefresh;
    }

    public boolean isHelpRefresh() {
        return isHelpRefresh;
    }

    public void setIsHelpRefresh(boolean isHelpRefresh) {
        this.isHelpRefresh = isHelpRefresh;
    }

    public boolean isHouseRefresh() {
        return isHouseRefresh;
    }

    public void setIsHouseRefresh(boolean isHouseRefresh) {
        this.isHouseRefresh = isHouseRefresh;
    }

    public boolean isMallRefresh() {
        return isMallRefresh;
    }

    public void setIsMallRefresh(boolean isMallRefresh) {
        this.isMallRefresh = isMallRefresh;
    }

    public boolean isPostRefresh() {
        return isPostRefresh;
    }

    public void setIsPostRefresh(boolean isPostRefresh) {
        this.isPostRefresh = isPostRefresh;
    }

    public boolean isHouseHoldTwoRefresh() {
        return isHouseHoldTwoRefresh;
    }

    public void setIsHouseHoldTwoRefresh(boolean isHouseHoldTwoRefresh) {
        this.isHouseHoldTwoRefresh = isHouseHoldTwoRefresh;
    }

    public boolean isRepairTwoRefresh() {
        return isRepairTwoRefresh;
    }

    public void setIsRepairTwoRefresh(boolean isRepairTwoRefresh) {
        this.isRepairTwoRefresh = isRepairTwoRefresh;
    }

    public boolean isThreeRefresh() {
        return isThreeRefresh;
    }

    public void setIsThreeRefresh(boolean isThreeRefresh) {
        this.isThreeRefresh = isThreeRefresh;
    }
}
