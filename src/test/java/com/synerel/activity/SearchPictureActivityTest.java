/*
 * Checks that the fab on the picture search screen starts an activity for result whose intent
 * action is ACTION_GET_CONTENT, the system content chooser.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPictureActivityTest {

    @Test
    public void fabOpensThePictureChooser() {
        SearchPictureActivity activity = Robolectric.buildActivity(SearchPictureActivity.class).setup().get();
        activity.binding.fab.performClick();
        // getNextStartedActivityForResult returns null when nothing was started for result, which
        // would fail here with NullPointerException.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
    }
}
