/*
 * Turns text size slider values into label text via the word board page's static formatter.
 */
package androidx.appcompat.app;

import com.synerel.activity.WordBoardActivity;

import com.google.android.material.slider.LabelFormatter;

/** The word board's text size slider label. */
public final class WordBoardTextSizeLabelFormatter implements LabelFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return WordBoardActivity.formatSliderValue(value);
    }
}
