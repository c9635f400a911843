/*
 * Builds an OkHttp request from public fields and sends it asynchronously. Success and failure
 * callbacks are posted to the main thread. Callers fill url, params, headers, body or files,
 * directly or through the chaining add methods, then call enqueue or one of its aliases. The
 * no-argument methods only return this, so a call chain can end on any of them. toRequest picks
 * the body in a fixed order: files first, then a raw body, then query parameters for GET, and
 * otherwise a form body.
 */
package com.media.vip.http;

import android.os.Handler;
import android.os.Looper;

import com.core.vip.utils.DecodingConverter;
import com.core.vip.utils.HttpClientHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP request: sends itself with OkHttp to url and hands the response body (or the
 * error) to its DecodingConverter on the main thread. type is the HTTP method; when it is not set
 * a request with a body or files is a POST, else a GET whose params go into the query.
 */
public class HttpRequest {
    /**
     * One main-looper handler is shared by all requests, so callbacks run on the UI thread
     * whichever thread OkHttp calls back on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public String url;
    public String type;
    public String body;
    public MediaType mediaType;
    /**
     * Raw maps: addParam stores strings, but toRequest turns any key or value into text with
     * String.valueOf.
     */
    public Map params = new HashMap<>();
    public Map headers = new HashMap<>();
    public final ArrayList<FilePart> files = new ArrayList<>();

    public static class FilePart {
        public String key;
        public String fileName;
        public File file;
    }

    public HttpRequest addParam(String key, Object value) {
        // String.valueOf stores a null value as the text "null" rather than dropping it; a
        // repeated key replaces the earlier value.
        params.put(key, String.valueOf(value));
        return this;
    }

    public HttpRequest add(String key, Object value) {
        return addParam(key, value);
    }

    public HttpRequest param(String key, Object value) {
        return addParam(key, value);
    }

    public HttpRequest addHeader(String key, Object value) {
        // As a map, headers keep only the last value given for a key.
        headers.put(key, String.valueOf(value));
        return this;
    }

    public HttpRequest header(String key, Object value) {
        return addHeader(key, value);
    }

    public HttpRequest setHeader(String key, Object value) {
        return addHeader(key, value);
    }

    public HttpRequest build() {
        return this;
    }

    public HttpRequest send() {
        return this;
    }

    public HttpRequest newCall() {
        return this;
    }

    public HttpRequest getCall() {
        return this;
    }

    public HttpRequest execute() {
        return this;
    }

    public HttpRequest call() {
        return this;
    }

    public HttpRequest prepare() {
        return this;
    }

    public HttpRequest kind() {
        return this;
    }

    /**
     * This method and the aliases that follow all send the request at once.
     */
    public void execute(DecodingConverter callback) {
        enqueue(callback);
    }

    public void get(DecodingConverter callback) {
        enqueue(callback);
    }

    public void subscribe(DecodingConverter callback) {
        enqueue(callback);
    }

    public void setCallback(DecodingConverter callback) {
        enqueue(callback);
    }

    public void addCallback(DecodingConverter callback) {
        enqueue(callback);
    }

    public void enqueue(DecodingConverter callback) {
        OkHttpClient client = HttpClientHolder.getInstance(new OkHttpClient()).client;
        try {
            client.newCall(toRequest()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Called on an OkHttp thread; the post moves the callback onto the main
                    // thread.
                    MAIN.post(() -> callback.onFailure(e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // try-with-resources closes the response on every path through this block,
                    // including the exception thrown for a non-2xx code.
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            // Codes outside 2xx become an IOException, so a 404 reaches onFailure
                            // with the message "HTTP 404".
                            throw new IOException("HTTP " + r.code());
                        }
                        String text = r.body().string();
                        // The body is read on the background thread; convert and onSuccess both
                        // run later on the main thread.
                        MAIN.post(() -> callback.onSuccess(callback.convert(text)));
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
        } catch (RuntimeException e) {
            // Exceptions from building the request, such as a malformed url rejected by
            // HttpUrl.get, go to onFailure instead of reaching the caller.
            MAIN.post(() -> callback.onFailure(e));
        }
    }

    private Request toRequest() {
        // An explicit type wins; otherwise a body or any file makes it POST, else GET. Example:
        // type null, body null and one file give POST.
        String method = type != null ? type : body != null || !files.isEmpty() ? "POST" : "GET";
        HttpUrl.Builder address = HttpUrl.get(url).newBuilder();
        RequestBody requestBody = null;
        // Files force multipart with the params added as form parts alongside them, and body is
        // not used.
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                multipart.addFormDataPart(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            for (FilePart part : files) {
                multipart.addFormDataPart(part.key, part.fileName, RequestBody.create(part.file, null));
            }
            requestBody = multipart.build();
        } else if (body != null) {
            // A raw body is sent with mediaType; params are not sent on this path.
            requestBody = RequestBody.create(body, mediaType);
        } else if (method.equals("GET")) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                address.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        } else {
            // Any other method, such as POST from PostRequest, sends the params as a url-encoded
            // form.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            requestBody = form.build();
        }
        // OkHttp's method() throws IllegalArgumentException when GET has a body or POST has none;
        // enqueue catches that RuntimeException and passes it to onFailure.
        Request.Builder builder = new Request.Builder().url(address.build()).method(method, requestBody);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) headers).entrySet()) {
            builder.addHeader(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return builder.build();
    }
}
