/*
 * Robolectric test that plants a real media session's controller in the shared holder and sends
 * media key events to the receiver. It reads the shadowed transport controls to see which action
 * each key caused.
 */
package com.misato.vip.music.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTransportControls;

@RunWith(RobolectricTestRunner.class)
public class MusicIntentReceiverTest {
    // The notification's keys reach the session through the held controller; the action the
    // receiver compares with is hidden (""), so a plain media-button action is ignored.
    @Test
    public void mediaKeysReachTheSessionAndOtherActionsAreIgnored() {
        MediaSessionCompat session = new MediaSessionCompat(RuntimeEnvironment.getApplication(), "music");
        // Set before any broadcast, since the receiver is expected to reach the session through
        // this shared holder.
        ControllerHolder.getInstance().controller = session.getController();
        // The compat controller wraps a framework MediaController; shadowing its transport
        // controls records the last action performed on them.
        ShadowTransportControls controls = shadowOf(((MediaController) session.getController().getMediaController()).getTransportControls());
        MusicIntentReceiver receiver = new MusicIntentReceiver();
        // Each row pairs a key code with the PlaybackState action it should cause; the long action
        // constants are cast to int to sit in the table.
        int[][] keys = {{KeyEvent.KEYCODE_MEDIA_PLAY, (int) PlaybackState.ACTION_PLAY}, {KeyEvent.KEYCODE_MEDIA_PAUSE, (int) PlaybackState.ACTION_PAUSE},
                {KeyEvent.KEYCODE_MEDIA_NEXT, (int) PlaybackState.ACTION_SKIP_TO_NEXT}, {KeyEvent.KEYCODE_MEDIA_PREVIOUS, (int) PlaybackState.ACTION_SKIP_TO_PREVIOUS}};
        for (int[] key : keys) {
            // Each key is sent as an ACTION_DOWN event and checked right away, so each row's
            // action must be the latest one recorded.
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("").putExtra("", new KeyEvent(KeyEvent.ACTION_DOWN, key[0])));
            assertEquals(key[1], controls.getLastPerformedAction());
        }
        // The stop key goes out under the standard media-button action, which the receiver is
        // expected to ignore.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra("", new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP)));
        // Nothing new was performed, so the last action is still skip-to-previous from the loop's
        // final row.
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, controls.getLastPerformedAction());
        // Releases the session so it does not outlive the test.
        session.release();
    }
}
