/*
 * Holds one complaint row of a list: id, title, record date and status, all strings. Title and
 * status have setters, so a screen can change a row in place without reloading it.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One complaint in the list.
 */
public class ComplainMineListModelBean {

    private String id;
    private String title;
    private String recordDate;
    private String status;

    public String getId() {
        return id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
