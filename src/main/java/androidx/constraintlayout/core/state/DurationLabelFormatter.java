package androidx.constraintlayout.core.state;

import com.core.vip.utils.CommonUtils;

import com.google.android.material.slider.LabelFormatter;

/** The music page's position slider label: milliseconds as minutes and seconds. */
public final class DurationLabelFormatter implements LabelFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return CommonUtils.formatDuration((long) value);
    }
}
