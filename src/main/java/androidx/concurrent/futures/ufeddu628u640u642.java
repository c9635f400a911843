package androidx.concurrent.futures;

public final class ufeddu628u640u642 {
    public static String بﺙذن(String first, String second) {
        return first + second;
    }
}
