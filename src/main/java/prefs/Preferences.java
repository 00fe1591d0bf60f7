package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings (ad_status, ad_count, token_key and the ad ids), kept in
 * SharedPreferences.
 */
public class Preferences {

    public final SharedPreferences preferences;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        return new Preferences(context);
    }

    /** An unset key gives "", so callers can compare the result directly. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }
}
