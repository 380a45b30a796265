/*
 * Wraps the private SharedPreferences file "app_prefs" with typed getters and setters; each put is
 * written asynchronously through apply, and each get returns the given default when the key is
 * absent.
 */
package sdk.base.core.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrorex.hurricanebooster.App;

/**
 * 本地存储
 */
public class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        // Each call builds a new wrapper over App.getContext(), so callers share the stored file
        // rather than one object, and App's context must be available before any call.
        return new PreferenceStore(App.getContext());
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }
}
