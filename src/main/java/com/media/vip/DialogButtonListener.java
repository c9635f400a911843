/*
 * A DialogInterface click handler that forwards the dialog and the chosen item index to one of
 * three static handlers by kind. Kind 0 goes to ConsumerItemFunc.onChoiceSelected with a plain
 * Context, kind 1 goes to ShortVideoTestActivity, and any other value goes to
 * WallpaperSearchActivity.
 */
package com.media.vip;

import android.content.Context;
import android.content.DialogInterface;

import com.synerel.activity.ShortVideoTestActivity;
import com.synerel.activity.WallpaperSearchActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * For kinds other than 0 this Context must be the matching activity, since onClick casts it.
     */
    public final Context target;
    public final int kind;

    public DialogButtonListener(Context context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final void onClick(DialogInterface dIface, int index) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.onChoiceSelected(target, dIface, index);
                return;
            case 1:
                ShortVideoTestActivity.onParseOptionChosen((ShortVideoTestActivity) target, dIface, index);
                return;
            default:
                WallpaperSearchActivity.onChoiceClick((WallpaperSearchActivity) target, dIface, index);
        }
    }
}
