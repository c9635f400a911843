/*
 * Robolectric tests for the music screen. One opens it with its media service unbindable, checks
 * the five pages and runs a search from the toolbar's bottom sheet. The other checks that duration
 * formatting carries a rounded 60 seconds into the minute.
 */
package com.misato.vip.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.core.vip.utils.CommonUtils;
import com.media.vip.R;
import com.misato.vip.music.notification.MediaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    @Test
    public void pagesShowAndSearchSheetSearchesTheList() {
        // MediaService can't start here (its media session tag is hidden text): the screen's
        // browser finds it unbindable
        Context app = RuntimeEnvironment.getApplication();
        // bindService for this component then returns false, so the service is never created while
        // the activity sets up.
        shadowOf((Application) app).declareComponentUnbindable(new ComponentName(app, MediaService.class));
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        assertEquals(5, activity.getBinding().viewPager.getAdapter().getItemCount());
        // Leaves page 0 first so the final assertion can see the search move the pager back to the
        // first page.
        activity.getBinding().viewPager.setCurrentItem(3);
        // The toolbar click is expected to open the search bottom sheet, which ShadowDialog
        // records as the latest dialog.
        activity.getBinding().toolbar.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextInputLayout input = sheet.findViewById(R.id.text_input_layout);
        input.getEditText().setText("song");
        // The end icon belongs to the TextInputLayout itself, so its id comes from the Material
        // library's R class, not the app's.
        sheet.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // Runs whatever the click posted before the sheet and pager are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
    }

    /**
     * Compares two formatted strings rather than a literal, so the test holds whatever pattern
     * formatDuration prints.
     */
    @Test
    public void playedTimeCarriesRoundedSecondsIntoTheMinute() {
        // 119.6 s rounds to two whole minutes, not to one minute and sixty seconds.
        assertEquals(CommonUtils.formatDuration(120000), CommonUtils.formatDuration(119600));
    }
}
