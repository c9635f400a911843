/*
 * Drives the Base64 screen's two conversion buttons and checks the text view after each click; the
 * last case uses an empty input.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.misato.vip.databinding.ActivityBase64Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Base64ActivityTest {
    // The charset name the code passes is hidden (""), so both ways end in the code's empty result.
    @Test
    public void encodeAndDecodeRunAsTheCodeMakesThem() {
        ActivityBase64Binding b = Robolectric.buildActivity(Base64Activity.class).setup().get().binding;
        // Seeding "x" before each click shows whether the button wrote anything, since an empty
        // result replaces it.
        b.textview.setText("x");
        b.textInputEditText.setText("hello");
        b.button2.performClick();
        assertEquals("", b.textview.getText().toString());
        b.textview.setText("x");
        b.textInputEditText.setText("aGVsbG8=");
        b.button1.performClick();
        assertEquals("", b.textview.getText().toString());
        b.textview.setText("x");
        b.textInputEditText.setText("");
        b.button1.performClick();
        // Empty input leaves "x" in place and shows a toast instead.
        assertEquals("x", b.textview.getText().toString());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
