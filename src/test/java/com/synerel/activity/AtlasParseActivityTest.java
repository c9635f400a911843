/*
 * Robolectric tests that call the screen's private getImages method by reflection against a local
 * mock server. One checks the request path and that the reply leads to four list items. The other
 * checks that the header map is sent as request headers and the parameter map as query parameters.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AtlasParseActivityTest {

    @Test
    public void parsesTheSharedLinkAtTheChosenApiAndListsThePictures() throws Exception {
        MockWebServer server = new MockWebServer();
        // Two identical replies are queued, enough to answer a second request if the screen sends
        // one.
        server.enqueue(new MockResponse().setBody("xy"));
        server.enqueue(new MockResponse().setBody("xy"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AtlasParseActivity activity = Robolectric.buildActivity(AtlasParseActivity.class).setup().get();
        // The api entry of the configured list (its keys are hidden, so empty) holds the address and type.
        Method getImages = AtlasParseActivity.class.getDeclaredMethod("getImages", String.class, String.class, HashMap.class, HashMap.class, String.class);
        getImages.setAccessible(true);
        getImages.invoke(activity, server.url("/parse?u=").toString(), "", new HashMap<>(), new HashMap<>(), "https://share/1");
        // With both maps empty, the request path is exactly the given address path; the shared
        // link is not appended to it.
        assertEquals("/parse?u=", server.takeRequest().getPath());
        // Waits up to 100 rounds of 50 ms, idling the looper, for the parsed items to reach the
        // count of 4 asserted below.
        for (int i = 0; i < 100 && AtlasParseActivity.getItems(activity).size() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, activity.binding.rv.getAdapter().getItemCount());
        server.shutdown();
    }

    // The api's header map goes out as headers and its parameter map as the query.
    @Test
    public void apiHeadersAreSentAsHeadersAndItsParametersAsTheQuery() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("xy"));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            AtlasParseActivity activity = Robolectric.buildActivity(AtlasParseActivity.class).setup().get();
            Method getImages = AtlasParseActivity.class.getDeclaredMethod("getImages", String.class, String.class, HashMap.class, HashMap.class, String.class);
            getImages.setAccessible(true);
            // Map.of gives immutable maps, so each is copied into the HashMap type the method
            // signature requires.
            getImages.invoke(activity, server.url("/parse").toString(), "", new HashMap<>(Map.of("X-Api", "h")), new HashMap<>(Map.of("q", "v")), "https://share/1");
            RecordedRequest request = server.takeRequest();
            assertEquals("h", request.getHeader("X-Api"));
            // getRequestUrl parses the query, so the check holds whatever other parameters the
            // method adds.
            assertEquals("v", request.getRequestUrl().queryParameter("q"));
            // Waits for the loading dialog to close so the screen's work on this request is
            // finished before the server closes.
            PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        }
    }
}
