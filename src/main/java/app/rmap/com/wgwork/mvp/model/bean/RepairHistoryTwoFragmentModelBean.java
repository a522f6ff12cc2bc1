/*
 * Carries one assigned repair for a list row, all as strings: its order number, record date and
 * time, reporter and house address, repair and handle types, status, disposeName and
 * manageUserName.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair in the list of repairs the user assigned.
 */
public class RepairHistoryTwoFragmentModelBean {

    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String userName;
    private String house_address;
    private String repairType;
    private String handleType;
    private String status;
    private String disposeName;
    private String manageUserName;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getHouse_address() {
        return house_address;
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

    /**
     * This is the only setter, so status is the one field that outside code can change once the
     * object is filled; every other field stays as it was filled.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisposeName() {
        return disposeName;
    }

    public String getManageUserName() {
        return manageUserName;
    }
}
