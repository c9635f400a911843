/*
 * Exercises JsonFormatActivity's format button. A compact JSON object comes back pretty-printed
 * with one member or array element per line. An empty input only shows a Toast and leaves the
 * earlier output in place.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.misato.vip.databinding.ActivityJsonFormatBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsonFormatActivityTest {
    // Format: the worker breaks the JSON into lines and the main thread shows them.
    @Test
    public void formatBreaksJsonIntoLines() throws Exception {
        ActivityJsonFormatBinding b = Robolectric.buildActivity(JsonFormatActivity.class).setup().get().binding;
        b.textInputEditText.setText("{\"a\":1,\"b\":[2,3]}");
        b.button2.performClick();
        PickedPicture.await(() -> b.textview.getText().length() > 0);
        String out = b.textview.getText().toString();
        String[] lines = out.split("\n");
        assertTrue(out, out.startsWith("{") && out.endsWith("}"));
        // The input {"a":1,"b":[2,3]} gives seven lines: the opening brace, "a":1, the "b" key
        // with its bracket, 2, 3, the closing bracket and the closing brace.
        assertEquals(out, 7, lines.length);
        // Only line endings and contents are checked, so these assertions hold whatever
        // indentation the formatter uses.
        assertTrue(out, lines[1].contains("\"a\":") && lines[1].endsWith("1,"));
        assertTrue(out, lines[2].contains("\"b\":") && lines[2].endsWith("["));
        assertTrue(out, lines[3].endsWith("2,"));
        assertTrue(out, lines[4].endsWith("3"));
        assertTrue(out, lines[5].endsWith("]"));
    }

    // Empty input: a Toast and nothing formatted.
    @Test
    public void emptyInputOnlyToasts() {
        ActivityJsonFormatBinding b = Robolectric.buildActivity(JsonFormatActivity.class).setup().get().binding;
        b.textview.setText("x");
        b.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("x", b.textview.getText().toString());
    }
}
