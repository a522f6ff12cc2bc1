package app.rmap.com.wgwork.mvp.model.bean;

/**
 * Reply of binding an account: the server's code (200 on success), its message and the account.
 */
public class AccountManageBindBean {

    private int code;
    private String message;
    private String username;
    private String password;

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

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
