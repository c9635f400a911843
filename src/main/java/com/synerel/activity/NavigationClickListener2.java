/*
 * Routes a click to one of ten behaviours picked by kind, and target must be the type that case
 * casts to. Case 0 asks for storage permission and hands a DownloadConsumer to that request. Cases
 * 3 and 6 open DownActivity directly. The other cases call static click handlers on their own
 * screens.
 */
package com.synerel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.fragment.HomeTwoFragment;
import com.misato.vip.music.activity.MusicActivity;
import com.core.vip.utils.StorageUtils;

public final class NavigationClickListener2 implements View.OnClickListener {
    /**
     * Cases 0 to 8 and the default each expect a different target class; passing the wrong one
     * throws ClassCastException at click time.
     */
    public final int kind;
    public final Object target;

    public NavigationClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AtlasParseActivity$2 atlasParseActivity$2 = (AtlasParseActivity$2) this.target;
                atlasParseActivity$2.getClass();
                DownloadConsumer downloadConsumer = new DownloadConsumer(atlasParseActivity$2, 0);
                // The download consumer is not run here; requestPermission gets it and decides
                // when it runs.
                StorageUtils.requestPermission(atlasParseActivity$2.this$0, downloadConsumer);
                break;
            case 1:
                BilibiliCoverActivity.callShareClick((BilibiliCoverActivity) this.target, view);
                break;
            case 2:
                LedActivity.callGoBackClick((LedActivity) this.target, view);
                break;
            case 3:
                Activity activity = (Activity) this.target;
                Intent intent = new Intent(activity, DownActivity.class);
                // new Intent(intent) copies the intent, so this starts the same DownActivity
                // screen as the original.
                activity.startActivity(new Intent(intent));
                break;
            case 4:
                MusicKgActivity.onSearchClick((MusicKgActivity) this.target, view);
                break;
            case 5:
                PictureClarityActivity.onSelectClick((PictureClarityActivity) this.target, view);
                break;
            case 6:
                WallpaperSearchActivity$3 wallpaperSearchActivity$3 = (WallpaperSearchActivity$3) this.target;
                wallpaperSearchActivity$3.getClass();
                WallpaperSearchActivity wallpaperSearchActivity = wallpaperSearchActivity$3.this$0;
                // Uses the outer activity's context field, not the anonymous object, to build the
                // intent.
                Context context = wallpaperSearchActivity.context;
                Intent intent2 = new Intent(context, DownActivity.class);
                wallpaperSearchActivity.startActivity(intent2);
                break;
            case 7:
                WebCodeActivity.performBackClick((WebCodeActivity) this.target, view);
                break;
            case 8:
                HomeTwoFragment.openCard((HomeTwoFragment) this.target, view);
                break;
            // Any kind above 8 treats the target as a BottomSheetDialog, the same handler
            // ToolMenuClickListener uses by default.
            default:
                MusicActivity.onSheetButtonClick((BottomSheetDialog) this.target, view);
                break;
        }
    }
}
