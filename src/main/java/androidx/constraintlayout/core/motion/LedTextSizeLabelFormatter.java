/*
 * Turns LED text size slider values into label text via the LED page's static formatter.
 */
package androidx.constraintlayout.core.motion;

import com.synerel.activity.LedActivity;

import com.google.android.material.slider.LabelFormatter;

/** The LED page's first slider label. */
public final class LedTextSizeLabelFormatter implements LabelFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return LedActivity.callFormatSeekbar1Label(value);
    }
}
