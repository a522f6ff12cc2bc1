package app.rmap.com.wgwork.bean;

/**
 * Reply to logging in with an account and password: the result code and message.
 */
public class LoginInfoBean {

    private String code;
    private String message;
}
