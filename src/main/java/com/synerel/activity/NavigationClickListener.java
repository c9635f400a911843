/*
 * Dispatches clicks to one of ten handlers across several tool activities, chosen by selector. The
 * target is cast to the type each selector expects, so whoever creates the listener must pair
 * selector and target correctly.
 */
package com.synerel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class NavigationClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public NavigationClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Same action as the first case of MenuClickListener, reached from a different
            // callback of the parse activity: it opens the download list screen.
            case 0 -> {
                AtlasParseActivity$5 listener = (AtlasParseActivity$5) this.target;
                AtlasParseActivity activity = listener.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
            }
            // Here the target is a result launcher, not an activity.
            case 1 -> AvatarMakeActivity.onAvatarClick((ActivityResultLauncher) this.target, view);
            case 2 -> DayReadActivity.onBackClick((DayReadActivity) this.target, view);
            case 3 -> ExpressActivity.onParseClick((ExpressActivity) this.target, view);
            case 4 -> FolderCleanActivity.invokeBackClick((FolderCleanActivity) this.target, view);
            case 5 -> HomeIconActivity.onIcon2Click((HomeIconActivity) this.target, view);
            case 6 -> LanzouFolderActivity.onShareClick((LanzouFolderActivity) this.target, view);
            case 7 -> PictureHideActivity.onHideClick((PictureHideActivity) this.target, view);
            case 8 -> Rc4Activity.onEncodeClicked((Rc4Activity) this.target, view);
            // Selectors 9 and above, and negatives, paste from the clipboard in the short video
            // test screen.
            default -> ShortVideoTestActivity.pasteFromClipboard((ShortVideoTestActivity) this.target, view);
        }
    }
}
