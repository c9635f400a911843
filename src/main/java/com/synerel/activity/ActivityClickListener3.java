/*
 * Shared click handler that sends a view click to one of twelve static handlers, picked by the
 * type set at construction. The target is cast to whatever class that case expects, so type and
 * target must be passed as a matching pair. A mismatched pair is not caught when the listener is
 * built; it fails with ClassCastException only when the view is clicked.
 */
package com.synerel.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.adapter.HomeTwoAdapter;
import com.misato.vip.movie.activity.MovieSearchActivity;
import com.misato.vip.music.activity.MusicActivity;

public final class ActivityClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Argument order is target first, then type, unlike ActionRunnable2, which takes type first.
     */
    public ActivityClickListener3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AppListSearchActivity.callOnBackClick((AppListSearchActivity) obj, view);
                return;
            case 1:
                CameraWallActivity.dispatchGoBack((CameraWallActivity) obj, view);
                return;
            case 2:
                FloatTimeActivity.invokeStartServiceClick((FloatTimeActivity) obj, view);
                return;
            case 3:
                HomeIconActivity.handleClick((HomeIconActivity) obj, view);
                return;
            case 4:
                // Cases 4, 5 and 9 take a BottomSheetDialog, an ActivityResultLauncher or an
                // AlertDialog as target rather than an activity.
                LanzouFolderActivity.onDismissClick((BottomSheetDialog) obj, view);
                return;
            case 5:
                PictureGreyActivity.launchImagePicker((ActivityResultLauncher) obj, view);
                return;
            case 6:
                SgameImageActivity.handleClick((SgameImageActivity) obj, view);
                return;
            case 7:
                ShortVideoTestActivity.onNavigateBack((ShortVideoTestActivity) obj, view);
                return;
            case 8:
                VideoParseActivity.onBackButtonClick((VideoParseActivity) obj, view);
                return;
            case 9:
                HomeTwoAdapter.dismissDialog((AlertDialog) obj, view);
                return;
            case 10:
                MovieSearchActivity.dispatchNavigationClick((MovieSearchActivity) obj, view);
                return;
            // Type 11 and any other unlisted value fall through to MusicActivity, so an
            // out-of-range type is not rejected and the target must then be a MusicActivity.
            default:
                MusicActivity.handleClick((MusicActivity) obj, view);
                return;
        }
    }
}
