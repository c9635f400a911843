/*
 * A Consumer whose kind picks the handler. Kind 0 passes the argument as a Context to
 * ConsumerItemFunc.showDeviceInfo, and any other value casts it to Activity for
 * ActivityUtils.showInfoDialog.
 */
package com.media.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerG implements Consumer {

    public final int kind;

    public ContextConsumerG(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ConsumerItemFunc.showDeviceInfo((Context) o);
                return;
            default:
                com.core.vip.utils.ActivityUtils.showInfoDialog((android.app.Activity) o);
        }
    }
}
