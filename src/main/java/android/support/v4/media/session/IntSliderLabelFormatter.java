/*
 * Formats a slider value by delegating to a page's static label helper picked by selector.
 */
package android.support.v4.media.session;

import com.synerel.activity.PictureColorMakeActivity;
import com.synerel.activity.PictureWaterActivity;

import com.google.android.material.slider.LabelFormatter;

/** Slider labels chosen by selector. */
public final class IntSliderLabelFormatter implements LabelFormatter {
    public final int selector;

    public IntSliderLabelFormatter(int selector) {
        this.selector = selector;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.selector) {
            case 3: return PictureColorMakeActivity.toIntLabelText(value);
            // Every selector other than 3 falls back to the watermark page's formatter.
            default: return PictureWaterActivity.formatIntLabel(value);
        }
    }
}
