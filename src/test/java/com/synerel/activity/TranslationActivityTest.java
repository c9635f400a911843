/*
 * Drives the translation screen with typed text and a tap on its action button, then checks
 * through the shared CommonUtils.loadingDialog that the dialog is showing right after the tap and
 * has closed once await returns, and that the result text view is left empty.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationActivityTest {
    @Test
    public void translationOfTheHiddenAddressClosesTheLoadingDialog() throws Exception {
        TranslationActivity a = Robolectric.buildActivity(TranslationActivity.class).setup().get();
        a.binding.textInputEditText.setText("hello");
        a.binding.fab.performClick();
        assertTrue(CommonUtils.loadingDialog.isShowing());
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
        assertEquals("", a.binding.textview.getText().toString());
    }
}
