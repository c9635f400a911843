/*
 * Drives GameSearchActivity's search field through the IME search action. With no text, the input
 * layout shows an error. Typing text clears that error, and a second search shows the shared
 * CommonUtils loading dialog.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSearchActivityTest {
    @Test
    public void emptySearchIsRefusedAndAGameNameStartsLoading() {
        GameSearchActivity a = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("mario");
        // Setting text alone turns the error off, before any search is sent.
        assertFalse(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(CommonUtils.loadingDialog.isShowing());
    }
}
