/*
 * Keeps page start times and closes foreground intervals for TrackerSession, which removes a
 * page's start from starts in recordPageEnd and whose resumedAt, set by recordResume, onPause
 * folds into activeTime.
 */
package analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** In-app page tracking: when each page started, and the app's time in the foreground. */
public final class PageTracker {
    /**
     * Keyed by page; starting a page again before it ends overwrites its earlier time.
     */
    static final Map<String, Long> starts = new HashMap<>();

    public static void onPageStart(Context context, String page) {
        if (context != null && !TrackerConfig.getInstance().disabled) {
            starts.put(page, SystemClock.elapsedRealtime());
        }
    }

    public static void onPause(Context context) {
        TrackerSession session = TrackerSession.getInstance();
        // Zero means no open interval, so a second pause adds nothing.
        if (session.resumedAt > 0) {
            session.activeTime += SystemClock.elapsedRealtime() - session.resumedAt;
            session.resumedAt = 0;
        }
    }

    public static boolean isTracking(String mode) {
        return TrackerConfig.getInstance().mode.equals(mode);
    }

    public static boolean isExcluded(Context context) {
        return TrackerConfig.getInstance().excluded.contains(context.getClass());
    }
}
