package com.core.vip.utils;

/** A DecodingConverter whose onSuccess gets the response body as a String[]. */
public abstract class AsyncCallback extends DecodingConverter {

    public AsyncCallback() {
        super(0);
    }

    @Override
    public Object convert(String body) {
        return new String[]{body};
    }
}
