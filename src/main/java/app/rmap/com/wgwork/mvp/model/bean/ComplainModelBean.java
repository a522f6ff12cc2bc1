package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of filing a complaint: the server's code (200 on success), its message and the new id.
 */
public class ComplainModelBean {

    private int code;
    private String message;
    private String id;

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

    public String getId() {
        return id;
    }
}
