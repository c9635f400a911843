/*
 * Routes one View click to a handler chosen by the integer kind fixed at construction. The stored
 * activity object is cast to the type that matches that kind, so each kind must be paired with the
 * right object. A mismatch only shows up as a ClassCastException when the view is clicked.
 */
package com.synerel.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.fragment.FourFragment;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ActivityClickDispatcher(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 5 each go to their own activity. Any other value, including a negative one,
        // treats the stored object as a BottomSheetDialog.
        switch (this.kind) {
            case 0:
                AvatarTwoActivity.dispatchBackClick((AvatarTwoActivity) this.activity, v);
                break;
            case 1:
                BrainsActivity.callRefreshClick((BrainsActivity) this.activity, v);
                break;
            case 2:
                FontSizeActivity.handleClick((FontSizeActivity) this.activity, v);
                break;
            case 3:
                IconMakerActivity.handleClick((IconMakerActivity) this.activity, v);
                break;
            case 4:
                MiniEnglishActivity.onBackClick((MiniEnglishActivity) this.activity, v);
                break;
            case 5:
                WechatCoverActivity.handleBackClick((WechatCoverActivity) this.activity, v);
                break;
            default:
                FourFragment.dismissDialog((BottomSheetDialog) this.activity, v);
                break;
        }
    }
}
