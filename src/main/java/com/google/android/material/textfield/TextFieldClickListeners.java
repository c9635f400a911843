/*
 * Routes a click to one of five actions, picked by a selector fixed at construction. Four cases
 * cast the stored target to the type their action needs. Selector 2 uses only the clicked view.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.misato.vip.fragment.FourFragment;
import com.synerel.activity.DownActivity;
import com.synerel.activity.GameSearchActivity;
import com.synerel.activity.MorseActivity;
import com.synerel.activity.TextReplaceActivity;

/** Click handlers chosen by selector; target must match the case's cast. */
public final class TextFieldClickListeners implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public TextFieldClickListeners(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The explicit cases are 2, 3, 4 and 8. Any other value, such as 0, 5 or 9, goes to
        // FourFragment.
        switch (this.selector) {
            // The action of the snackbar shown when a download starts opens the download list.
            case 2 -> {
                // The context comes from the clicked view, not from target, so target is never
                // read for selector 2.
                Context context = view.getContext();
                context.startActivity(new Intent(context, DownActivity.class));
            }
            case 3 -> GameSearchActivity.invokeBackClick((GameSearchActivity) this.target, view);
            case 4 -> MorseActivity.invokeConvertFromMorse((MorseActivity) this.target, view);
            case 8 -> TextReplaceActivity.handleReplaceClick((TextReplaceActivity) this.target, view);
            default -> FourFragment.openMyCollection((FourFragment) this.target, view);
        }
    }
}
