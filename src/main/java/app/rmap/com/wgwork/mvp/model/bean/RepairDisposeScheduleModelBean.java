package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of a new progress entry on a repair: the server's code (200 on success), its message and the
 * entry's id, which the images are then uploaded under.
 */
public class RepairDisposeScheduleModelBean {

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
