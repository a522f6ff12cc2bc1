package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of showing or hiding a mall post: the server's code (200 on success).
 */
public class FactorSpreadInfoListShowModelBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
