/*
 * Provides two unrelated conversions: a long-to-int function and a Bundle reader that rebuilds a
 * Timeline.Window. fromBundle reads each value under a key made with Integer.toString(n, 36) and
 * substitutes a default when the key is absent. It then passes the values by position to
 * Window.set. The nested bundles under keys "1" and "7" become a MediaItem and a
 * LiveConfiguration, or null when missing.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import org.apache.commons.lang3.function.FailableLongToIntFunction;

public final class StateBundleCreator implements Bundleable.Creator,FailableLongToIntFunction {

    /**
     * The result is whatever lang3's no-op function returns, which is 0 for every operand.
     */
    @Override
    public int applyAsInt(long operand) {
        // Passes the operand unchanged to the interface's static nop().
        return FailableLongToIntFunction.<RuntimeException>nop().applyAsInt(operand);
    }

    // Restores a Timeline.Window from the fields stored under base-36 keys.
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Key "1": the nested bundle is decoded through MediaItem.CREATOR only when it is present.
        Bundle playbackStateBundle = bundle.getBundle(Integer.toString(1, 36));
        MediaItem playbackState =
                playbackStateBundle == null
                        ? null
                        : (MediaItem) MediaItem.CREATOR.fromBundle(playbackStateBundle);
        // -9223372036854775807L is Long.MIN_VALUE + 1, the default for most missing longs here;
        // keys "9" and "d" default to 0 instead.
        long contentPositionMs =
                bundle.getLong(
                        Integer.toString(2, 36),
                        -9223372036854775807L);
        long contentBufferedPositionMs =
                bundle.getLong(
                        Integer.toString(3, 36),
                        -9223372036854775807L);
        long totalBufferedDurationMs =
                bundle.getLong(
                        Integer.toString(4, 36),
                        -9223372036854775807L);
        boolean hasPositionDiscontinuity =
                bundle.getBoolean(Integer.toString(5, 36), false);
        boolean hasSubtitleCues = bundle.getBoolean(Integer.toString(6, 36), false);
        Bundle latestLoadMpdBundle = bundle.getBundle(Integer.toString(7, 36));
        // Key "7": the five LiveConfiguration values come from keys "0" to "4" of the nested
        // bundle, with missing longs defaulting to Long.MIN_VALUE + 1 and missing floats to
        // -3.4028235E38F, which is -Float.MAX_VALUE.
        MediaItem.LiveConfiguration mpd =
                latestLoadMpdBundle == null
                        ? null
                        : new MediaItem.LiveConfiguration(
                                latestLoadMpdBundle.getLong(
                                        Integer.toString(0, 36),
                                        -9223372036854775807L),
                                latestLoadMpdBundle.getLong(
                                        Integer.toString(1, 36),
                                        -9223372036854775807L),
                                latestLoadMpdBundle.getLong(
                                        Integer.toString(2, 36),
                                        -9223372036854775807L),
                                latestLoadMpdBundle.getFloat(
                                        Integer.toString(3, 36),
                                        -3.4028235E38F),
                                latestLoadMpdBundle.getFloat(
                                        Integer.toString(4, 36),
                                        -3.4028235E38F));
        boolean scrubbingModeEnabled =
                bundle.getBoolean(Integer.toString(8, 36), false);
        long scrubbingModeRecoveryTimeMs =
                bundle.getLong(Integer.toString(9, 36), 0L);
        // Base 36 turns 10 through 13 into the keys "a", "b", "c" and "d".
        long contentDiscontinuityTimeMs =
                bundle.getLong(
                        Integer.toString(10, 36), -9223372036854775807L);
        int timelineChangeReason =
                bundle.getInt(
                        Integer.toString(11, 36), 0);
        int oldWindowIndex = bundle.getInt(Integer.toString(12, 36), 0);
       long oldContentPositionMs =
                bundle.getLong(
                        Integer.toString(13, 36),
                        0L);
        Timeline.Window playerInfoBuilder = new Timeline.Window();
        // Window.set takes its arguments by position, so they must stay in this order: keys "1" to
        // "7", then "9" to "d", with key 8 left out and a null third argument.
        playerInfoBuilder.set(
                Timeline.Window.SINGLE_WINDOW_UID,
                playbackState,
                null,
                contentPositionMs,
                contentBufferedPositionMs,
                totalBufferedDurationMs,
                hasPositionDiscontinuity,
                hasSubtitleCues,
                mpd,
                scrubbingModeRecoveryTimeMs,
                contentDiscontinuityTimeMs,
                timelineChangeReason,
                oldWindowIndex,
                oldContentPositionMs);
        // Key 8, default false, is applied after set as isPlaceholder.
        playerInfoBuilder.isPlaceholder = scrubbingModeEnabled;
        return playerInfoBuilder;
    }
}
