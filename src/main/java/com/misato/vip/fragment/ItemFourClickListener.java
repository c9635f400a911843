/*
 * Click handler that, on each click, passes its stored fragment, its item map and the clicked view
 * to FourFragment.openBrowserWithAction.
 */
package com.misato.vip.fragment;

import android.view.View;

import java.util.HashMap;

/** Kind 0: target is a FourFragment and extra the item's HashMap. */
public final class ItemFourClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ItemFourClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // The casts run only at click time, so a target that is not a FourFragment, or an extra
        // that is not a HashMap, fails here with ClassCastException.
        FourFragment.openBrowserWithAction((FourFragment) target, (HashMap) extra, v);
    }
}
