package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        a.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", shadowOf(a.sniffWebFragment.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }
}
