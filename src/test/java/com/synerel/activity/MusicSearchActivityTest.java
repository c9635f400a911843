/*
 * Checks the keyword dialog that the music search screen shows at launch: pressing the positive
 * button on an empty field must set an error on the input layout, and once a keyword is typed the
 * same button starts a search that fails, leaving every dialog closed, the activity still running
 * and the list with no adapter.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.media.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchActivityTest {
    @Test
    public void searchDialogAsksForKeywordAndSearchFailsQuietly() throws Exception {
        MusicSearchActivity activity = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        // Drains the tasks queued during start-up so the keyword dialog exists before it is
        // fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout input = dialog.findViewById(R.id.text_input_layout);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(input.getError());
        input.getEditText().setText("song");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The search address is hidden, so the request fails and only the loading dialog closes.
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The keyword dialog must be dismissed as well.
        assertFalse(dialog.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
