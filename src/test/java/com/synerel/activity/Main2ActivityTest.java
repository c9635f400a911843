package com.synerel.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void mainScreenOpens() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertTrue(activity.generatedComponent() instanceof Main2ActivityInjector);
        assertNotNull(activity.binding.getRoot().getParent());
    }
}
