/*
 * A Consumer that casts its argument to Context and hands it to ConsumerItemFunc.fetchVideoList.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerE implements Consumer {

    public ContextConsumerE() {
    }

    @Override
    public final void accept(Object o) {
        ConsumerItemFunc.fetchVideoList((Context) o);
    }
}
