/*
 * Holds the login reply: outcome code and message, the user's profile and project fields, a token
 * string, and a list of strings named methods. Code, message, empPhone, empSex and rongToken have
 * setters, so those can be changed after login while the others stay as loaded.
 */
package app.rmap.com.wgwork.mvp.model.bean;

import java.util.List;

/**
 * Reply of logging in: the server's code (0 on success), its message and the session of the user.
 */
public class LoginModelBean {

    private int code;
    private String message;
    private String userId;
    private String account;
    private String empName;
    private String empPhone;
    private String empSex;
    private String job;
    private String photo;
    private String houseName;
    private String projectId;
    private String projectName;
    private String rongToken;
    /**
     * getMethods returns the held list itself, or null when none was set; a caller that changes
     * that list changes this object.
     */
    private List<String> methods;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpPhone() {
        return empPhone;
    }

    public void setEmpPhone(String empPhone) {
        this.empPhone = empPhone;
    }

    public String getEmpSex() {
        return empSex;
    }

    public void setEmpSex(String empSex) {
        this.empSex = empSex;
    }

    public String getJob() {
        return job;
    }

    public String getPhoto() {
        return photo;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRongToken() {
        return rongToken;
    }

    /**
     * Replaces the token in place, so every holder of this object sees the new value.
     */
    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public List<String> getMethods() {
        return methods;
    }
}
