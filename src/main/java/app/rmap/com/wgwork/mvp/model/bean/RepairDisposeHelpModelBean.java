package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of an action: the server's code (200 on success) and its message.
 */
public class RepairDisposeHelpModelBean {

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
