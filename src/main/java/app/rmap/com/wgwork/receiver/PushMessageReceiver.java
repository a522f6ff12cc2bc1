/*
 * Handles JPush callbacks through the SDK's JPushMessageReceiver, with one overridden method per
 * event type. Each event is written to the error log. Opening a notification parses its extras
 * JSON and starts the matching activity in a new task, using the same type/action table as the
 * intent-based receiver in the same package. Arrival, dismissal, registration, connection and
 * command results are only logged, and the tag, alias and mobile-number callbacks pass straight to
 * the superclass. Custom messages are logged and then handed to handleCustomMessage.
 */
package app.rmap.com.wgwork.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.rmap.com.wgwork.mvp.decoration.DecListActivity;
import app.rmap.com.wgwork.mvp.view.HouseHoldServerActivity;
import app.rmap.com.wgwork.mvp.view.ProxyApplyInfoListActivity;
import app.rmap.com.wgwork.mvp.view.ProxyInfoListActivity;
import app.rmap.com.wgwork.mvp.view.RepairAssListActivity;
import app.rmap.com.wgwork.mvp.view.RepairMineListActivity;
import app.rmap.com.wgwork.mvp.view.RepairServerActivity;
import app.rmap.com.wgwork.mvp.view.ServerActivity;
import app.rmap.com.wgwork.mvp.view.ShopListActivity;
import app.rmap.com.wgwork.mvp.view.SmartSpaceApplyListActivity;
import app.rmap.com.wgwork.mvp.view.UserListActivity;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPushMessageReceiver";

    /**
     * 应用的自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage message) {
        // All callbacks here log at error level, so these lines show even where lower log levels
        // are filtered out.
        Log.e(TAG, "[onMessage] " + message);
        handleCustomMessage(context, message);
    }

    /**
     * 通知打开
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);

        try {
            // notificationExtras must be a JSON string with a "type" key, and repair and house
            // types also need an "action" key. A missing key or bad JSON throws JSONException,
            // which is caught below so no activity starts.
            JSONObject json = new JSONObject(message.notificationExtras);

            // The intent has no component until a case sets one. Unmatched types or actions leave
            // it without a target, so the launch check skips it.
            Intent pushIntent = new Intent();

            // Routing uses exact string matches. For example {"type":"apply_help"} opens
            // ServerActivity with check "two", and {"type":"apply_complain"} opens it with check
            // "one".
            switch (json.getString("type")) {
                case "apply_repair":
                    // Create, assist-time and over events open the repair screen with check "1".
                    // Assist requests and applicant ratings use check "2". Assist ratings open the
                    // assist list, and create_extra/accept/solve open the user's own repair list.
                    switch (json.getString("action")) {
                        case "create":
                        case "assist_time":
                        case "over":
                            pushIntent.setClass(context, RepairServerActivity.class);
                            pushIntent.putExtra("check", "1");
                            break;
                        case "assist_req":
                        case "assist_rat_applyuser":
                            pushIntent.setClass(context, RepairServerActivity.class);
                            pushIntent.putExtra("check", "2");
                            break;
                        case "assist_rat":
                            pushIntent = new Intent(context, RepairAssListActivity.class);
                            break;
                        case "create_extra":
                        case "accept":
                        case "solve":
                            pushIntent.setClass(context, RepairMineListActivity.class);
                            break;
                    }
                    break;
                case "apply_house":
                    // Only "create" and "assist_user" open the household screen, with check "one"
                    // and "two"; any other action starts nothing.
                    switch (json.getString("action")) {
                        case "create":
                            pushIntent = new Intent(context, HouseHoldServerActivity.class);
                            pushIntent.putExtra("check", "one");
                            break;
                        case "assist_user":
                            pushIntent = new Intent(context, HouseHoldServerActivity.class);
                            pushIntent.putExtra("check", "two");
                            break;
                    }
                    break;
                case "apply_help":
                    pushIntent = new Intent(context, ServerActivity.class);
                    pushIntent.putExtra("check", "two");
                    break;
                case "apply_complain":
                    pushIntent = new Intent(context, ServerActivity.class);
                    pushIntent.putExtra("check", "one");
                    break;
                case "apply_space":
                    pushIntent = new Intent(context, SmartSpaceApplyListActivity.class);
                    break;
                // Proxy info lists are told the category by the type extra: "1" house, "2"
                // carport, "3" shop. The precontract cases below reuse these codes on the
                // apply-list screen.
                case "proxy_house":
                    pushIntent.setClass(context, ProxyInfoListActivity.class);
                    pushIntent.putExtra("type", "1");
                    break;
                case "proxy_carport":
                    pushIntent.setClass(context, ProxyInfoListActivity.class);
                    pushIntent.putExtra("type", "2");
                    break;
                case "proxy_shop":
                    pushIntent.setClass(context, ProxyInfoListActivity.class);
                    pushIntent.putExtra("type", "3");
                    break;
                case "proxy_house_precontract":
                    pushIntent.setClass(context, ProxyApplyInfoListActivity.class);
                    pushIntent.putExtra("type", "1");
                    break;
                case "proxy_carport_precontract":
                    pushIntent.setClass(context, ProxyApplyInfoListActivity.class);
                    pushIntent.putExtra("type", "2");
                    break;
                case "proxy_shop_precontract":
                    pushIntent.setClass(context, ProxyApplyInfoListActivity.class);
                    pushIntent.putExtra("type", "3");
                    break;
                case "apply_user":
                    pushIntent = new Intent(context, UserListActivity.class);
                    break;
                case "cargo":
                    pushIntent = new Intent(context, ShopListActivity.class);
                    break;
                case "apply_dec":
                    pushIntent = new Intent(context, DecListActivity.class);
                    break;
            }
            // A component is set only when some case matched. NEW_TASK is needed because the
            // callback's context is not an Activity.
            if (pushIntent.getComponent() != null) {
                pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(pushIntent);
            }
        } catch (JSONException e) {
            // A parse failure is printed and ignored, so opening a bad notification does nothing
            // visible.
            e.printStackTrace();
        }
    }

    /**
     * 消息收到 通知
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Arrival is only logged; navigation happens only when the user opens the notification.
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    /**
     * 通知 清除 被删除
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        // Dismissal is only logged and changes no app state.
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * 注册结果
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is logged here and not stored by this code.
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        // The connection state change is only logged.
        Log.e(TAG, "[onConnected] " + connected);
    }

    /**
     * 命令 结果
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * tag 结果
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        // Tag results go straight to the JPush base class with no handling added here.
        super.onTagOperatorResult(context, message);
    }

    /**
     * 检验 tag 结果
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        super.onCheckTagOperatorResult(context, message);
    }

    /**
     * 别名 操作结果
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
    }

    /**
     * 手机号码 操作结果
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        super.onMobileNumberOperatorResult(context, message);
    }

    /**
     * Custom messages come here from onMessage after they are logged.
     */
    private void handleCustomMessage(Context context, CustomMessage message) {

    }


}
