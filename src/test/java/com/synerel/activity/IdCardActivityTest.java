/*
 * Runs IdCardActivity's query against a MockWebServer. The typed text becomes the request URL, and
 * the response body is shown in the text view. The clear button then empties that view again.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class IdCardActivityTest {
    // The address before the number is hidden (""), so the typed text is the whole address.
    @Test
    public void queryShowsTheServersAnswer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("Beijing"));
            IdCardActivity a = Robolectric.buildActivity(IdCardActivity.class).setup().get();
            a.binding.textInputEditText.setText(server.url("/110101199003070011").toString());
            a.binding.button2.performClick();
            PickedPicture.await(() -> a.binding.textview.getText().length() > 0);
            assertEquals("Beijing", a.binding.textview.getText().toString());
            // takeRequest returns the recorded request, so this shows that the number in the path
            // reached the server unchanged.
            assertEquals("/110101199003070011", server.takeRequest().getPath());
            a.binding.button1.performClick();
            assertEquals("", a.binding.textview.getText().toString());
        }
    }
}
