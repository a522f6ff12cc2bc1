package app.rmap.com.wgwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept in SharedPreferences under the callers' own numeric keys, for
 * example "1" saved login, "2" user name, "3" password, "5" intro seen, "6" version code of the
 * last start.
 */
public class PreferenceUtils {

    private static final String PREFERENCES_NAME = "wgwork_preferences";

    private static PreferenceUtils instance;

    private final Preferences preferences;

    private PreferenceUtils(Context context) {
        preferences = new Preferences(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    public static synchronized PreferenceUtils getInstance() {
        if (instance == null) {
            instance = new PreferenceUtils(MyApplication.getContext());
        }
        return instance;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * Reads and writes single values; every write is saved at once.
     */
    public static class Preferences {

        private final SharedPreferences sharedPreferences;

        Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public boolean getBoolean(String key) {
            return sharedPreferences.getBoolean(key, false);
        }

        /**
         * An unset key reads as "".
         */
        public String getString(String key) {
            return sharedPreferences.getString(key, "");
        }

        public void putString(String key, String value) {
            sharedPreferences.edit().putString(key, value).apply();
        }

        /**
         * Booleans are stored as booleans, every other value as its text; null removes the key.
         */
        public void put(String key, Object value) {
            if (value == null) {
                sharedPreferences.edit().remove(key).apply();
            } else if (value instanceof Boolean) {
                sharedPreferences.edit().putBoolean(key, (Boolean) value).apply();
            } else {
                putString(key, String.valueOf(value));
            }
        }
    }
}
