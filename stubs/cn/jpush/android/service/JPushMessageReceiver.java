/*
 * Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (push service, not served
 * here): a BroadcastReceiver base class that turns the pushes it gets as broadcasts into its
 * callbacks. A push is a broadcast with one of JPush's actions and extras:
 *   cn.jpush.android.intent.REGISTRATION          -> onRegister
 *                                                    (cn.jpush.android.REGISTRATION_ID)
 *   cn.jpush.android.intent.MESSAGE_RECEIVED      -> onMessage (cn.jpush.android.MSG_ID, TITLE,
 *                                                    MESSAGE, EXTRA)
 *   cn.jpush.android.intent.NOTIFICATION_RECEIVED -> onNotifyMessageArrived
 *   cn.jpush.android.intent.NOTIFICATION_OPENED   -> onNotifyMessageOpened
 *                                                    (cn.jpush.android.MSG_ID, NOTIFICATION_ID,
 *                                                    NOTIFICATION_CONTENT_TITLE, ALERT, EXTRA)
 *   cn.jpush.android.intent.CONNECTION            -> onConnected
 *                                                    (cn.jpush.android.CONNECTION_CHANGE)
 * A receiver registered for cn.jpush.android.intent.RECEIVE_MESSAGE gets the same broadcasts under
 * that action, with the push's own action in the string extra "cn.jpush.android.ACTION".
 * The other callbacks are answers to calls that the stand-in answers elsewhere, so they stay empty.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String EXTRA_ACTION = "cn.jpush.android.ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_RECEIVE_MESSAGE.equals(action)) {
            action = intent.getStringExtra(EXTRA_ACTION);
        }
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
            onRegister(context, extras.getString("cn.jpush.android.REGISTRATION_ID"));
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = extras.getString("cn.jpush.android.MSG_ID");
            message.title = extras.getString("cn.jpush.android.TITLE");
            message.message = extras.getString("cn.jpush.android.MESSAGE");
            message.extra = extras.getString("cn.jpush.android.EXTRA");
            onMessage(context, message);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
            onNotifyMessageArrived(context, notification(extras));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
            onNotifyMessageOpened(context, notification(extras));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(action)) {
            onConnected(context, extras.getBoolean("cn.jpush.android.CONNECTION_CHANGE", false));
        }
    }

    private static NotificationMessage notification(Bundle extras) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = extras.getString("cn.jpush.android.MSG_ID");
        message.notificationId = extras.getInt("cn.jpush.android.NOTIFICATION_ID");
        message.notificationTitle = extras.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        message.notificationContent = extras.getString("cn.jpush.android.ALERT");
        message.notificationExtras = extras.getString("cn.jpush.android.EXTRA");
        return message;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }
}
