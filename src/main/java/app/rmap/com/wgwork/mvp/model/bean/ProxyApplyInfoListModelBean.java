/*
 * Holds one entry of an entrust application list. status is the only field with a setter, so it
 * alone can change after loading.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One application to entrust a house, parking space or shop.
 */
public class ProxyApplyInfoListModelBean {

    /**
     * id and orderNumber are separate fields with getters only; when unset, they read as null.
     */
    private String id;
    private String orderNumber;
    private String applyTime;
    private String applyUserName;
    private String applyUserPhone;
    private String applyUserAddress;
    private String applyUserIcon;
    private String status;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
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
