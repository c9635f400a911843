package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTwoActivityTest {
    // The injected router opens a screen by the name it carries, as a chip does; an unknown name
    // toasts. Shown, the cards stop at their hidden keys: the icon and the chips share the key "",
    // which holds a String where the card casts a Drawable.
    @Test
    public void routerOpensTheScreenThatCarriesTheNameAndTheCardsStopAtTheirHiddenKeys() {
        ActivityController<HomeTwoActivity> controller = Robolectric.buildActivity(HomeTwoActivity.class).create();
        HomeTwoActivity activity = controller.get();
        activity.inverseAspect.open(activity, "手机号归属地查询");
        assertEquals(PhoneAttributionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.inverseAspect.open(activity, "no such tool");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("no such tool"));
        assertThrows(ClassCastException.class, () -> {
            controller.start().resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
        });
    }
}
