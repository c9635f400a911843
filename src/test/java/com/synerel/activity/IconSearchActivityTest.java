/*
 * Types a query into IconSearchActivity, fires the IME search action and runs the main looper. It
 * then checks that the latest dialog, the loading dialog, is closed and that the result list got
 * no adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IconSearchActivityTest {

    @Test
    public void searchWithHiddenAddressFailsAndClosesTheLoadingDialog() {
        IconSearchActivity activity = Robolectric.buildActivity(IconSearchActivity.class).setup().get();
        activity.binding.textInputEditText.setText("cat");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
