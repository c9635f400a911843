package stats;

import android.content.Context;

/** The usage-statistics session; once started, the app key stays fixed. */
public final class StatSession {
    private static final StatSession INSTANCE = new StatSession();

    public static StatSession instance() {
        return INSTANCE;
    }

    public void extraCache(Context context) {
        NetApi.instance().extraCache = true;
    }
}
