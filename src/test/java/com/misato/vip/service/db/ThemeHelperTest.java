/*
 * Robolectric test that opens the theme dialog from the first fragment, confirms the current
 * choice and reopens it to check the saved selection. It then checks that a newly created activity
 * resolves colorSecondary to the chosen theme's colour.
 */
package com.misato.vip.service.db;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.media.vip.Constants.ThemeType;
import com.media.vip.R;
import com.misato.vip.fragment.OneFragment;
import com.synerel.activity.MiniEnglishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeHelperTest {
    // The code lists one theme (DEFAULT, key hidden as ""): choosing it saves it, the dialog opens
    // again on the saved choice, and the next screen wears its overlay.
    @Test
    public void chosenThemeIsSavedReopensAndIsAppliedOnTheNextScreen() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // Applied before setup runs onCreate so the fragment's AppCompat views can inflate.
        c.get().setTheme(R.style.AppTheme);
        OneFragment f = new OneFragment();
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // This image is expected to open the theme chooser, which ShadowDialog captures as the
        // latest dialog.
        f.binding.towBottomImage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows one row per ThemeType value.
        assertEquals(ThemeType.values().length, dialog.getListView().getCount());
        // No row is tapped first, so the positive button confirms whatever row is already checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        f.binding.towBottomImage.performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // assertNotSame makes sure the check below reads a freshly built dialog, not the first
        // one.
        assertNotSame(dialog, again);
        // Row 0 must be checked on reopening, the same row that was confirmed.
        assertEquals(0, again.getListView().getCheckedItemPosition());
        MiniEnglishActivity next = Robolectric.buildActivity(MiniEnglishActivity.class).setup().get();
        TypedValue v = new TypedValue();
        // With resolveRefs true the colour reference is followed, so v.data holds the colour value
        // itself and can be compared with getColor.
        assertTrue(next.getTheme().resolveAttribute(R.attr.colorSecondary, v, true));
        assertEquals(ContextCompat.getColor(next, ThemeType.DEFAULT.colorRes), v.data);
    }
}
