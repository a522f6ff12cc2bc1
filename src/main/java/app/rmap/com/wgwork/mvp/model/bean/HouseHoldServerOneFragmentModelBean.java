/*
 * Holds one housekeeping order entry for a list. classify is the only field with a setter, so it
 * alone can be rewritten after loading; the others can be set only by reflection.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One housekeeping order in a list, whether new, taken by staff or the applicant's own.
 */
public class HouseHoldServerOneFragmentModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String classify;
    private String userName;
    private String userPhone;
    private String house_address;
    /**
     * applyIcon and disposeName are plain strings and read as null when not set.
     */
    private String applyIcon;
    private String disposeName;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getApplyIcon() {
        return applyIcon;
    }

    public String getDisposeName() {
        return disposeName;
    }
}
