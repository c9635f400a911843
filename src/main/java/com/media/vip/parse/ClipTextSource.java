package com.media.vip.parse;

/** A media address found by {@link ParseExecutor}. */
public class ClipTextSource {
    private final String url;

    public ClipTextSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return url;
    }
}
