package app.rmap.com.wgwork.mvp.model.bean;

import java.io.Serializable;

/**
 * A scanned visitor pass as the server checked it: the code (0 when the pass is valid), the message,
 * and the pass itself. It is handed to the detail screen in an Intent, so it is Serializable.
 */
public class QRCodeReviewModelBean implements Serializable {

    private int code;
    private String message;
    private String id;
    private String orderNumber;
    private String datetime;
    private String address;
    private String userName;
    private String sex;
    private String phone;
    private String content;
    private String recordName;
    private String recordPhone;
    private String icon;
    private String startTime;
    private String endTime;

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

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordPhone() {
        return recordPhone;
    }

    public String getIcon() {
        return icon;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
