/*
 * Stand-in for JPush's cn.jpush.android.api.NotificationMessage (push service, not served here):
 * a notification as the JPushMessageReceiver callbacks get it; notificationExtras is the JSON sent
 * with the push.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
