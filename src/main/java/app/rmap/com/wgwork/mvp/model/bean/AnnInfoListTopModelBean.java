package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of pinning or unpinning an announcement: the server's code (200 on success).
 */
public class AnnInfoListTopModelBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
