/*
 * Serves a two-character body from a local MockWebServer and opens the details screen with that
 * server's address in its intent. It then checks the request path, the number of listed parts and
 * that no dialog stays showing. The load finishes off the main thread, so the test polls the main
 * looper until the list gets an adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AvatarDetailsActivityTest {

    @Test
    public void loadsThePageItIsGivenAndListsItsParts() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ab"));
        // Port 0 lets the system choose a free port, and binding to the loopback address keeps the
        // request on this machine.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The caller passes the page address under its (hidden, so empty) extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarDetailsActivity.class)
                .putExtra("", server.url("/avatar/7").toString());
        AvatarDetailsActivity activity = Robolectric.buildActivity(AvatarDetailsActivity.class, intent).setup().get();
        // takeRequest blocks until the request arrives, so this also shows that the load started
        // during setup.
        assertEquals("/avatar/7", server.takeRequest().getPath());
        // Up to 100 rounds of 50 ms, about five seconds in all, each followed by draining the main
        // looper so that posted results reach the views.
        for (int i = 0; i < 100 && activity.binding.rv.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The two-character body "ab" gives two rows.
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        // The server's reply itself is not shown to the user.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest != null && latest.isShowing());
        server.shutdown();
    }
}
