package app.rmap.com.wgwork.mvp.model.bean;

/**
 * One user's chat profile: id, name and icon URL.
 */
public class UserInfoBean {

    private String userId;
    private String userName;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
