/*
 * Holds immutable playback speed and pitch, both checked to be positive. Equality and hashing use
 * exactly these two floats, and the derived scaledUsPerMs is excluded from both.
 */
package com.google.android.exoplayer2;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class PlaybackParameters implements Bundleable {
    /**
     * Normal speed; the one-argument constructor fixes pitch at 1.
     */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);
    public final float pitch;
    public final float speed;
    public final int scaledUsPerMs;

    public PlaybackParameters(float speed) {
        this(speed, 1.0f);
    }

    public PlaybackParameters(@FloatRange(from = 0.0, fromInclusive = false) float speed, @FloatRange(from = 0.0, fromInclusive = false) float pitch) {
        // Zero, negative or NaN values throw IllegalArgumentException.
        Assertions.checkArgument(speed > 0.0f);
        Assertions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // For example, speed 1.5 gives 1500 and speed 0.25 gives 250; rounding follows Math.round.
        this.scaledUsPerMs = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        if (o == null || PlaybackParameters.class != o.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) o;
        if (this.speed != playbackParameters.speed || this.pitch != playbackParameters.pitch) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses raw bits, and since equal floats here have equal bits, equal objects hash alike.
        return ((527 + Float.floatToRawIntBits(this.speed)) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        return Util.format("PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
