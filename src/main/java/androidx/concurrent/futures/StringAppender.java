/*
 * Appends first then second to builder, which keeps them, and returns all its text.
 */
package androidx.concurrent.futures;

public final class StringAppender {
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
