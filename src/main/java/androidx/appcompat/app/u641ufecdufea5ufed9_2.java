package androidx.appcompat.app;

import com.synerel.activity.WordBoardActivity;

import com.google.android.material.slider.LabelFormatter;

/** The word board's text size slider label. */
public final class u641ufecdufea5ufed9_2 implements LabelFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return WordBoardActivity.formatSliderValue(value);
    }
}
