/*
 * A Consumer that treats its argument as an Activity for kind 0, which opens a choice dialog. For
 * any other kind it treats the argument as a Context for ConsumerItemFunc.openComponent.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerA implements Consumer {

    public final int kind;

    public ContextConsumerA(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                com.core.vip.utils.ActivityUtils.showChoiceDialog((android.app.Activity) o);
                return;
            default:
                ConsumerItemFunc.openComponent((Context) o);
        }
    }
}
