/*
 * Formats a slider value as a time string or forwards a movie-page item click, depending on which
 * interface the instance is registered as; selector is stored but not read.
 */
package androidx.fragment.app;

import android.view.View;

import com.google.android.material.slider.LabelFormatter;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.MusicTwoFragment;
import com.misato.vip.movie.activity.MovieActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/** Listeners chosen by selector; target must match the case's cast. */
public final class LabelAndItemClickListeners implements LabelFormatter, BaseAdapter.ItemClickListener {
    public final Object target;
    public final int selector;

    public LabelAndItemClickListeners(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    // The played position (milliseconds) in MusicTwoFragment's time pattern.
    @Override
    public final String getFormattedValue(float value) {
        SimpleDateFormat format = new SimpleDateFormat(MusicTwoFragment.stringDecrypt("", 86));
        // UTC keeps the value a plain duration: 90000 ms gives 1 minute 30 seconds with no local
        // zone offset added.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The float is truncated, so 1500.9 becomes 1500 ms.
        return format.format(new Date((long) value));
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        MovieActivity.onButtonItemClick((MovieActivity) this.target, view, (HashMap) item, position);
    }
}
