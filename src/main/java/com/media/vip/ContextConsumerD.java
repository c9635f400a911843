/*
 * A Consumer that casts its argument to Context and hands it to
 * ConsumerItemFunc.showPhoneInputDialog.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerD implements Consumer {

    public ContextConsumerD() {
    }

    @Override
    public final void accept(Object o) {
        ConsumerItemFunc.showPhoneInputDialog((Context) o);
    }
}
