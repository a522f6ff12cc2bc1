/*
 * Holds one entrust application: the record fields of the person who applied and, nested in info,
 * the full entrusted item. Only status has a setter; info and the rest can be set only by
 * reflection.
 */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordPhone() {
        return recordPhone;
    }

    public String getRecordAddress() {
        return recordAddress;
    }

    public String getRecordIcon() {
        return recordIcon;
    }

    public String getRecordDate() {
        return recordDate;
    }

    /**
     * Returns the nested object itself, so changes made through its setters show in this
     * application too.
     */
    public ProxyInfoModelBean getInfo() {
        return info;
    }
}
