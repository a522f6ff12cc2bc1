package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One account bound to this login, and whether it is the one logged in.
 */
public class AccountManageBean {

    private String id;
    private String username;
    private String password;
    private String icon;
    private String projectName;
    private boolean isLogin;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getIcon() {
        return icon;
    }

    public String getProjectName() {
        return projectName;
    }

    public boolean isIsLogin() {
        return isLogin;
    }
}
