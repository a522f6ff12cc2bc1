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
    private String disposeName;
    private String disposePhone;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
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

    public String getDisposeName() {
        return disposeName;
    }

    public void setDisposeName(String disposeName) {
        this.disposeName = disposeName;
    }

    public String getDisposePhone() {
        return disposePhone;
    }

    public void setDisposePhone(String disposePhone) {
        this.disposePhone = disposePhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
