/*
 * Routes a view click to one of three pages' static handlers or dismisses a dialog, picked by
 * selector.
 */
package androidx.navigation;

import android.app.Dialog;
import android.view.View;

import com.synerel.activity.MorseActivity;
import com.synerel.activity.TimeActivity;
import com.synerel.activity.WordBoardActivity;

/** Click handlers chosen by selector; target must match the case's cast. */
public final class ScreenClickListeners implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ScreenClickListeners(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 2 -> MorseActivity.invokeConvertToMorse((MorseActivity) this.target, view);
            case 8 -> TimeActivity.handleToggleClick((TimeActivity) this.target, view);
            case 10 -> WordBoardActivity.openTextColorPicker((WordBoardActivity) this.target, view);
            // Every other selector treats target as a Dialog, so selectors 2, 8 and 10 need their
            // page as target and the rest need a Dialog.
            default -> ((Dialog) this.target).dismiss();
        }
    }
}
