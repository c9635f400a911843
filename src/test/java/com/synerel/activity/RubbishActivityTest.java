/*
 * Tests the waste sorting lookup against a local MockWebServer: a search with an empty field sets
 * an error on the input layout, while a search with text sends one request and shows the category
 * from the queued JSON reply.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class RubbishActivityTest {
    // The address around the typed name is hidden (""), so the typed text is the whole address (twice).
    @Test
    public void emptyNameIsRefusedAndTheLookupShowsTheReturnedCategory() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // This is the only response the server gives; the category text sits inside an inner
            // object.
            server.enqueue(new MockResponse().setBody("{\"\":{\"\":\"Hazardous waste\"}}"));
            RubbishActivity a = Robolectric.buildActivity(RubbishActivity.class).setup().get();
            a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(a.binding.textInputLayout.isErrorEnabled());
            // The typed text is itself the server URL, so the path expected below is the /sort?w=
            // prefix followed by that whole URL.
            String name = server.url("/sort?w=").toString();
            a.binding.textInputEditText.setText(name);
            a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // PickedPicture.await is given the condition that the result view has text, so the
            // asserts run only after the reply is shown.
            PickedPicture.await(() -> a.binding.textview1.length() > 0);
            assertEquals("/sort?w=" + name, server.takeRequest().getPath());
            assertEquals("Hazardous waste", a.binding.textview1.getText().toString());
        }
    }
}
