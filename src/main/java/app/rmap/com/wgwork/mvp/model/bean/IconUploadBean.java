package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of uploading the user's icon: the server's code ("200" on success) and the icon's URL.
 */
public class IconUploadBean {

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
