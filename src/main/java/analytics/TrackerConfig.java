/*
 * Holds one shared, mutable set of tracking switches that PageTracker reads on each call.
 */
package analytics;

import java.util.HashSet;
import java.util.Set;

/** Settings of the in-app page tracking. */
public final class TrackerConfig {
    private static final TrackerConfig INSTANCE = new TrackerConfig();
    public boolean disabled;
    public String mode = "";
    /**
     * Matched by exact class, not by subclasses.
     */
    public final Set<Class<?>> excluded = new HashSet<>();

    public static TrackerConfig getInstance() {
        return INSTANCE;
    }
}
