/*
 * Runnable that defers one of two fixed calls, picked by type, and passes first and second as that
 * call's arguments.
 */
package com.synerel.activity;

import android.graphics.Bitmap;

import com.media.vip.adapter.ParseAdapter;
import com.misato.vip.databinding.ItemSniffVideoBinding;

public final class ActionRunnable2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionRunnable2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ExtractAudioActivity.invokeScanAudioFile((ExtractAudioActivity) this.first, (String) this.second);
                return;
            // Every type other than 0 lands here, so first must be an ItemSniffVideoBinding and
            // second a Bitmap, or the casts throw ClassCastException.
            default:
                ParseAdapter.showThumbnail((ItemSniffVideoBinding) this.first, (Bitmap) this.second);
                return;
        }
    }
}
