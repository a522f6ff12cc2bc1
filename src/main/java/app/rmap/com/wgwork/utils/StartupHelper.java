package app.rmap.com.wgwork.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.rmap.com.wgwork.receiver.TimedReminderReceiver;

/**
 * Starts what runs in the background once the app is open: the timed reminder, which
 * TimedReminderReceiver handles every REMIND_INTERVAL ms by reloading the pending task counts.
 */
public class StartupHelper {

    private static final long REMIND_INTERVAL = 5 * 60 * 1000;

    private static final StartupHelper instance = new StartupHelper();

    public static StartupHelper getInstance() {
        return instance;
    }

    /**
     * Schedules the repeating reminder; calling it again replaces the schedule.
     */
    public void start(Context context) {
        Context appContext = context.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        PendingIntent reminder = PendingIntent.getBroadcast(appContext, 0,
                new Intent(appContext, TimedReminderReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + REMIND_INTERVAL, REMIND_INTERVAL, reminder);
    }
}
