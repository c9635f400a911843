/*
 * Consumer whose argument must be a Context; accepting it shows the URL input dialog through
 * ConsumerItemFunc.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ItemFuncConsumerA implements Consumer {

    @Override
    public final void accept(final Object context) {
        ConsumerItemFunc.showUrlInputDialog((Context) context);
    }

}
