package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair the user assists on, in the list.
 */
public class RepairAssListModelBean {

    private String id;
    private String orderNumber;
    private String status;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
