/*
 * Holds one row of a repair list as plain string fields behind getters. Only classify and status
 * have setters, so those two are the only values a caller can change after the row is filled. No
 * value is parsed or checked here.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair in a repair list: the order, the applicant and house, its state and who handles it.
 */
public class RepairHistoryOneFragmentModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String startDate;
    private String startTime;
    private String endTime;
    private String userName;
    private String house_address;
    /**
     * isPrivate and isRecalled are strings, not booleans, so any test against them is a string
     * comparison in the caller, and either may be null.
     */
    private String isPrivate;
    private String classify;
    private String repairType;
    private String handleType;
    /**
     * status and assistStatus are two separate fields; changing status through setStatus leaves
     * assistStatus as it was.
     */
    private String status;
    private String assistStatus;
    private String isRecalled;
    /**
     * disposeName, manageUserName and preDisposeUserName are independent strings, and any of them
     * may be null.
     */
    private String disposeName;
    private String manageUserName;
    private String preDisposeUserName;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssistStatus() {
        return assistStatus;
    }

    public String getIsRecalled() {
        return isRecalled;
    }

    public String getDisposeName() {
        return disposeName;
    }

    public String getManageUserName() {
        return manageUserName;
    }

    public String getPreDisposeUserName() {
        return preDisposeUserName;
    }
}
