package com.google.android.material.textfield;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.misato.vip.fragment.FourFragment;
import com.synerel.activity.DownActivity;
import com.synerel.activity.LedActivity;

/** Click handlers chosen by selector; target must match the case's cast. */
public final class TextFieldMoreClickListeners implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public TextFieldMoreClickListeners(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 5 -> LedActivity.callOpenBackColorPicker((LedActivity) this.target, view);
            // The action of the snackbar shown when a picture download starts opens the download list.
            case 9 -> {
                Context context = view.getContext();
                context.startActivity(new Intent(context, DownActivity.class));
            }
            default -> FourFragment.openHomeIcon((FourFragment) this.target, view);
        }
    }
}
