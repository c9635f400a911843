/*
 * Forwards a consumed value to one of two static handlers, casting both the stored callback target
 * and the accepted object to the types that handler expects.
 */
package com.synerel.activity;

import android.view.KeyEvent;
import android.view.View;

import com.misato.vip.fragment.TwoFragment;

import java.util.function.Consumer;

public final class ConsumerRouter implements Consumer {
    // selects the handler run by this consumer
    public final int kind;

    public final KeyEvent.Callback target;

    public ConsumerRouter(KeyEvent.Callback callback, int n) {
        this.kind = n;
        this.target = callback;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            // Any kind except 0 treats the target as a View and the value as an Integer badge
            // count; a value of another type fails the cast.
            default: 
                TwoFragment.showBadgeCount((View)this.target, (Integer)object);
                return;
            case 0: 
                AppDetailsActivity.onTextResult((AppDetailsActivity)this.target, (String)object);
                return;
        }
    }
}
