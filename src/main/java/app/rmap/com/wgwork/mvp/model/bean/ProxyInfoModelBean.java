/*
 * Holds the detail of one entrusted item, with the fields for all kinds side by side in one class.
 * Code reading it picks the fields that fit proxyType; none is cleared or checked here. Title,
 * status, type, orientation and images have setters; everything else can be set only by
 * reflection.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * Detail of one entrusted house, carport or shop. proxyType "2" is a carport, "3" a shop, others a
 * house; type "1" to "4" is rent or sale.
 */
public class ProxyInfoModelBean {

    private String orderNumber;
    private String title;
    private String recordDate;
    private String applyUserName;
    private String applyUserAddress;
    private String applyUserIcon;
    private String status;
    /**
     * proxyType and type are strings, so tests against "2", "3" or "1" to "4" need equals; an
     * unset value is null and matches none of them.
     */
    private String proxyType;
    private String type;
    private String location;
    private String carport_number;
    private String household;
    private String orientation;
    private String area;
    private String address;
    private String yearForRent;
    private String rentType;
    /**
     * rent_money and sell_money are both strings; nothing here chooses between them by type or
     * turns them into numbers.
     */
    private String rent_money;
    private String sell_money;
    private String contacts_id;
    private String phone_number;
    private String describe;
    /**
     * isHaveImg is a string flag kept apart from images; getImages returns null when no list was
     * set, whatever the flag holds.
     */
    private String isHaveImg;
    private List<String> images;

    public String getOrderNumber() {
        return orderNumber;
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

    public String getApplyUserName() {
        return applyUserName;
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

    public String getProxyType() {
        return proxyType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }

    public String getCarport_number() {
        return carport_number;
    }

    public String getHousehold() {
        return household;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getYearForRent() {
        return yearForRent;
    }

    public String getRentType() {
        return rentType;
    }

    public String getRent_money() {
        return rent_money;
    }

    public String getSell_money() {
        return sell_money;
    }

    public String getContacts_id() {
        return contacts_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIsHaveImg() {
        return isHaveImg;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}
