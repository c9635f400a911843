/*
 * Routes a view click to one of eight static click handlers on different activities. It picks the
 * handler by the kind number fixed at construction and casts the stored activity to the class that
 * handler expects. The creator must pair each kind with an activity of the matching class. A
 * mismatch is not caught at construction and only fails with a ClassCastException when the click
 * arrives.
 */
package com.synerel.activity;

import android.view.View;

import com.media.vip.base.BaseActivity;

public final class ActivityClickListener4 implements View.OnClickListener {
    // selects the activity handler run by this listener
    public final int kind;

    public final BaseActivity activity;

    public ActivityClickListener4(BaseActivity baseActivity, int n) {
        this.kind = n;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind other than 0 to 6, including negative values, falls through to the video
            // parse handler, so an out-of-range kind is never rejected.
            default: 
                VideoParseActivity.onParseClick((VideoParseActivity)this.activity, view);
                return;
            case 0: 
                CameraWallActivity.dispatchStartLiveWallpaper((CameraWallActivity)this.activity, view);
                return;
            case 1: 
                HomeIconActivity.lambda$showIconDetailsDialog$4((HomeIconActivity)this.activity, view);
                return;
            case 2: 
                LanzouFolderActivity.onBackClick((LanzouFolderActivity)this.activity, view);
                return;
            case 3: 
                MusicKgActivity.onParseClick((MusicKgActivity)this.activity, view);
                return;
            case 4: 
                MusicSearchActivity.lambda$showSearchHistoryDialog$3((MusicSearchActivity)this.activity, view);
                return;
            case 5: 
                PictureTextActivity.lambda$startLiveWallpaper$6((PictureTextActivity)this.activity, view);
                return;
            case 6: 
                Rc4Activity.onEncryptClicked((Rc4Activity)this.activity, view);
                return;
        }
    }
}
