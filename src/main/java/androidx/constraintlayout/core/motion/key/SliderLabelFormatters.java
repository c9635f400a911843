/*
 * Chooses label text for a slider value by selector, delegating to the LED page's second formatter
 * or the watermark page's formatter.
 */
package androidx.constraintlayout.core.motion.key;

import com.synerel.activity.LedActivity;
import com.synerel.activity.PictureWaterActivity;

import com.google.android.material.slider.LabelFormatter;

/** Slider labels chosen by selector. */
public final class SliderLabelFormatters implements LabelFormatter {
    public final int selector;

    public SliderLabelFormatters(int selector) {
        this.selector = selector;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.selector) {
            case 2: return LedActivity.callFormatSeekbar2Label(value);
            // Every selector except 2 lands here.
            default: return PictureWaterActivity.formatLabelValue(value);
        }
    }
}
