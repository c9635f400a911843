package com.google.android.exoplayer2.source.rtsp;

/**
 * The app's task holder in the rtsp package that ViewRunnable's kind 3 runs. Nothing in the app
 * creates one or names its work, so running it does nothing.
 */
public final class ufe99u644ufea9u62c_2 {
    public static void ﺩذحﺽ(ufe99u644ufea9u62c_2 target) {
    }
}
