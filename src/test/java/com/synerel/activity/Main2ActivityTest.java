package com.synerel.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.media.vip.R;
import com.misato.vip.fragment.FourFragment;
import com.misato.vip.fragment.OneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void mainScreenShowsThePagePickedInTheNavigation() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.generatedComponent() instanceof Main2ActivityInjector);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OneFragment);
        activity.binding.navView.setSelectedItemId(R.id.page_four);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FourFragment);
    }
}
