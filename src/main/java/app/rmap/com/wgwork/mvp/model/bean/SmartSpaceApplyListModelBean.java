/*
 * Carries one pending space booking for a list row, all as read-only strings: id, order number,
 * record date and time, space name, and the start date with start and end times.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One space booking waiting for review in the list.
 */
public class SmartSpaceApplyListModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String spaceName;
    /**
     * The booked slot is split across three strings, so a caller that compares slots must join and
     * parse them itself.
     */
    private String startDate;
    private String startTime;
    private String endTime;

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

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
