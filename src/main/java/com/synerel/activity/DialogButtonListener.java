/*
 * Handles clicks on dialog buttons, with owner, dialog and extra cast according to kind. Kind 0
 * defers to MovieDetailsActivity. Kind 1 dismisses the dialog and asks for storage permission with
 * a download consumer. Any other kind dismisses the dialog and opens PlayerActivity for the text
 * of a ClipTextSource. DialogShowListener4 installs the last case, with kind 2, on a dialog's
 * positive button.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;

    public DialogButtonListener(Object owner, final AlertDialog dialog, final Object extra, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MovieDetailsActivity.invokePlayVideo((MovieDetailsActivity) this.owner, this.dialog, (HashMap) this.extra, v);
                break;
            }
            case 1: {
                final ShortVideoTestActivity$1 shortVideoTestActivity$1 = (ShortVideoTestActivity$1) this.owner;
                // Only forces a NullPointerException when the owner is null; the returned class is
                // discarded.
                shortVideoTestActivity$1.getClass();
                // The dialog closes first, then the download consumer goes to
                // StorageUtils.requestPermission.
                this.dialog.dismiss();
                final DownloadConsumer3 consumer = new DownloadConsumer3(shortVideoTestActivity$1, (HashMap<String, String>) this.extra, 1);
                StorageUtils.requestPermission(shortVideoTestActivity$1.this$0, consumer);
                break;
            }
            default: {
                final VideoParseBrowserActivity$2 videoParseBrowserActivity$2 = (VideoParseBrowserActivity$2) this.owner;
                videoParseBrowserActivity$2.getClass();
                // The listener is set directly on the Button, which replaces AlertDialog's own
                // dismissal, so this explicit dismiss is what closes the dialog.
                this.dialog.dismiss();
                final Intent intent = new Intent();
                // The player receives three extras: the source text, the toolbar title as it reads
                // at click time, and a boolean fixed at false.
                intent.putExtra(VideoParseBrowserActivity$2.decryptString("24627b"), ((com.media.vip.parse.ClipTextSource) this.extra).getText());
                intent.putExtra(VideoParseBrowserActivity$2.decryptString("2578787d6c"), videoParseBrowserActivity$2.activity.binding.toolbar.getTitle());
                intent.putExtra(VideoParseBrowserActivity$2.decryptString("387f7a607a76"), false);
                // The explicit class is bound to the browser activity's context, and that same
                // activity starts the intent.
                intent.setClass(videoParseBrowserActivity$2.activity.context, (Class) PlayerActivity.class);
                videoParseBrowserActivity$2.activity.startActivity(intent);
                break;
            }
        }
    }
}
