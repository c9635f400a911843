/*
 * Supplies slider label text by passing each value straight to the watermark page's static
 * formatter.
 */
package androidx.activity;

import com.synerel.activity.PictureWaterActivity;

import com.google.android.material.slider.LabelFormatter;

/** The watermark page's second slider label. */
public final class WatermarkRotationLabelFormatter implements LabelFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return PictureWaterActivity.formatSeekValue(value);
    }
}
