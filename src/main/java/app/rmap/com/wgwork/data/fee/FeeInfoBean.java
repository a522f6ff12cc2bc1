/*
 * Carries the details of one fee record: the house it belongs to, payment and invoice state,
 * amounts, order number, dates, recordName and disposeCompany. All fifteen fields are Strings with
 * plain getters and setters and no logic. Amounts, dates and flags therefore reach callers
 * unparsed, and any formatting, comparison or arithmetic happens in the caller.
 */
package app.rmap.com.wgwork.data.fee;

import app.rmap.com.wgwork.data.BaseBean;

public class FeeInfoBean extends BaseBean {

    /**
     * id : string
     * houseName : string
     * houseCode : string
     * confirmPayStatus : string
     * invoiceStatus : string
     * isInvoice : string 是否可以录发票
     * feeTypeName : string
     * totalAmount : string
     * orderNumber : string
     * recordDate : string
     * confirmPayDate : string
     * disposeCompany : string
     * recordName : string
     * money : string
     * meterDigital : string 表码：用于表计费
     */

    private String id;
    private String houseName;
    private String houseCode;
    private String confirmPayStatus;
    private String invoiceStatus;
    /**
     * isInvoice is separate from invoiceStatus. The block comment above marks it as whether an
     * invoice may be entered, so the two can differ, and neither setter updates the other.
     */
    private String isInvoice;
    private String feeTypeName;
    /**
     * totalAmount and money are separate fields, and nothing here keeps them in step, so check
     * which one a screen is meant to show.
     */
    private String totalAmount;
    private String orderNumber;
    private String recordDate;
    /**
     * confirmPayDate is stored apart from confirmPayStatus, so setting the status does not fill in
     * the date.
     */
    private String confirmPayDate;
    private String disposeCompany;
    private String recordName;
    private String money;
    /**
     * meterDigital is the meter reading used for metered billing, per the block comment. It is
     * kept as a String, so converting it to a number is left to the caller.
     */
    private String meterDigital;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getConfirmPayStatus() {
        return confirmPayStatus;
    }

    public void setConfirmPayStatus(String confirmPayStatus) {
        this.confirmPayStatus = confirmPayStatus;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getConfirmPayDate() {
        return confirmPayDate;
    }

    public void setConfirmPayDate(String confirmPayDate) {
        this.confirmPayDate = confirmPayDate;
    }

    public String getDisposeCompany() {
        return disposeCompany;
    }

    public void setDisposeCompany(String disposeCompany) {
        this.disposeCompany = disposeCompany;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMeterDigital() {
        return meterDigital;
    }

    public void setMeterDigital(String meterDigital) {
        this.meterDigital = meterDigital;
    }
}
