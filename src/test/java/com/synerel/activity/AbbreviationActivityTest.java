/*
 * Robolectric test that presses search on the abbreviation screen twice. With empty input the
 * field must show an error; with a word whose lookup fails, the loading dialog must appear, close,
 * and leave the list without an adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import android.view.inputmethod.EditorInfo;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbbreviationActivityTest {
    @Test
    public void emptyAbbreviationIsRefusedAndAFailedLookupShowsNoRows() throws Exception {
        AbbreviationActivity a = Robolectric.buildActivity(AbbreviationActivity.class).setup().get();
        // onEditorAction acts as the keyboard's search key.
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("yyds");
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The dialog is checked right after the action, before any looper time passes, so it must
        // be shown synchronously.
        assertTrue(CommonUtils.loadingDialog.isShowing());
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
        // A null adapter marks that the failed lookup filled no rows.
        assertNull(a.binding.rv.getAdapter());
    }
}
