package com.synerel.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

/**
 * Handles a tap on a playback-speed button inside a drawer popup. It holds the drawer and five
 * speed TextViews and passes them, with the tapped view, to a static handler. Kind 0 uses
 * PlayerActivity's drawer handler and any other kind uses VideoParseActivity's.
 */
public final class DrawerMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView dialog;
    public final TextView mBtnFast;
    public final TextView mBtnNormal;
    public final TextView mBtnSlow;
    public final TextView mBtnVerySlow;
    public final TextView mBtnVerySlow2;
    public DrawerMenuClickListener(
            final DrawerPopupView dialog,
            final TextView mBtnFast,
            final TextView mBtnNormal,
            final TextView mBtnSlow,
            final TextView mBtnVerySlow,
            final TextView mBtnVerySlow2,
            final int kind
    ) {
        this.kind = kind;
        this.dialog = dialog;
        this.mBtnFast = mBtnFast;
        this.mBtnNormal = mBtnNormal;
        this.mBtnSlow = mBtnSlow;
        this.mBtnVerySlow = mBtnVerySlow;
        this.mBtnVerySlow2 = mBtnVerySlow2;
    }
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The stored drawer must be the subtype that matches the kind, otherwise this cast
                // throws ClassCastException.
                final PlayerActivity.CustomDrawerPopupView1 drawer1 = (PlayerActivity.CustomDrawerPopupView1) dialog;
                PlayerActivity.CustomDrawerPopupView1.onSpeedButtonClick(drawer1, mBtnFast, mBtnNormal, mBtnSlow, mBtnVerySlow, mBtnVerySlow2, v);
                break;
            default:
                final VideoParseActivity.CustomDrawerPopupView drawer = (VideoParseActivity.CustomDrawerPopupView) dialog;
                // Both branches pass the five buttons in the same order, so the two handlers get
                // the same argument layout.
                VideoParseActivity.CustomDrawerPopupView.onNormalSpeedSelected(drawer, mBtnFast, mBtnNormal, mBtnSlow, mBtnVerySlow, mBtnVerySlow2, v);
                break;
        }
    }
}
