package com.media.vip.parse;

import android.app.Activity;

/** Shared parser: opens {@code request} (parse api + page) and reports the first media address. */
public class VideoParser {
    public static VideoParser instance;
    public static String userAgent;
    public long timeout;
    public Callback callback;
    public ParseExecutor executor;
    public String request;
    private final Activity activity;

    public interface Callback {
        void onParseSuccess(ClipTextSource result);

        void onParseError();
    }

    public VideoParser(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        executor.execute(activity, request, userAgent, timeout, callback);
    }
}
