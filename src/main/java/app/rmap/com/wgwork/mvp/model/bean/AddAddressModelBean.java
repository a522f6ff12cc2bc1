package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of adding a house: the server's code ("200" on success) and its message.
 */
public class AddAddressModelBean {

    private String code;
    private String message;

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
}
