/*
 * Click listener with two paths chosen by kind. Kind 0 requests storage permission for a
 * ShortVideoCallback2. Every other kind gives the AlertDialog wrapped by a RoundedDialog target to
 * a Consumer stored in extra. Unlike its sibling listeners, the constructor takes kind first.
 */
package com.synerel.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.RoundedDialog;
import com.core.vip.utils.StorageUtils;

import java.util.function.Consumer;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogClickListener4(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View arg0) {
        switch (this.kind) {
            case 0:
                ShortVideoCallback2 callback = (ShortVideoCallback2) this.target;
                // Kind 0 hands the owner's activity and a consumer holding the extra string to
                // StorageUtils.requestPermission.
                StorageUtils.requestPermission(callback.owner.activity, new DownloadActionConsumer(2, callback, (String) this.extra));
                break;
            default:
                // The consumer receives the dialog itself, so closing it is up to the consumer;
                // ClipboardCopyConsumer, for one, expects exactly this argument.
                final AlertDialog dialog = ((RoundedDialog) target).dialog;
                ((Consumer) extra).accept(dialog);
                break;
        }
    }
}
