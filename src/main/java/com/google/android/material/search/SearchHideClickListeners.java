/*
 * Routes a click to one of nine handlers chosen by kind. Kind 0 hides a SearchView, kinds 1 to 7
 * pass the clicked view to a static handler of a specific activity, and any other value dismisses
 * an AlertDialog through HomeTwoAdapter. Each case casts target, so a mismatched kind and target
 * throws ClassCastException on click.
 */
package com.google.android.material.search;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.synerel.activity.DebugActivity;
import com.synerel.activity.ExpressActivity;
import com.synerel.activity.FolderCleanActivity;
import com.synerel.activity.HomeIconActivity;
import com.synerel.activity.PictureClarityActivity;
import com.synerel.activity.PictureTextActivity;
import com.synerel.activity.Rc4Activity;
import com.media.vip.adapter.HomeTwoAdapter;

/**
 * target is typed KeyEvent.Callback, which views, activities and dialogs all implement, so one field
 * serves every target below.
 */
public final class SearchHideClickListeners implements View.OnClickListener {
    /**
     * The parameter type restricts what can be passed at compile time, but only kind decides the
     * cast made at click time.
     */
    public SearchHideClickListeners(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((SearchView) target).hide();
                return;
            case 1:
                DebugActivity.onButtonClick((DebugActivity) target, view);
                return;
            case 2:
                ExpressActivity.onPasteClick((ExpressActivity) target, view);
                return;
            case 3:
                FolderCleanActivity.invokeCleanClick((FolderCleanActivity) target, view);
                return;
            case 4:
                HomeIconActivity.onIcon2RadioClick((HomeIconActivity) target, view);
                return;
            case 5:
                PictureClarityActivity.onButtonClick((PictureClarityActivity) target, view);
                return;
            case 6:
                PictureTextActivity.onButtonClick((PictureTextActivity) target, view);
                return;
            case 7:
                Rc4Activity.onButtonClick((Rc4Activity) target, view);
                return;
            // Negative kinds also land here, since only 0 to 7 have cases.
            default:
                HomeTwoAdapter.dismissAlertDialog((AlertDialog) target, view);
        }
    }

    public final int kind;
    public final KeyEvent.Callback target;
}
