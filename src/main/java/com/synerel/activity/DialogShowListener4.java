/*
 * Runs as a dialog appears. Kind 0 defers to MovieDetailsActivity. Any other kind wires the
 * positive, negative and neutral buttons of the AlertDialog to three listeners that share the
 * VideoParseBrowserActivity$2 owner and the ClipTextSource. The wiring must happen in onShow,
 * because AlertDialog creates its buttons only when it is shown.
 */
package com.synerel.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;

    public DialogShowListener4(final Object o, final AlertDialog dialog, final Object o2, final int i) {
        this.kind = i;
        this.owner = o;
        this.dialog = dialog;
        this.extra = o2;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                MovieDetailsActivity.invokeOnDialogShown((MovieDetailsActivity) this.owner, this.dialog, (HashMap) this.extra, dialogInterface);
                break;
            }
            default: {
                final VideoParseBrowserActivity$2 videoParseBrowserActivity$2 = (VideoParseBrowserActivity$2) this.owner;
                videoParseBrowserActivity$2.getClass();
                final AlertDialog alertDialog = (AlertDialog) this.dialog;
                // The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE
                // and BUTTON_NEUTRAL. Before show, getButton would return null here.
                final Button button = alertDialog.getButton(-1);
                final Button button2 = alertDialog.getButton(-2);
                final Button button3 = alertDialog.getButton(-3);
                // Setting click listeners on the Buttons replaces the dialog's automatic
                // dismissal. Kind 2 falls to DialogButtonListener's default case, which dismisses
                // the dialog and opens PlayerActivity.
                button.setOnClickListener((View.OnClickListener) new DialogButtonListener(videoParseBrowserActivity$2, alertDialog, (com.media.vip.parse.ClipTextSource) this.extra, 2));
                final Object extra = this.extra;
                button2.setOnClickListener((View.OnClickListener) new MultiActionClickListener4(1, videoParseBrowserActivity$2, (com.media.vip.parse.ClipTextSource) extra));
                button3.setOnClickListener((View.OnClickListener) new AvatarDialogClickListener(videoParseBrowserActivity$2, alertDialog, (com.media.vip.parse.ClipTextSource) this.extra, 2));
                break;
            }
        }
    }
}
