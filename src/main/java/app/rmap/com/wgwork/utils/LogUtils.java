/*
 * Thin wrappers over android.util.Log, one for each level. String.valueOf turns a null message
 * into the text "null", so Log never receives a null message.
 */
package app.rmap.com.wgwork.utils;

import android.util.Log;

/**
 * Writes to the Android log at the named level.
 */
public class LogUtils {

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
