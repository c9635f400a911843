/*
 * Runs HttpRequest and PostRequest against a local MockWebServer and checks what reaches a
 * DecodingConverter callback. Success must deliver the body and failure an exception, both on the
 * main looper. The send helper polls result, so result must be null before each call.
 */
package com.media.vip.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.vip.utils.DecodingConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpRequestTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Set by either callback; null means no callback has arrived yet.
     */
    private Object result;
    /**
     * Records whether the last callback ran on the main looper.
     */
    private boolean onMain;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void send(HttpRequest request) throws InterruptedException {
        request.build().enqueue(new DecodingConverter(1) {
            @Override
            public void onSuccess(Object data) {
                onMain = Looper.myLooper() == Looper.getMainLooper();
                result = data;
            }

            @Override
            public void onError(Exception e) {
                onMain = Looper.myLooper() == Looper.getMainLooper();
                result = e;
            }
        });
        // Up to 100 rounds of 50 ms, about 5 seconds, idling the main looper each round so
        // callbacks posted to it can run.
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getBringsBodyToCallbackOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
        HttpRequest request = new HttpRequest();
        request.url = server.url("/list").toString();
        // For a GET the parameter must end up in the query string, as the path assertion below
        // shows.
        request.addParam("page", 2);
        request.addHeader("User-Agent", "test");
        send(request);
        assertEquals("{\"ok\":1}", result);
        assertTrue(onMain);
        // takeRequest returns the request the server received, so method, path and header can be
        // checked.
        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("/list?page=2", recorded.getPath());
        assertEquals("test", recorded.getHeader("User-Agent"));
    }

    @Test
    public void postSendsFormParams() throws Exception {
        server.enqueue(new MockResponse().setBody("done"));
        PostRequest request = new PostRequest();
        request.url = server.url("/post").toString();
        // A POST must send the parameter as a form body instead.
        request.param("k", "v");
        send(request);
        assertEquals("done", result);
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("k=v", recorded.getBody().readUtf8());
    }

    @Test
    public void failureReachesOnError() throws Exception {
        // A 500 status must count as a failure and reach onError.
        server.enqueue(new MockResponse().setResponseCode(500));
        HttpRequest request = new HttpRequest();
        request.url = server.url("/broken").toString();
        send(request);
        assertTrue(result instanceof Exception);
        assertTrue(onMain);
        // result is cleared so that the next send waits for a fresh callback.
        result = null;
        // An empty URL must also end in onError rather than throwing to the caller.
        request.url = "";
        send(request);
        assertNotNull(result);
        assertTrue(result instanceof Exception);
    }
}
