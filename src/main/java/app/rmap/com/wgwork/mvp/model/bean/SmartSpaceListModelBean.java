/*
 * Carries one bookable space as read-only fields: name, money, startTime and endTime, contact and
 * phone, and its pictures, where imageType decides which picture field applies.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * One bookable space. imageType "1" means one of the built-in pictures named by imageNumber;
 * otherwise imageUrl holds the uploaded pictures.
 */
public class SmartSpaceListModelBean {

    private String id;
    private String name;
    private String money;
    private String startTime;
    private String endTime;
    private String contact;
    private String contactPhone;
    /**
     * Compared as text, so any value other than "1", null included, sends the reader to imageUrl.
     */
    private String imageType;
    private String imageNumber;
    /**
     * May be null or empty even when imageType points here, so a reader should check it before
     * indexing.
     */
    private List<String> imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageNumber() {
        return imageNumber;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }
}
