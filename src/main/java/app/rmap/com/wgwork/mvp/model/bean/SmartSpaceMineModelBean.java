/*
 * Puts a reply status and one booking's detail in a single flat object. code and message report
 * the request; the rest give the booking's order number, record date and time, space_name, start
 * date and times, peopleNumber, the user's name and phone, applyName with applyIcon, and status.
 * code, message and status are the only writable fields.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One space booking in detail: the server's code (0 on success) and message, then the booking.
 */
public class SmartSpaceMineModelBean {

    /**
     * An int, so it reads 0 when the reply leaves it out, which is also the success value here.
     */
    private int code;
    private String message;
    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String space_name;
    private String startDate;
    private String startTime;
    private String endTime;
    /**
     * A count kept as text, so it must be parsed before any arithmetic.
     */
    private String peopleNumber;
    private String userName;
    private String userPhone;
    private String applyName;
    private String applyIcon;
    private String status;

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

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getSpace_name() {
        return space_name;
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

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyIcon() {
        return applyIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
