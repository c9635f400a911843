package androidx.concurrent.futures;

public final class u628ufe99u630u646_2 {
    public static String ﺵﺱﻭع(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
