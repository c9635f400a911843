package androidx.concurrent.futures;

import android.content.Context;

import com.media.vip.http.HttpRequest;

public final class HttpRequestFactory {
    // A new request of the app's HTTP layer.
    public static HttpRequest newRequest(Context context) {
        return new HttpRequest();
    }
}
