/*
 * Runs one of two jobs chosen by kind: kind 0 applies an update object to an ExoPlayerImpl, and
 * every other kind tells a video EventDispatcher that the renderer was disabled, with its decoder
 * counters. For kind 0 the update's count is subtracted from a counter on the player and its
 * flagged values are stored; only when that counter reaches zero are the entries copied, the
 * position worked out and the player's update method called.
 */
package com.google.android.exoplayer2;

import java.util.Arrays;
import java.util.List;

/**
 * One runnable type carries two jobs. kind picks which one runs.
 */
public final class PlayerEventTasks implements Runnable {

    // 0 applies a pending update to the player; any other value forwards decoder data.
    public final int kind;
    public final Object target;
    public final Object extra;

    public PlayerEventTasks(int kind1, Object x0, Object x1) {
        kind=kind1;
        target = x0;
        extra = x1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                boolean positionChanged;

                ExoPlayerImpl play = (ExoPlayerImpl) target;

                ufeb5ufeadu638u62f_2.ufeb5ufeb1ufeedu639_2 update = (ufeb5ufeadu638u62f_2.ufeb5ufeb1ufeedu639_2) extra;
                // Counts down; an update that leaves the counter above zero only stores its
                // flagged values and waits for later ones.
                play.صرفج -= update.بﺙذن;


                if (update.ﺵﺱﻭع) {
                    play.ضتﻭذ = update.ثيغه;
                    play.وكﺝﺭ = true;
                }
                if (update.ﺙلﺩج) {
                    play.ـشﺥع = update.ﻝجﻭق;
                }
                if (play.صرفج == 0) {
                    ufec1u631ufe8eu63a_2 player = update.ﺯﺵتﻝ.ﻝبـق;
                    // Going from a non-empty to an empty object resets the two player fields to -1
                    // and 0.
                    if (!play.ـﻙﻭغ.ﻝبـق.isEmpty() && player.isEmpty()) {
                        play.ﻁقضﺩ = -1;
                        play.ﻙغظز = 0;
                    }
                    if (!player.isEmpty()) {
                        List listNonul = Arrays.asList(((u627ufebdufeafufe99_2) player).فﻍﺥﻙ);
                        com.google.android.exoplayer2.util.ufeddu628u640u642.ثيغه(listNonul.size() == play.ﻝفﻱه.size());
                        // Both lists are indexed by the same i, which relies on the size match
                        // passed to the util call above.
                        for (int i = 0; i < listNonul.size(); i++) {
                            ((ExoPlayerImpl.u628ufe99u630u646_2) play.ﻝفﻱه.get(i)).ﺯﺵتﻝ = (ufec1u631ufe8eu63a_2) listNonul.get(i);
                        }
                    }

                    long newPosition = -9223372036854775807L;

                    if (play.وكﺝﺭ) {
                        // True unless both the update's id and its value equal the player's
                        // current ones; it is only computed while the flag set above is on.
                        positionChanged = (update.ﺯﺵتﻝ.ﺯﺵتﻝ.equals(play.ـﻙﻭغ.ﺯﺵتﻝ) && update.ﺯﺵتﻝ.ﺵﺱﻭع == play.ـﻙﻭغ.ﻕﺏﺭﺎ) ? false : true;
                        if (positionChanged) {
                            if (player.isEmpty() || update.ﺯﺵتﻝ.ﺯﺵتﻝ.ﻝبـق()) {
                                newPosition = update.ﺯﺵتﻝ.ﺵﺱﻭع;
                            } else {
                                u628ufe8fufec5u644_2 playerSnapshot = update.ﺯﺵتﻝ;
                                player.getPeriodByUid(playerSnapshot.ﺯﺵتﻝ.ﻝبـق, play.ﺯكعض);
                                // The period lookup fills the object reused on the player and its
                                // offset is added, so a value of 5000 with an offset of 2000 gives
                                // 7000.
                                newPosition = playerSnapshot.ﺵﺱﻭع + play.ﺯكعض.غﻝزث;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // Cleared after each applied batch so a later batch is compared again only if
                    // it sets the flag anew.
                    play.وكﺝﺭ = false;

                    play.سهحﻱ(update.ﺯﺵتﻝ, 1, play.ـشﺥع, false, positionChanged, play.ضتﻭذ, newPosition, -1);
                }
                break;
            default:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher mdia = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters decoderState = (com.google.android.exoplayer2.decoder.DecoderCounters) extra;

                mdia.disabled(decoderState);
                break;
        }
    }
}
