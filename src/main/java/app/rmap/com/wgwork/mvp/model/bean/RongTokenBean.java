package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of the IM token request. On code 200 the message carries the token.
 */
public class RongTokenBean {

    private int code;
    private String message;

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
}
