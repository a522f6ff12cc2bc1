/*
 * Stand-in for RongCloud IM's io.rong.imlib.model.MessageContent (IM service, not served here): the
 * content of a message, with the sender's user info attached to it.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
