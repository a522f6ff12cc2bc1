package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One application to entrust a house, parking space or shop.
 */
public class ProxyApplyInfoListModelBean {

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

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public void setApplyUserPhone(String applyUserPhone) {
        this.applyUserPhone = applyUserPhone;
    }

    public String getApplyUserAddress() {
        return applyUserAddress;
    }

    public void setApplyUserAddress(String applyUserAddress) {
        this.applyUserAddress = applyUserAddress;
    }

    public String getApplyUserIcon() {
        return applyUserIcon;
    }

    public void setApplyUserIcon(String applyUserIcon) {
        this.applyUserIcon = applyUserIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
