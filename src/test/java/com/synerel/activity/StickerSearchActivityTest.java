/*
 * Types a sticker search and clicks the input layout's end icon, then expects the latest dialog to
 * be closed and the result list to have no adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerSearchActivityTest {

    @Test
    public void searchWithHiddenAddressFailsAndClosesTheLoadingDialog() {
        StickerSearchActivity activity = Robolectric.buildActivity(StickerSearchActivity.class).setup().get();
        activity.binding.textInputEditText.setText("cat");
        // R here is the Material library's class, whose text_input_end_icon id finds the end icon
        // view inside the TextInputLayout.
        activity.binding.textInputLayout.findViewById(R.id.text_input_end_icon).performClick();
        // Idling runs the work the click posted before the dialog and list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
