package unnamed;

import android.content.Context;

/**
 * The app's own settings: what is put under a key is read back under it; an unset key reads as
 * null, 0 or false. Also counts the openings of the history screen.
 */
public abstract class PrefsHelper {
    /** Openings of the history screen after which the count starts again. */
    private static final int COUNT_LIMIT = 5;

    public static PrefsHelper prefs;
    public static int openCount;

    public static boolean isCountReached(Context context, int count) {
        return count >= COUNT_LIMIT;
    }

    public static void onCountReached() {
        openCount = 0;
    }

    public abstract void put(String key, String value);

    public abstract void put(String key, int value);

    public abstract void put(String key, long value);

    public abstract void put(String key, boolean value);

    public abstract String getString(String key);

    public abstract int getInt(String key);

    public abstract long getLong(String key);

    public abstract boolean getBoolean(String key);
}
