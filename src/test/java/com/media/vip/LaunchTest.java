/*
 * Follows the app's launch path for up to two screens. Starting from the package's launch intent,
 * it builds each activity and lets six seconds of main-looper time pass. It prints every visible
 * non-empty text, then moves on to the activity that screen started. Only the launch intent is
 * asserted; everything else is printed output.
 */
package com.media.vip;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the manifest's launcher with its Application and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsItsScreenAndWhereItLeads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Uses the launcher intent from the manifest, so the real entry screen is started.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        for (int i = 0; i < 2 && intent != null; i++) {
            // The class comes from the intent's component, and asSubclass fails if it is not an
            // Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Lets delayed main-thread work of up to six seconds run before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
            StringBuilder text = new StringBuilder();
            collect(activity.getWindow().getDecorView(), text);
            System.out.println("Screen " + cls.getSimpleName() + ":" + text);
            // A null result here ends the loop before its second round.
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("Leads to: " + (intent == null ? "nothing yet" : intent.getComponent().getClassName()));
        }
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" [").append(((TextView) view).getText()).append(']');
        // Children are visited depth-first in order, so texts print in layout order.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
