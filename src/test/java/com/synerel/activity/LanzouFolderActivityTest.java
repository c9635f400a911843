/*
 * Starts a MockWebServer and passes its URL to LanzouFolderActivity as the folder address. It
 * triggers a pull to refresh and pumps the main looper while the background call fails. It then
 * checks that the refresh state is back to None, the server saw no request and the content card is
 * not visible.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.misato.vip.fragment.PullToRefresh;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LanzouFolderActivityTest {
    // The folder page is fetched (on a pull) with a header whose name is hidden (""): OkHttp refuses
    // it before sending, and the failure ends the refresh with the folder empty.
    @Test
    public void folderPageRequestIsRefusedBeforeItLeavesAndTheRefreshEnds() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // No response is queued: the server is only needed for a real address and for its
            // request count, which shows whether anything was sent.
            server.start();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanzouFolderActivity.class)
                    .putExtra("", server.url("/folder").toString());
            LanzouFolderActivity a = Robolectric.buildActivity(LanzouFolderActivity.class, intent).setup().get();
            PullToRefresh.pull(a.binding.srl);
            for (int i = 0; i < 20; i++) {
                // Twenty rounds of a 25 ms real sleep plus 100 ms of looper time give the worker
                // thread about half a second of wall time. The UI gets two seconds of simulated
                // time to deliver the failure.
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(RefreshState.None, a.binding.srl.getState());
            assertEquals(0, server.getRequestCount());
            assertNotEquals(View.VISIBLE, a.binding.contentCard.getVisibility());
        }
    }
}
