/*
 * Groups callbacks that keep no state: a listener event reporting a seek discontinuity, a creator
 * that rebuilds a Tracks.Group from a Bundle, and a no-op double-to-int function, plus string
 * joining and an alpha animation helper. The class has no fields, so one instance can serve every
 * interface at once.
 */
package com.google.android.exoplayer2;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.internal.MultiViewUpdateListener;

import java.util.ArrayList;

import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import text.Separator;

public final class StatelessCallbacks implements com.google.android.exoplayer2.util.ListenerSet.Event, Bundleable.Creator, FailableDoubleToIntFunction {

    public static StringBuilder joinWithSeparator(String str, Separator separator, String str2) {
        // The builder is returned rather than a String, so callers can keep appending.
        return new StringBuilder(str).append(separator).append(str2);
    }

    @Override
    public int applyAsInt(double d) {
        // The commons-lang3 nop function returns 0 for every input, so applyAsInt(3.7) gives 0.
        return FailableDoubleToIntFunction.<RuntimeException>nop().applyAsInt(d);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPositionDiscontinuity(Player.DISCONTINUITY_REASON_SEEK);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Keys are small integers written in base 36, so 0, 1, 3 and 4 become the strings "0",
        // "1", "3" and "4".
        Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
        // A missing nested bundle fails here with a NullPointerException, before any field is
        // read.
        bundle2.getClass();
        ArrayList parcelableArrayList = bundle2.getParcelableArrayList(Integer.toString(0, 36));
        com.google.common.collect.ImmutableList<Format> entries;
        // An absent format list yields an empty group rather than failing.
        if (parcelableArrayList == null) {
            entries = com.google.common.collect.ImmutableList.of();
        } else {
            entries = com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
        }
        String id = bundle2.getString(Integer.toString(1, 36), "");
        com.google.android.exoplayer2.source.TrackGroup group = new com.google.android.exoplayer2.source.TrackGroup(id, entries.toArray(new Format[0]));
        // This key "1" is read from the outer bundle, not the nested one that holds the id.
        int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
        int length = group.length;
        // A missing int array becomes zeros, one per entry of group.length. A supplied array is used
        // as given.
        int[] defaultInts = new int[length];
        int[] iArr = intArray == null ? defaultInts : intArray;
        boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
        boolean[] defaultFlags = new boolean[length];
        boolean[] zArr = booleanArray == null ? defaultFlags : booleanArray;
        // The flag defaults to false when key "4" is absent.
        boolean flag = bundle.getBoolean(Integer.toString(4, 36), false);
        return new Tracks.Group(group, flag, iArr, zArr);
    }

    public void updateAlpha(ValueAnimator valueAnimator, View view) {
        // A fresh alpha listener is built for the view and fed the animator's current frame once.
        MultiViewUpdateListener.alphaListener(view).onAnimationUpdate(valueAnimator);
    }
}
