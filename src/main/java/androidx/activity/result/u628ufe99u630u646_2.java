package androidx.activity.result;

public final class u628ufe99u630u646_2 {
    public static StringBuilder ﺯﺵتﻝ(String start) {
        return new StringBuilder(start);
    }
}
