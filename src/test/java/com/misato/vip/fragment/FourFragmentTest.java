/*
 * Hosts FourFragment in a themed AppCompatActivity and tests its lock setting. The password sheet
 * must stay open while the two entries differ, then close and store the password once they match.
 * The setting must also still open after detach and attach tear down and rebuild the fragment's
 * view.
 */
package com.misato.vip.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.Constants.IntentExtra;
import com.media.vip.R;
import com.misato.vip.service.db.ConfigDbCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest {
    @Test
    public void lockSettingSavesTheRepeatedPassword() {
        FourFragment f = shownInAHost();
        f.binding.four.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking four must show a BottomSheetDialog; the cast fails otherwise.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        EditText first = sheet.findViewById(R.id.text_input_edit_text1), second = sheet.findViewById(R.id.text_input_edit_text2);
        first.setText("1234");
        second.setText("5678");
        // With 1234 and 5678 the entries differ, so the sheet must stay open.
        sheet.findViewById(R.id.button2).performClick();
        assertTrue(sheet.isShowing());
        second.setText("1234");
        // Now both entries read 1234, so the sheet must close.
        sheet.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        // The password is stored under the PASSWORD key's name.
        assertEquals("1234", ConfigDbCache.get("", IntentExtra.PASSWORD.name()));
    }

    // When the tab's view is built again, the shown view is the one the fragment works on.
    @Test
    public void lockSettingOpensAfterTheTabsViewIsBuiltAgain() {
        FourFragment f = shownInAHost();
        // Detach destroys the fragment's view and attach creates a new one, while the fragment
        // instance stays the same.
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
        // binding must refer to the new view, not the destroyed one.
        assertSame(f.getView(), f.binding.getRoot());
        f.binding.four.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    /**
     * Builds a themed host activity and adds a new FourFragment to its content frame.
     */
    private static FourFragment shownInAHost() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = c.setup().get();
        FourFragment f = new FourFragment();
        // commitNow makes the fragment's view exist when this method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }
}
