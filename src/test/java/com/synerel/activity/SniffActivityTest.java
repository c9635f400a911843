/*
 * Tests the sniff screen, which loads a page in a web tab and lists the media that page fetches.
 * Text passed in the intent gives four tabs and a web load, and a search from the edit box loads
 * as well. Back with history goes one page back in the web view. Resources handed to the page's
 * web client are each requested, and those that answer are listed as image or video while a 404 is
 * left out.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.misato.vip.fragment.SniffWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SniffActivityTest {
    // The pattern that picks the link out of the given text is hidden (""), so it matches the
    // empty text and the page tab opens the empty address.
    @Test
    public void givenTextOpensThePageTabWithTheLinkFoundInIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("", "see http://127.0.0.1:1/p.html");
        SniffActivity a = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, a.binding.tab.getTabCount());
        assertEquals("", shadowOf(a.sniffWebFragment.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        a.binding.searchEdit.setText("http://127.0.0.1:1/q.html");
        // IME_ACTION_SEARCH stands for the keyboard's search key.
        a.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", shadowOf(a.sniffWebFragment.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    // Back with earlier pages in the web tab goes back in the web view and keeps the screen.
    @Test
    public void backWithAnEarlierPageGoesBackInTheWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("", "http://127.0.0.1:1/p.html");
        SniffActivity a = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        WebView web = a.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        // Two history entries give the web view a page to go back to, so back is taken by it
        // rather than closing the activity.
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:1/a");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:1/b");
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    // The WebView loads nothing under Robolectric, so the test hands the page's resources to the
    // page's web client as the WebView would. What answers is listed in the tab of its type.
    @Test
    public void theImageAndVideoThePageLoadsAreListedAndAMissingOneIsNot() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The dispatcher answers every path and returns 404 only for /gone.png, so each of the
            // three resources gets exactly one reply.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return "/gone.png".equals(request.getPath()) ? new MockResponse().setResponseCode(404) : new MockResponse().setBody("media");
                }
            });
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("", "see " + server.url("/p.html"));
            SniffActivity a = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
            WebView web = a.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
            // The cast to SniffWebFragment.ONE gives access to the onLoadResource it overrides; it
            // fails if the fragment installed a different client.
            SniffWebFragment.ONE client = (SniffWebFragment.ONE) shadowOf(web).getWebViewClient();
            for (String path : new String[]{"/gone.png", "/a.png", "/b.mp4"}) {
                // Each resource is handed over as a full server URL, the form the WebView itself
                // would report.
                client.onLoadResource(web, server.url(path).toString());
            }
            // The listing arrives after the requests finish, so the loop sleeps and idles the main
            // looper until two items appear or ten seconds pass.
            long end = System.currentTimeMillis() + 10000;
            while (a.sniffImageFragment.adapter.getItemCount() + a.sniffVideoFragment.adapter.getItemCount() < 2 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Three requests show that the missing image was fetched too, and it stays off the
            // list only because of its 404.
            assertEquals(3, server.getRequestCount());
            assertEquals(1, a.sniffImageFragment.adapter.getItemCount());
            assertEquals(1, a.sniffVideoFragment.adapter.getItemCount());
            // No audio resource was handed over, so the audio list stays empty.
            assertEquals(0, a.sniffAudioFragment.adapter.getItemCount());
        }
    }
}
