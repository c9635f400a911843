/*
 * One click listener serves two screens: the kind value picks which static handler gets the stored
 * target and payload, together with the clicked view.
 */
package com.media.vip.adapter;

import android.view.View;

import com.misato.vip.fragment.FourFragment;

import java.io.Serializable;
import java.util.HashMap;

public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Serializable payload;

    public DispatchClickListener(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a ShortAdapter target and a String payload; any other kind needs a
        // FourFragment target and a HashMap payload, or the click fails with ClassCastException.
        switch (kind) {
            case 0:
                ShortAdapter.openSearch((ShortAdapter) target, (String) payload, view);
                break;
            default:
                HashMap map = (HashMap) payload;
                FourFragment.openBrowserEight((FourFragment) target, map, view);
                break;
        }
    }
}
