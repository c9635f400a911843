package com.core.vip.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Encodes the query text of the lyrics and music requests for use in their address. */
public final class LyricsUtil {
    public static final LyricsUtil INSTANCE = new LyricsUtil();

    public static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
