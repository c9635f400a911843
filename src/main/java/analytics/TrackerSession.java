/*
 * Accumulates per-page durations and foreground time in one shared instance; recordResume opens an
 * interval that PageTracker.onPause closes.
 */
package analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Time spent per page and in the foreground during this run. */
public final class TrackerSession {
    private static final TrackerSession INSTANCE = new TrackerSession();
    public final Map<String, Long> pageTimes = new HashMap<>();
    public long resumedAt;
    public long activeTime;

    public static TrackerSession getInstance() {
        return INSTANCE;
    }

    public void recordResume(Context context, boolean auto) {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public void recordPageEnd(Context context, String page, boolean auto) {
        Long start = PageTracker.starts.remove(page);
        if (start != null) {
            // Adds to any earlier total, so a page shown twice for 3 s and 5 s ends at 8000 ms; a
            // page with no recorded start is skipped.
            pageTimes.merge(page, SystemClock.elapsedRealtime() - start, Long::sum);
        }
    }
}
