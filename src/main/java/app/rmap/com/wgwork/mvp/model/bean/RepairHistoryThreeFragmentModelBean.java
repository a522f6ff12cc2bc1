/*
 * Holds one row of the assistance-requested list as plain string fields behind getters, with
 * status as the only field that has a setter. Compared with RepairHistoryFourFragmentModelBean, it
 * also carries an id, a record time and an assist status.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair in the list of repairs with assistance asked for.
 */
public class RepairHistoryThreeFragmentModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String userName;
    private String house_address;
    private String repairType;
    private String assistType;
    /**
     * setStatus changes only status; assistStatus keeps its own value, so the two can differ.
     */
    private String status;
    private String assistStatus;
    private String disposeName;
    private String assistManageUserName;
    private String assistUserName;
    /**
     * assistContent is stored as given, with no length or null check.
     */
    private String assistContent;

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

    public String getUserName() {
        return userName;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getAssistType() {
        return assistType;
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

    public String getDisposeName() {
        return disposeName;
    }

    public String getAssistManageUserName() {
        return assistManageUserName;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public String getAssistContent() {
        return assistContent;
    }
}
