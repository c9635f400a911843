package androidx.concurrent.futures;

import android.content.Context;

import com.media.vip.http.HttpRequest;

public final class ufeafufeb5u62aufedd {
    // A new request of the app's HTTP layer.
    public static HttpRequest ثيغه(Context context) {
        return new HttpRequest();
    }
}
