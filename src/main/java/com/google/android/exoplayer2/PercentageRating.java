/*
 * Holds an immutable percentage rating, where -1 means unrated and any other value lies in [0,
 * 100]. It compares by value and serialises a type tag and the value to a Bundle.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class PercentageRating extends Rating {
    public final float rating;

    public PercentageRating() {
        // -1 is outside the accepted range, so an unrated instance never equals a rated one.
        this.rating = -1.0f;
    }

    public PercentageRating(@FloatRange(from = 0.0, to = 100.0d) float percent) {
        // A NaN fails both comparisons and is rejected here with IllegalArgumentException.
        Assertions.checkArgument("percent must be in the range of [0, 100]", percent >= 0.0f && percent <= 100.0f);
        this.rating = percent;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PercentageRating)) {
            return false;
        }
        return this.rating == ((PercentageRating) obj).rating;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.rating)});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Integer.toString(0, 36) and (1, 36) give keys "0" and "1"; the tag 1 marks the
        // percentage kind.
        bundle.putInt(Integer.toString(0, 36), 1);
        bundle.putFloat(Integer.toString(1, 36), this.rating);
        return bundle;
    }
}
