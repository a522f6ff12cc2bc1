package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of a rating: the server's code (200 on success), its message, and the rating as stored.
 */
public class StarModleBean {

    private int code;
    private String message;
    private String star;
    private String starContent;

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

    public String getStar() {
        return star;
    }

    public String getStarContent() {
        return starContent;
    }
}
