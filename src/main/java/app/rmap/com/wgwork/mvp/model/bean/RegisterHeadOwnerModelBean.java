package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of the house-owner check. The code is a String ("200" on success); isHaveOwner is "1" when
 * the house already has an owner.
 */
public class RegisterHeadOwnerModelBean {

    private String code;
    private String message;
    private String isHaveOwner;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsHaveOwner() {
        return isHaveOwner;
    }
}
