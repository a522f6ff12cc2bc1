package app.rmap.com.wgwork.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application named in the manifest. It keeps the application context, which the session
 * (SessionHelper), the stored settings (PreferenceUtils) and the receivers read through
 * getContext().
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
