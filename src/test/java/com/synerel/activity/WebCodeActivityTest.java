/*
 * Serves a fixed HTML body from a local MockWebServer, types its address into the screen and
 * submits it, then expects that body as the shown text and /page as the requested path.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WebCodeActivityTest {
    @Test
    public void typedAddressShowsPageSource() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("<html><b>hi</b></html>"));
        // Port 0 lets the system choose a free port, and server.url below builds the address with
        // that port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        WebCodeActivity activity = Robolectric.buildActivity(WebCodeActivity.class).setup().get();
        activity.binding.textInputEditText.setText(server.url("/page").toString());
        // 3 is the value of EditorInfo.IME_ACTION_SEARCH.
        activity.binding.textInputEditText.onEditorAction(3);
        // Polls until the text view is not empty: up to 100 rounds of a 50 ms sleep followed by
        // running the queued main-thread work, about five seconds in all.
        for (int i = 0; i < 100 && activity.binding.text.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("<html><b>hi</b></html>", activity.binding.text.getText().toString());
        assertEquals("/page", server.takeRequest().getPath());
        server.shutdown();
    }
}
