/*
 * Builds MovieDetailsActivity from an intent with one string extra and checks the title. It lays
 * out the episode list and clicks the second episode. The dialog that opens must name that
 * episode, and its positive button must start PlayerActivity.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
    // The extras' names and the episode separator are hidden (""): the one extra fills every
    // field and the episode list has one button per character.
    @Test
    public void episodesAreListedAndPlayingOneOpensThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("", "ab");
        MovieDetailsActivity a = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ab", a.binding.name.getText().toString());
        // Gives the RecyclerView an explicit 1000 by 2000 layout so its view holders exist;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        a.binding.rv.layout(0, 0, 1000, 2000);
        // "ab" yields two episodes, "a" and "b", so position 1 is "b".
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        a.binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("b", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
