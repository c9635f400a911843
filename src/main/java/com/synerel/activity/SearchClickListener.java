/*
 * Routes a click to one of two activity handlers. It passes the stored activity together with a
 * second object whose type depends on kind: an AppCompatEditText for kind 0 and a
 * BottomSheetDialog otherwise.
 */
package com.synerel.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.base.BaseActivity;

public final class SearchClickListener implements View.OnClickListener {
    // selects the handler run by this listener
    public final int kind;

    public final BaseActivity activity;

    /**
     * The field is typed as KeyEvent.Callback so that both an edit text and a dialog fit here; the
     * click path casts it back to the type its kind expects.
     */
    public final KeyEvent.Callback callback;

    public SearchClickListener(BaseActivity baseActivity, KeyEvent.Callback callback, int n) {
        this.kind = n;
        this.activity = baseActivity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                BottomSheetDialog dialog = (BottomSheetDialog)this.callback;
                LanzouFolderActivity.onCopyClick((LanzouFolderActivity)this.activity, dialog, view);
                return;
            }
            case 0: 
                AppListSearchActivity.callOnSearchClick((AppListSearchActivity)this.activity, (AppCompatEditText)this.callback, view);
                return;
        }
    }
}
