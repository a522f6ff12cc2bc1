/*
 * Carries one repair with an assistance request for a list row, all as strings and read-only from
 * outside: id, order number, reporter, house address, repair type, assistStatus, disposeName and
 * assistContent.
 */
package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One repair whose worker asked for assistance.
 */
public class RepairServerFourFragmentModelBean {

    /**
     * Nothing in the class sets these fields, so each stays null until filled from outside, and
     * any getter can return null.
     */
    private String id;
    private String orderNumber;
    private String userName;
    private String house_address;
    private String repairType;
    private String assistStatus;
    private String disposeName;
    private String assistContent;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getAssistStatus() {
        return assistStatus;
    }

    public String getDisposeName() {
        return disposeName;
    }

    public String getAssistContent() {
        return assistContent;
    }
}
