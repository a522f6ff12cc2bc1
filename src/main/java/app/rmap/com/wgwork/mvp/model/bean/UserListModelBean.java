/*
 * Carries one registered user awaiting review as read-only strings: the account details, the owner
 * and the owner's phone, memberType, the house as projectName, building, unit and number, the card
 * type and number, and recordTime. Because the class is Serializable, a whole entry can be passed
 * as one object without copying its fields one by one.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.io.Serializable;

/**
 * One registered user waiting for review: the account, the house applied for and the card given.
 */
public class UserListModelBean implements Serializable {

    /**
     * id and userId are two separate keys, and this class does not show how they relate, so one
     * should not be used in place of the other.
     */
    private String id;
    private String userId;
    private String username;
    private String account;
    private String phone;
    private String owner;
    private String ownerPhone;
    private String memberType;
    private String projectName;
    private String building;
    private String unit;
    private String number;
    private String cardType;
    private String cardNumber;
    private String recordTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getOwner() {
        return owner;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getBuilding() {
        return building;
    }

    public String getUnit() {
        return unit;
    }

    public String getNumber() {
        return number;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRecordTime() {
        return recordTime;
    }
}
