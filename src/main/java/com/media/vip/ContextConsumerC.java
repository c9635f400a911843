/*
 * A Consumer that casts its argument to Context and hands it to ConsumerItemFunc.fetchPageData.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerC implements Consumer {

    public ContextConsumerC() {
    }

    @Override
    public final void accept(Object o) {
        ConsumerItemFunc.fetchPageData((Context) o);
    }
}
