/*
 * Robolectric test that creates the floating time service and checks that its widget shows
 * non-empty text. It then checks that destroying the service drops the widget's view.
 */
package com.misato.vip.service;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.misato.vip.widget.FloatingWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FloatingTimeServiceTest {
    @Test
    public void showsTheTimeAndRemovesItsView() {
        ServiceController<FloatingTimeService> c = Robolectric.buildService(FloatingTimeService.class).create();
        // Looked up after create() has run the service's onCreate, so the widget already holds its
        // view.
        FloatingWidget widget = FloatingWidget.getInstance(c.get());
        assertFalse(((TextView) widget.view).getText().toString().isEmpty());
        c.destroy();
        // The same widget object is checked after destroy, so its view field must be cleared on
        // that object.
        assertNull(widget.view);
    }
}
