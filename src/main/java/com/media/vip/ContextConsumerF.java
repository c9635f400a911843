/*
 * A Consumer that casts its argument to Context and hands it to
 * ConsumerItemFunc.showNumberInputDialog.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerF implements Consumer {

    public ContextConsumerF() {
    }

    @Override
    public final void accept(Object o) {
        ConsumerItemFunc.showNumberInputDialog((Context) o);
    }
}
