/*
 * Holds one housekeeping order with four steps, each split into a date string and a time string,
 * plus the code and message of the reply. Only code, message, classify and status have setters;
 * the other fields can be set only by reflection. Nothing here parses or checks the date and time
 * strings, so they are returned exactly as held.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One housekeeping order as staff see it, with the time of each step.
 */
public class HouseHoldDetModelBean {

    /**
     * A primitive int, so an absent code reads as 0, not null.
     */
    private int code;
    private String message;
    private String orderNumber;
    private String content;
    private String classify;
    private String status;
    private String recordDate;
    private String userName;
    private String house_address;
    /**
     * startTime and endTime are plain strings with no check that one comes before the other.
     */
    private String startTime;
    private String endTime;
    private String disposeUserName;
    /**
     * Each step is a separate date and time pair; any part left unset reads as null, since no
     * default is set here.
     */
    private String manageDate;
    private String manageTime;
    private String callDate;
    private String callTime;
    private String workDate;
    private String workTime;
    private String overDate;
    private String overTime;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getContent() {
        return content;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDisposeUserName() {
        return disposeUserName;
    }

    public String getManageDate() {
        return manageDate;
    }

    public String getManageTime() {
        return manageTime;
    }

    public String getCallDate() {
        return callDate;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getOverDate() {
        return overDate;
    }

    public String getOverTime() {
        return overTime;
    }
}
