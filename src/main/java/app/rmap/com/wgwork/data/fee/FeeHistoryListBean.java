/*
 * Holds one fee row of a house's history. date and total describe the month the row falls in, so
 * rows from the same month carry the same date and total. Every value is a string with a getter
 * only, money included, so nothing here parses an amount or changes a row once it is built.
 */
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
    /**
     * This fee's own amount, as against total, which belongs to the whole month.
     */
    private String money;
    private String recordName;
    private String recordDate;
    private String confirmPayStatus;
    private String isInvoice;
    private String invoiceStatus;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public String getMoney() {
        return money;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getConfirmPayStatus() {
        return confirmPayStatus;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }
}
