/*
 * Checks that Apk1Activity, after setup and a pause-resume round, has an inflated binding. The
 * binding's root must be the first child of the content frame, and the activity must hold itself
 * as context.
 */
package com.media.vip.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.synerel.activity.Apk1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void activityOpensWithTheBindingOfItsTypeArgument() {
        // The pause and resume show that the binding and context survive a lifecycle round, not
        // just creation.
        Apk1Activity activity = Robolectric.buildActivity(Apk1Activity.class).setup().pause().resume().get();
        assertNotNull(activity.binding);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.binding.getRoot(), content.getChildAt(0));
        assertSame(activity, activity.context);
    }
}
