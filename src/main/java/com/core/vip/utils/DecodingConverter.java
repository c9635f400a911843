package com.core.vip.utils;

/**
 * Callback of the app's HTTP layer (com.media.vip.http.HttpRequest): gets the response body, or
 * the error, on the main thread. onFailure passes the error on to onError.
 */
public abstract class DecodingConverter {

    public DecodingConverter(int kind) {
    }

    public void onSuccess(Object data) {
    }

    public void onError(Exception e) {
    }

    public void onFailure(Exception e) {
        onError(e);
    }

    /** What onSuccess gets for a response body. */
    public Object convert(String body) {
        return body;
    }
}
