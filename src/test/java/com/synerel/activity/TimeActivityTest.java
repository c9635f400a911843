package com.synerel.activity;

import static org.junit.Assert.*;

import android.view.View;

import com.misato.vip.databinding.ActivityTimeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {
    @Test
    public void buttonsResizeTheClockAndATapTogglesThePanel() {
        ActivityTimeBinding b = Robolectric.buildActivity(TimeActivity.class).setup().get().binding;
        float size = b.tickerView.getTextSize();
        b.add.performClick();
        b.add.performClick();
        assertEquals(size + 20f, b.tickerView.getTextSize(), 0.01f);
        b.minus.performClick();
        assertEquals(size + 10f, b.tickerView.getTextSize(), 0.01f);
        int shown = b.layout.getVisibility();
        b.getRoot().performClick();
        assertEquals(shown == View.GONE ? View.VISIBLE : View.GONE, b.layout.getVisibility());
        b.getRoot().performClick();
        assertEquals(shown, b.layout.getVisibility());
    }
}
