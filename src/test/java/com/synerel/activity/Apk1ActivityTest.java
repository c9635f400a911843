/*
 * Robolectric test that opens the installer activity with a view intent for an apk content URI. It
 * checks that the activity starts another one carrying the same URI in a new task.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Apk1ActivityTest {
    @Test
    public void receivedPackageIsHandedToTheInstaller() {
        Uri apk = Uri.parse("content://downloads/app.apk");
        Robolectric.buildActivity(Apk1Activity.class, new Intent(Intent.ACTION_VIEW, apk)).setup();
        // Read from the application's queue, which also records starts made through the
        // application context.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(apk, started.getData());
        // The mask checks only the new-task bit, so other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
