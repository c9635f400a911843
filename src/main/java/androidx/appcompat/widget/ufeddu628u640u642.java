package androidx.appcompat.widget;

import com.synerel.activity.PictureColorMakeActivity;

import com.google.android.material.slider.LabelFormatter;

/** The colour maker's first slider label. */
public final class ufeddu628u640u642 implements LabelFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return PictureColorMakeActivity.toIntLabel(value);
    }
}
