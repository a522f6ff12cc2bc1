package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of deleting a property post: the server's code (200 on success).
 */
public class ExpandOneDeleteFragmentModelBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
