/*
 * Launches IconMakerActivity with SVG markup as an intent extra and checks two paths. A
 * well-formed 24 by 24 document appears in the image view as a PictureDrawable of that width. An
 * unparsable one still lets the save menu action end by closing the loading dialog.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.view.Menu;

import com.core.vip.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric run real Canvas and Picture code, so the drawable has the
 * SVG's real size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconMakerActivityTest {
    @Test
    public void iconPassedInTheIntentIsDrawnFromItsSvg() {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\"><rect width=\"24\" height=\"24\" fill=\"#ff0000\"/></svg>";
        IconMakerActivity activity = Robolectric.buildActivity(IconMakerActivity.class, new Intent().putExtra("", svg)).setup().get();
        assertEquals(24, ((PictureDrawable) activity.binding.img.getDrawable()).getIntrinsicWidth());
    }

    // An svg that doesn't parse leaves no picture; saving then just closes the loading dialog.
    @Test
    public void savingWhenTheSvgDidNotParseClosesTheLoadingDialog() throws Exception {
        IconMakerActivity activity = Robolectric.buildActivity(IconMakerActivity.class, new Intent().putExtra("", "<svg")).setup().get();
        // Clicks the menu item whose id is Menu.NONE, which is zero; in this activity that item
        // starts the save path.
        shadowOf(activity).clickMenuItem(Menu.NONE);
        PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }
}
