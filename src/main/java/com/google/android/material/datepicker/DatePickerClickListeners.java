package com.google.android.material.datepicker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.misato.vip.movie.activity.MovieActivity;
import com.synerel.activity.DownActivity;
import com.synerel.activity.FloatTimeActivity;

/** Click handlers chosen by selector; target must match the case's cast. */
public final class DatePickerClickListeners implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public DatePickerClickListeners(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 2 -> FloatTimeActivity.invokeRequestPermissionClick((FloatTimeActivity) this.target, view);
            // The action of the snackbar shown when a wallpaper download starts opens the download list.
            case 8 -> {
                Context context = view.getContext();
                context.startActivity(new Intent(context, DownActivity.class));
            }
            default -> MovieActivity.onSearchButtonClick((MovieActivity) this.target, view);
        }
    }
}
