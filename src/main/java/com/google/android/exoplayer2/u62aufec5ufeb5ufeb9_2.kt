/*
 * Rebuilds a Timeline.Period from a Bundle, forwards list item clicks to
 * HomeThreeFragment.onToolLongClick, and hands applyAsDouble to a static method on
 * FailableLongToDoubleFunction. The companion holds a static check that throws when an int
 * argument is zero. The methods share no state.
 */
package com.google.android.exoplayer2

import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.hls.ufeddu62cufeedu642_2
import com.media.vip.base.BaseAdapter
import com.misato.vip.fragment.HomeThreeFragment
import kotlin.jvm.internal.ufed5ufe8fufeadufe8e_2
import org.apache.commons.lang3.function.FailableLongToDoubleFunction

class u62aufec5ufeb5ufeb9_2 : Bundleable.Creator<Bundleable>, ufeddu62cufeedu642_2,
    BaseAdapter.ItemClickListener, FailableLongToDoubleFunction<Throwable> {
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Keys are the field index written in base 36 ("0" to "4"). Missing keys fall back to
        // windowIndex 0, durationUs C.TIME_UNSET, position 0 and isPlaceholder false.
        var windowIndex: Int = bundle.getInt(Integer.toString(0, Character.MAX_RADIX), 0)
        var durationUs: Long = bundle.getLong(Integer.toString(1, Character.MAX_RADIX), C.TIME_UNSET)
        var positionInWindowUs: Long = bundle.getLong(Integer.toString(2, Character.MAX_RADIX), 0)
        var isPlaceholder: Boolean = bundle.getBoolean(Integer.toString(3, Character.MAX_RADIX))
        var adPlaybackStateBundle: Bundle? = bundle.getBundle(Integer.toString(4, Character.MAX_RADIX))
        // An absent nested bundle gives AdPlaybackState.NONE rather than null.
        var adPlaybackState: AdPlaybackState = if (adPlaybackStateBundle != null) AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle) else AdPlaybackState.NONE
        var period: Timeline.Period = Timeline.Period()
        // The period's id and uid are left null, so only the bundled fields are restored.
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
        return period
    }

    override fun onItemClick(view: View, position: Int, item: Any?) {
        // A null item passes through the cast, but a non-map item throws ClassCastException.
        HomeThreeFragment.onToolLongClick(view, item as HashMap<*, *>?, position)
    }


    override fun applyAsDouble(value: Long): Double {
        return FailableLongToDoubleFunction.ﻝبـق(value)
    }

    companion object {
        @JvmStatic
        fun checkNotNullParam(paramValue: Int, paramName: String?) {
            // Only zero throws. The message is built from paramName, and the exception and the
            // helper class's name go to another helper method before the throw.
            if (paramValue == 0) {
                val exception = NullPointerException(ufed5ufe8fufeadufe8e_2.ﻭﻍﺫﻉ(paramName))
                ufed5ufe8fufeadufe8e_2.غﻝزث(exception, ufed5ufe8fufeadufe8e_2::class.java.name)
                throw exception
            }
        }
    }
}
