/*
 * Runs on each broadcast it receives: when a user session is active, it asks the server for the
 * main-screen data through ApiClient. In the asynchronous success callback it stores the response
 * in SessionHelper, then adds up two session counters. A positive total with voice enabled wakes
 * the screen, vibrates, posts an ongoing notification with the count and speaks the same text. A
 * total of zero or less cancels that notification. Both posting and cancelling use notification id
 * 5231, so a new reminder replaces the old one.
 */
package app.rmap.com.wgwork.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.MyApplication;
import app.rmap.com.wgwork.utils.VoiceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimedReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logDebug("TimedReminderReceiver", DateUtils.getInstance().getCurrentTime() + ",isLogin：" + SessionHelper.getInstance().isLogin());
        // The fetch is asynchronous, so onReceive returns before any reminder is shown.
        fetchMessageCount();
    }

    public void fetchMessageCount() {
        if (SessionHelper.getInstance().isLogin()) {
            ApiClient.getInstance().loadMain(new Callback<MainModelBean>() {
                @Override
                public void onResponse(Call<MainModelBean> call, Response<MainModelBean> response) {
                    // The response is stored in the session first, because refreshReminder reads
                    // its totals from SessionHelper rather than from this response.
                    MainModelBean modelBean = response.body();
                    SessionHelper.getInstance().setMessageNumAll(modelBean);
                    refreshReminder();
                }

                // Failures are ignored, so the notification stays as it was until a later
                // broadcast succeeds.
                @Override
                public void onFailure(Call<MainModelBean> call, Throwable t) {

                }
            });
        }
    }

    public void refreshReminder() {

        // For example, getOneAll() of 2 and getTwoAll() of 3 give 5, so the spoken and shown text
        // reads "您有5个任务等待处理".
        int messageNumAll = SessionHelper.getInstance().getOneAll() + SessionHelper.getInstance().getTwoAll();
        if (messageNumAll > 0) {
            // When voice is disabled and tasks are pending, nothing happens, and an existing
            // notification is neither updated nor cancelled.
            if (VoiceUtils.getInstance().isEnabled()) {
                wakeScreen();
                vibrate2();
                showNotification(messageNumAll);
                showToast("您有" + messageNumAll + "个任务等待处理");
            }
        } else {
            cancelNotification();
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    public void wakeScreen() {
        PowerManager powermanager = (PowerManager) MyApplication.getContext().getSystemService(Context.POWER_SERVICE);

        // The wake lock is taken only when the screen is off. ACQUIRE_CAUSES_WAKEUP makes
        // acquiring it turn the screen on, and the lock is released right after.
        if (powermanager.isScreenOn()) {
        } else {
            PowerManager.WakeLock wl = powermanager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            wl.acquire(10000);
            wl.release();
        }
    }

    public void vibrate2() {
        //定义震动的时间 long[] pattern={等待震动的时间，震动时间，等待震动，震动，等待震动，震动}、
        //如果只是震动一次，index的值为-1，（如果index=2，就会从pattern的索引为2开始循环震动）
        long[] pattern = {600, 800, 200, 400, 600, 800, 200, 400};
        Vibrator vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern runs once for 4000 ms in all: four buzzes of 800, 400, 800 and 400 ms, each
        // after waits of 600, 200, 600 and 200 ms.
        vibrator.vibrate(pattern, -1);
    }

    public void showNotification(int messageNumAll) {
        NotificationManager mNotifyManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(MyApplication.getContext());

        // setOngoing(true) means the user cannot swipe the notification away, so only
        // cancelNotification removes it once the total drops to zero.
        mNotifyBuilder.setContentTitle("任务待处理")
                .setContentText("您有" + messageNumAll + "个任务等待处理")
                .setTicker("您有" + messageNumAll + "个任务等待处理")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX) //设置该通知优先级
                .setOngoing(true)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setSmallIcon(R.drawable.app_logo);
        Notification notification = mNotifyBuilder.build();

        // The fixed id 5231 makes each refresh replace the previous notification instead of adding
        // another, and cancelNotification must use the same id.
        mNotifyManager.notify(5231, notification);
    }

    public void cancelNotification() {
        NotificationManager mNotifyManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyManager.cancel(5231);
    }

    /**
     * The text is spoken through VoiceUtils rather than shown on screen.
     */
    public void showToast(String text) {
        VoiceUtils.getInstance().speak(text);
    }
}
