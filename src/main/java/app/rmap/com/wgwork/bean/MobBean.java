package app.rmap.com.wgwork.bean;

/**
 * Error that the SMS verification service reports as JSON in its Throwable's message: a status
 * number and a detail text to show the user.
 */
public class MobBean {

    private int status;
    private String detail;

    public String getDetail() {
        return detail;
    }
}
