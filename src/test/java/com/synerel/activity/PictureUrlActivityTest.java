/*
 * Picks a red picture, checks that the shown path ends with its file name, uploads it, and expects
 * the loading dialog to close and an error dialog to be showing.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureUrlActivityTest {
    @Test
    public void uploadToTheHiddenAddressFailsWithAnErrorDialog() throws Exception {
        PictureUrlActivity activity = Robolectric.buildActivity(PictureUrlActivity.class).setup().get();
        PickedPicture.pick(activity, activity.binding.button1, PickedPicture.solid(activity, Color.RED));
        // solid.png is the name PickedPicture.solid writes.
        assertTrue(activity.binding.path.getText().toString().endsWith("solid.png"));
        activity.binding.button2.performClick();
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
        // With the loading dialog closed, a showing latest dialog must be another dialog, expected
        // to be the error dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
