package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of a pass or QR card request. The code is a String ("200" on success); qrcard is the text
 * the QR image is made from.
 */
public class QRCodeModelBean {

    private String code;
    private String message;
    private String qrcard;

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

    public String getQrcard() {
        return qrcard;
    }
}
