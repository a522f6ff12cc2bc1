package app.rmap.com.wgwork.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: a click that comes less than MIN_CLICK_DELAY_TIME ms after the last click
 * that counted is ignored. A click at the same instant as the last one is not taken for a repeat.
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when the click should be handled, false for a repeat within MIN_CLICK_DELAY_TIME.
     */
    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        if (elapsed > 0 && elapsed < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
