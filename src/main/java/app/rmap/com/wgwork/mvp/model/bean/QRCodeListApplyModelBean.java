/*
 * Holds one visitor pass behind getters only; since the class is Serializable and all eleven
 * fields are strings, the whole object can be written out as is.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.io.Serializable;

/**
 * One visitor pass that the user applied for. It is handed to the detail screen in an Intent, so it
 * is Serializable.
 */
public class QRCodeListApplyModelBean implements Serializable {

    /**
     * With no serialVersionUID declared, Java derives one from the class's shape, so adding or
     * removing a field changes it and stops objects written with the old shape from being read
     * back.
     */
    private String orderNumber;
    private String recordTime;
    private String recordName;
    private String address;
    private String userName;
    private String sex;
    private String startTime;
    private String endTime;
    private String content;
    private String pin;
    private String authCode;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordName() {
        return recordName;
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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getPin() {
        return pin;
    }

    public String getAuthCode() {
        return authCode;
    }
}
