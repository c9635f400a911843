/*
 * Starts a StringBuilder holding start, for callers to append to.
 */
package androidx.activity.result;

public final class StringBuilderFactory {
    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
