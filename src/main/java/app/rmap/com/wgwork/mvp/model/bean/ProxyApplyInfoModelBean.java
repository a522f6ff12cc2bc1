package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One application to entrust, with the entrusted house, parking space or shop as info.
 */
public class ProxyApplyInfoModelBean {

    private String orderNumber;
    private String status;
    private String recordName;
    private String recordPhone;
    private String recordAddress;
    private String recordIcon;
    private String recordDate;
    private ProxyInfoModelBean info;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordPhone() {
        return recordPhone;
    }

    public void setRecordPhone(String recordPhone) {
        this.recordPhone = recordPhone;
    }

    public String getRecordAddress() {
        return recordAddress;
    }

    public void setRecordAddress(String recordAddress) {
        this.recordAddress = recordAddress;
    }

    public String getRecordIcon() {
        return recordIcon;
    }

    public void setRecordIcon(String recordIcon) {
        this.recordIcon = recordIcon;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public ProxyInfoModelBean getInfo() {
        return info;
    }

    public void setInfo(ProxyInfoModelBean info) {
        this.info = info;
    }
}
