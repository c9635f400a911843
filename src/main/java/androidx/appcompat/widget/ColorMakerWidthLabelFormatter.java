/*
 * Turns slider values into label text via the colour maker page's static integer label helper.
 */
package androidx.appcompat.widget;

import com.synerel.activity.PictureColorMakeActivity;

import com.google.android.material.slider.LabelFormatter;

/** The colour maker's first slider label. */
public final class ColorMakerWidthLabelFormatter implements LabelFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return PictureColorMakeActivity.toIntLabel(value);
    }
}
