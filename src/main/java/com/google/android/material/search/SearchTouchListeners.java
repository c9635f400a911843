/*
 * Touch listener that returns false in every case, so the view still handles each touch itself.
 * kind picks what it watches first.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * Mode 0 forwards to SearchView. Any other mode treats target as the textfield ufeafu643u639u636_2.
 */
public final class SearchTouchListeners implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                if (searchView.isAdjustNothingSoftInputMode()) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            default:
                com.google.android.material.textfield.ufeafu643u639u636_2 rubVar = (com.google.android.material.textfield.ufeafu643u639u636_2) this.target;
                rubVar.getClass();
                // On ACTION_UP (1), the flag keeps its previous value only when the last lift was
                // 0 to 300 ms earlier. Otherwise it is cleared before the field's method runs. The
                // flag is then set and the lift time stored. Example: lifts at 1000 and 1200 ms
                // keep the earlier value during the call, while lifts at 1000 and 1500 ms clear
                // it.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - rubVar.ﻝفﻱه;
                    if (elapsed < 0L || elapsed > 300L) {
                        rubVar.فﻍﺥﻙ = false;
                    }
                    rubVar.ﻍغجﺡ();
                    rubVar.فﻍﺥﻙ = true;
                    rubVar.ﻝفﻱه = System.currentTimeMillis();
                }
                return false;
        }
    }

    public SearchTouchListeners(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;
    public final Object target;
}
