/*
 * Carries one of the user's own space bookings for a list row as strings: id, order number, record
 * date and time, space name and status.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One of the user's own space bookings in the list.
 */
public class SmartSpaceMineListModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String spaceName;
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

    public String getRecordTime() {
        return recordTime;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * This is the only setter, so once code has changed status it may differ from what the server
     * sent.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
