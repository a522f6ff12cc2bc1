/*
 * Carries one repair waiting to be taken, with every field a string except timeTemp. expiredDate
 * and nowDate arrive together, so a remaining time can be worked out against the server's own
 * clock. Of the two writable fields, timeTemp is the one that changes as time passes; classify is
 * the other.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair waiting to be taken. expiredDate and nowDate are millisecond times from the server;
 * timeTemp is the countdown the list keeps from them and lowers each second.
 */
public class RepairServerOneFragmentModelBean {

    private String id;
    private String orderNumber;
    private String startDate;
    private String startTime;
    private String endTime;
    private String userName;
    private String house_address;
    private String isPrivate;
    private String classify;
    private String assistStatus;
    /**
     * Both hold millisecond counts as text and must be parsed before subtracting. For example,
     * expiredDate "1000000" and nowDate "940000" leave 60000 ms, which is one minute.
     */
    private String expiredDate;
    private String nowDate;
    /**
     * A long that stays 0 until setTimeTemp is called.
     */
    private long timeTemp;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getAssistStatus() {
        return assistStatus;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getNowDate() {
        return nowDate;
    }

    public long getTimeTemp() {
        return timeTemp;
    }

    public void setTimeTemp(long timeTemp) {
        this.timeTemp = timeTemp;
    }
}
