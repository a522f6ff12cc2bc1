package app.rmap.com.wgwork.utils;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Activities that a later screen closes: a detail screen pushes itself before opening its reply
 * screen, and the reply screen pops it and finishes it once the reply is sent.
 */
public class ActivityCache {

    private static final ActivityCache instance = new ActivityCache();

    private final Deque<Activity> activities = new ArrayDeque<>();

    public static ActivityCache getInstance() {
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    /**
     * The activity pushed last, or null when none is left.
     */
    public Activity pop() {
        return activities.poll();
    }
}
