package com.core.vip.utils;

import okhttp3.OkHttpClient;

/** Holds the one OkHttpClient the app sends its requests with. */
public final class HttpClientHolder {
    private static HttpClientHolder instance;
    public final OkHttpClient client;

    private HttpClientHolder(OkHttpClient client) {
        this.client = client;
    }

    public static synchronized HttpClientHolder getInstance(OkHttpClient client) {
        if (instance == null) {
            instance = new HttpClientHolder(client);
        }
        return instance;
    }
}
