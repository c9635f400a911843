/*
 * Opens the decibel meter without the microphone permission and presses the negative button of the
 * dialog it shows. The dialog must close and the activity must finish.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DecibelActivityTest {
    // Without the microphone permission the meter asks for it; refusing closes the meter.
    @Test
    public void withoutPermissionItAsksAndCancelCloses() {
        DecibelActivity a = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        // Casts to the AndroidX AlertDialog so that the negative button can be fetched; a dialog
        // of any other type fails here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
    }
}
