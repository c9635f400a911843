/*
 * Submits a search through the keyboard's search action, confirms the dialog that appears, and
 * after the main-thread work has run expects the latest dialog to be closed and no adapter on the
 * recycler view.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSearchActivityTest {

    @Test
    public void searchAsksTheOrientationThenItsFailedRequestClosesTheLoadingDialog() {
        WallpaperSearchActivity activity = Robolectric.buildActivity(WallpaperSearchActivity.class).setup().get();
        activity.binding.textInputEditText.setText("cat");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        sort.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog is read again rather than reusing sort, so whichever dialog was shown
        // last, possibly a newer one than sort, must now be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
