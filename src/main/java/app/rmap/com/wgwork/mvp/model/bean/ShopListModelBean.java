/*
 * Carries one goods order as strings: the goods' name and image, money, suttle, number and total,
 * when it was recorded, the ordering person's name, phone, address and icon, its status and
 * content, and disposeName. Only status has a setter, so it is the one field that can change after
 * filling.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One goods order: the goods, the amounts, who ordered it, and who handled it.
 */
public class ShopListModelBean {

    private String id;
    private String orderNumber;
    private String name;
    private String image;
    /**
     * money, suttle, number and total are numbers kept as text. Nothing here ties total to the
     * others, so a caller computing with them must parse each one and handle null.
     */
    private String money;
    private String suttle;
    private String number;
    private String total;
    private String recordDate;
    private String recordName;
    private String recordPhone;
    private String recordAddress;
    private String recordIcon;
    private String status;
    private String content;
    private String disposeName;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMoney() {
        return money;
    }

    public String getSuttle() {
        return suttle;
    }

    public String getNumber() {
        return number;
    }

    public String getTotal() {
        return total;
    }

    public String getRecordDate() {
        return recordDate;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public String getDisposeName() {
        return disposeName;
    }
}
