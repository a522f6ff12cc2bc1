/*
 * Holds one list entry of an entrusted item, with the applicant's fields and a name and phone
 * under dispose. Title and status have setters and can be rewritten after loading; the other
 * fields can be set only by reflection.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One entrusted house, parking space or shop with the staff member who handles it.
 */
public class ProxyHistoryOneFragmentModelBean {

    private String id;
    private String orderNumber;
    private String title;
    private String recordDate;
    private String applyUserName;
    private String applyUserAddress;
    private String applyUserIcon;
    /**
     * disposeName and disposePhone are plain strings and read as null when unset, so code that
     * shows them must handle null.
     */
    private String disposeName;
    private String disposePhone;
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

    public String getDisposeName() {
        return disposeName;
    }

    public String getDisposePhone() {
        return disposePhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
