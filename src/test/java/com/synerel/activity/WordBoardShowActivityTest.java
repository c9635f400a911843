/*
 * Sets text and a size of 60 on the board screen, opens the show screen from the intent the board
 * starts, and checks the text, size and colours that the show screen displays.
 */
package com.synerel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordBoardShowActivityTest {
    // The caller puts text, colours and size under the same hidden ("") key, so only the size arrives.
    @Test
    public void boardShowsWhatTheCallerLeavesUnderTheHiddenKey() {
        WordBoardActivity board = Robolectric.buildActivity(WordBoardActivity.class).setup().get();
        board.binding.textInputEditText.setText("Welcome");
        board.binding.seekbar1.setValue(60f);
        board.binding.fab.performClick();
        Intent intent = shadowOf(board).getNextStartedActivity();
        WordBoardShowActivity show = Robolectric.buildActivity(WordBoardShowActivity.class, intent).setup().get();
        TextView txt = show.binding.txt;
        assertEquals("", txt.getText().toString());
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, show.getResources().getDisplayMetrics());
        // The size is compared in pixels, converted from 60 sp with the show screen's display
        // metrics, allowing 0.01 px for rounding.
        assertEquals(px, txt.getTextSize(), 0.01f);
        // The same 60 is used for the text and background colours; as a colour int it is
        // 0x0000003C, whose alpha is zero, so the colour is fully transparent.
        assertEquals(60, txt.getCurrentTextColor());
        assertEquals(60, ((ColorDrawable) txt.getBackground()).getColor());
    }
}
