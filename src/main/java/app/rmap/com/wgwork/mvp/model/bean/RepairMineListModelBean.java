/*
 * Carries one of the user's own repairs for a list row, all as strings; only status has a setter,
 * so the other fields stay as filled.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One of the user's own repairs in the list. isClose "2" marks a closed repair.
 */
public class RepairMineListModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String house_address;
    /**
     * Kept as a string rather than a boolean, so a check for closed must compare against "2" and
     * treat null as its own case.
     */
    private String isClose;
    private String status;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getIsClose() {
        return isClose;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
