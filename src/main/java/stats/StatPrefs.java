/*
 * A single-instance enum that hands out the private preferences file named "stats" for any
 * context.
 */
package stats;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferences of the usage statistics. */
public enum StatPrefs {
    INSTANCE;

    public SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stats", Context.MODE_PRIVATE);
    }
}
