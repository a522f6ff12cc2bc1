package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of publishing an announcement: the server's code ("200" on success) and its message.
 */
public class AnnInfoAddModelBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
