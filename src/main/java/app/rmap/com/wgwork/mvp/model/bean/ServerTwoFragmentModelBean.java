/*
 * Carries one help request for a list row with the same fields as the complaint bean: id, order
 * number, title, record date, applicant name and icon, and status. Only title and status have
 * setters.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One help request in the service list.
 */
public class ServerTwoFragmentModelBean {

    private String id;
    private String orderNumber;
    private String title;
    private String recordDate;
    private String applyUserName;
    private String applyUserIcon;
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

    /**
     * A rewritten title replaces the server's text in this object for every later reader.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getApplyUserName() {
        return applyUserName;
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
