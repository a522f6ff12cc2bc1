/*
 * Handles JPush broadcasts sent as plain intents, choosing what to do by the intent action string.
 * Every broadcast first has its whole extras bundle written to the debug log, with the JSON extra
 * expanded field by field. Registration and custom-message broadcasts are only logged, and
 * notification arrivals also log their title, alert text and extra. When a notification is opened,
 * the JSON extra is read for a "type" and sometimes an "action", which pick an activity and the
 * extras it gets. That activity is then started in a new task, and the extra is logged again
 * afterwards whether or not parsing worked.
 */
package app.rmap.com.wgwork.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import app.rmap.com.wgwork.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushNotReceiver extends BroadcastReceiver {
    private final static String TAG = "JPushNotReceiver";
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // The bundle is logged before the action is checked, so this runs for every action,
        // handled or not.
        LogUtils.logDebug(TAG, "onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        //接收用户注册广播
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.logDebug(TAG, "JPush用户注册成功");
        }
        //接收自定义消息广播
        else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.logDebug(TAG, "接受到推送下来的自定义消息");
        }
        //接收通知广播
        else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.logDebug(TAG, "接受到推送下来的通知");
            // Arrival only logs; no activity is started and nothing is shown from here.
            logNotification(context, bundle);
        }
        //接收通知点击广播
        else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.logDebug(TAG, "用户点击打开了通知");
            try {
                // The extra must be JSON that holds a "type" key, and for repair and house types
                // also an "action" key. getString throws JSONException when a key is missing,
                // which skips the launch below.
                JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));

                // The intent has no component until a case sets one. An unknown type or action
                // leaves it empty, and the check after the switch then starts nothing.
                Intent pushIntent = new Intent();

                // Matching is exact and case-sensitive. For example {"type":"proxy_carport"}
                // targets ProxyInfoListActivity with extra type "2", while {"type":"Cargo"}
                // matches no case and starts nothing.
                switch (json.getString("type")) {
                    case "apply_repair":
                        // The action picks the screen and its "check" value. For example action
                        // "assist_req" opens RepairServerActivity with check "2", "assist_rat"
                        // opens RepairAssListActivity, and an unlisted action leaves the intent
                        // without a target.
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
                                // Here a new intent replaces the empty one instead of calling
                                // setClass, but the result is the same because nothing had been
                                // added yet.
                                pushIntent = new Intent(context, RepairAssListActivity.class);
                                break;
                            case "create_extra":
                            case "accept":
                            case "solve":
                                pushIntent.setClass(context, RepairMineListActivity.class);
                                break;
                        }
                        break;
                    // House screens take "check" as the words "one" and "two", while repair
                    // screens take "1" and "2".
                    case "apply_house":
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
                    // Help and complaint messages share ServerActivity and differ only by check
                    // value: "two" for help, "one" for complaints.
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
                    // The three proxy types go to the same list screen with type "1" for house,
                    // "2" for carport and "3" for shop.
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
                    // The precontract variants use the same 1/2/3 codes as the plain proxy types,
                    // but on ProxyApplyInfoListActivity.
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
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity, and Android rejects startActivity from such a context without this
                // flag.
                if (pushIntent.getComponent() != null) {
                    pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(pushIntent);
                }
            } catch (JSONException e) {
                // A parse failure is only printed. The method then goes on to log the extra, so a
                // bad payload never stops the receiver.
                e.printStackTrace();
            }
            // This runs after the try block whether or not a screen was launched, so each opened
            // notification's extra is logged.
            logExtraJson(context, bundle);
        }
        else {
            // Any other action reaches here and is only logged.
            LogUtils.logDebug(TAG, "Unhandled intent2 - " + intent.getAction());
        }
    }

    /**
     * Reads the title, alert text and JSON extra from the bundle. A missing key gives null, which
     * is logged as the text "null".
     */
    private void logNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        LogUtils.logDebug(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");

        LogUtils.logDebug(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.logDebug(TAG, "extras : " + extras);
    }


    /**
     * Parses the extra and logs it again as JSON. Catching every Exception means a missing or
     * malformed extra only produces a warning.
     */
    private void logExtraJson(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(extra);
            LogUtils.logDebug("TAG Json", jsonObject.toString());
        } catch (Exception e) {
            LogUtils.logWarning(TAG, e.toString());
        }
    }


    /**
     * Builds one "\nkey:..., value:..." line per bundle key. For example, an extra of
     * {"type":"cargo"} becomes the line "key:cn.jpush.android.EXTRA, value: [type - cargo]".
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is stored as an int and the connection flag as a boolean.
            // Bundle.getString returns null for non-String values, so these keys need their typed
            // getters to log the real value.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra gets an info log and is left out of the output instead of being
                // parsed.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.logInfo(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each top-level JSON field becomes its own line under the extra key.
                    // optString turns nested objects into their JSON text and never throws.
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        stringBuilder.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A bad JSON extra only logs an error; the loop goes on with the remaining
                    // bundle keys.
                    LogUtils.logError(TAG, "Get message extra JSON error!");
                }
            } else {
                // Every other key is read as a String, so a key of another type is shown as
                // "null".
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return stringBuilder.toString();
    }
}
