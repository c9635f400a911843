/*
 * Starts the player screen with a URL in its intent, then checks that the title bar shows that
 * same URL and that clicking the bar's settings view finishes the activity.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.media.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Test
    public void playsTheGivenUrlWithItsTitleAndClosesFromTheTitleBar() {
        String url = "http://127.0.0.1:1/v.mp4";
        // The URL is passed as the string extra that the activity reads for both playback and its
        // title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("", url);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        TextView title = activity.getWindow().getDecorView().findViewById(R.id.title);
        assertEquals(url, title.getText().toString());
        // The view with id settings acts as the title bar's close control, so its click must
        // finish the screen.
        activity.getWindow().getDecorView().findViewById(R.id.settings).performClick();
        assertTrue(activity.isFinishing());
    }
}
