/*
 * Holds one decoration application as the server sends it. DecListAdapter reads it to fill a list
 * row, and DecDetailPresenter hands it whole to the detail view. Every field is a string, dates
 * and status included, so all comparisons are textual. Only title and status have setters, so they
 * are the only fields code can change after the bean is built.
 */
package app.rmap.com.wgwork.data.decoration;

import app.rmap.com.wgwork.data.BaseBean;

/**
 * One decoration application.
 */
public class DecInfoBean extends BaseBean {

    private String id;
    private String orderNumber;
    private String title;
    private String content;
    private String houseName;
    private String recordName;
    private String recordPhone;
    private String recordIcon;
    private String recordDate;
    private String starTime;
    private String endTime;
    /**
     * Compared as text with equals, so "1", "2" and any other value (null included) each lead to a
     * different label in DecListAdapter.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordPhone() {
        return recordPhone;
    }

    public String getRecordIcon() {
        return recordIcon;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getStarTime() {
        return starTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
