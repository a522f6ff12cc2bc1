/*
 * Holds one list entry of an entrusted item, with the same fields as
 * ProxyHistoryOneFragmentModelBean except the dispose name and phone. Title and status have
 * setters; the rest have getters only and can be set only by reflection.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One entrusted house, carport or shop in the list.
 */
public class ProxyInfoListModelBean {

    private String id;
    private String orderNumber;
    private String title;
    private String recordDate;
    private String applyUserName;
    private String applyUserAddress;
    private String applyUserIcon;
    /**
     * status is a string, so comparisons on it must use equals, not ==.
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

    public String getRecordDate() {
        return recordDate;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserAddress() {
        return applyUserAddress;
    }

    public String getApplyUserIcon() {
        return applyUserIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
