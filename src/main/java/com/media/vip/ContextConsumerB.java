/*
 * A Consumer that casts its argument to Context and hands it to ConsumerItemFunc.fetchAppInfo.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerB implements Consumer {

    public ContextConsumerB() {
    }

    @Override
    public final void accept(Object o) {
        ConsumerItemFunc.fetchAppInfo((Context) o);
    }
}
