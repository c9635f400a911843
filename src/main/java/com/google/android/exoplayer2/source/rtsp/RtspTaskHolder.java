package com.google.android.exoplayer2.source.rtsp;

/**
 * The app's task holder in the rtsp package that ViewRunnable's kind 3 runs. Nothing in the app
 * creates one or names its work, so running it does nothing.
 */
public final class RtspTaskHolder {
    public static void runTask(RtspTaskHolder target) {
    }
}
