package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * Mode 0 forwards to SearchView. Any other mode treats ﻝجﻭق as the textfield ufeafu643u639u636_2.
 */
public final class u63au637u62fu633_2 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.ﺙلﺩج) {
            case 0:
                SearchView searchView = (SearchView) this.ﻝجﻭق;
                if (searchView.isAdjustNothingSoftInputMode()) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            default:
                com.google.android.material.textfield.ufeafu643u639u636_2 rubVar = (com.google.android.material.textfield.ufeafu643u639u636_2) this.ﻝجﻭق;
                rubVar.getClass();
                // Acts on ACTION_UP only (value 1).
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - rubVar.ﻝفﻱه;
                    // A negative gap covers a wall clock set backwards. For example, a last stamp
                    // of 1000 and a current time of 1250 give 250, so فﻍﺥﻙ is left as it was
                    // before ﻍغجﺡ runs.
                    if (elapsed < 0L || elapsed > 300L) {
                        rubVar.فﻍﺥﻙ = false;
                    }
                    rubVar.ﻍغجﺡ();
                    rubVar.فﻍﺥﻙ = true;
                    rubVar.ﻝفﻱه = System.currentTimeMillis();
                }
                // Returning false leaves the touch unconsumed, so the view still handles it.
                return false;
        }
    }

    public u63au637u62fu633_2(Object obj, int i) {
        this.ﺙلﺩج = i;
        this.ﻝجﻭق = obj;
    }

    public final int ﺙلﺩج;
    public final Object ﻝجﻭق;
}
