package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the values in a preferences file of its own, apart from the settings screen's default
 * file, whose switches keep booleans under some of the same keys.
 */
public class PrefsHelperImpl extends PrefsHelper {
    private final SharedPreferences preferences;

    public PrefsHelperImpl(Context context) {
        preferences = context.getSharedPreferences("PrefsHelper", Context.MODE_PRIVATE);
    }

    @Override
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    @Override
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
