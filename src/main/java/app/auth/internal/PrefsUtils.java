/*
 * Reads and writes values in one private SharedPreferences file named one_key_login, fetched anew
 * from the Context on each call.
 */
package app.auth.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one-key login internals' own saved values (switches and counters such as cl_jm_f3).
 */
public class PrefsUtils {
    private static final String NAME = "one_key_login";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * def comes back when the key is absent.
     */
    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /**
     * A value stored under key with another type makes SharedPreferences throw ClassCastException
     * rather than return def.
     */
    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background, while later reads see the new value at once.
        prefs(context).edit().putInt(key, value).apply();
    }
}
