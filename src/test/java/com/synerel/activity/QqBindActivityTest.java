/*
 * Clicks through the bind screen: the button opens an AlertDialog, the dialog's positive button
 * dismisses it, and the toolbar's first child, used as the back control, finishes the activity.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QqBindActivityTest {
    @Test
    public void buttonOpensTheLineDialogThatItsOkClosesAndTheToolbarGoesBack() {
        QqBindActivity activity = Robolectric.buildActivity(QqBindActivity.class).setup().get();
        activity.binding.button.performClick();
        // Idling the main looper runs the work the click posted, so the dialog exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // getChildAt(0) depends on the back control being the toolbar's first child.
        activity.binding.toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
