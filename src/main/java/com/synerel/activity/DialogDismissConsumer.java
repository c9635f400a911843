/*
 * Dismisses the AlertDialog it receives; any other argument type fails the cast with
 * ClassCastException.
 */
package com.synerel.activity;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

public final class DialogDismissConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((AlertDialog) obj).dismiss();
    }
}
