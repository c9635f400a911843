package stats;

import android.content.Context;

public final class StatHelper {

    /** Whether the app secret was stored already (FirstActivity sets the flag when it stores it). */
    public static boolean hasCache(Context context) {
        return StatPrefs.INSTANCE.prefs(context).getBoolean("", false);
    }
}
