package app.rmap.com.wgwork.data.fee;

import app.rmap.com.wgwork.data.BaseBean;

/**
 * One fee in a house's history, with the month it falls in and that month's total.
 */
public class FeeHistoryListBean extends BaseBean {

    private String id;
    private String date;
    private String total;
    private String feeTypeName;
    private String money;
    private String recordName;
    private String recordDate;
    private String confirmPayStatus;
    private String isInvoice;
    private String invoiceStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getConfirmPayStatus() {
        return confirmPayStatus;
    }

    public void setConfirmPayStatus(String confirmPayStatus) {
        this.confirmPayStatus = confirmPayStatus;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
}
