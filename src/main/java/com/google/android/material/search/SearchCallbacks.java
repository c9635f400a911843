/*
 * Adapts one target and kind pair to five callback interfaces, so a single object can serve as an
 * insets listener, result callback, item click listener, refresh listener or Guava function. Each
 * callback casts target and calls into the matching screen. Between calls only the two final
 * fields are read, so the callbacks may run in any order and any number of times.
 */
package com.google.android.material.search;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.synerel.activity.AvatarMakeActivity;
import com.synerel.activity.ExpressActivity;
import com.synerel.activity.SgameImageActivity;
import com.synerel.activity.SgameImageActivity$2;
import com.synerel.activity.WallpaperDialogShowListener;
import com.synerel.activity.WallpaperSearchActivity$3;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.HomeThreeFragment;

import java.util.HashMap;

/**
 * This class implements several callbacks at once. Only onItemClick and onApplyWindowInsets branch on kind.
 * apply, onActivityResult and onRefresh always cast target to one fixed type, so each instance works only
 * for the callbacks that match its target.
 */
public final class SearchCallbacks implements ViewUtils.OnApplyWindowInsetsListener, ActivityResultCallback, BaseAdapter.ItemClickListener, OnRefreshListener, com.google.common.base.Function {
    /**
     * apply works as an identity function that checks its inputs. It returns its argument, but the
     * cast throws ClassCastException for anything that is not a Track, and the getClass call
     * throws NullPointerException when target is null.
     */
    @Override
    public Object apply(Object obj) {
        Track track = (Track) obj;
        ((FragmentedMp4Extractor) this.target).getClass();
        return track;
    }

    /**
     * A null result passes the Uri cast and reaches onImageResult as null.
     */
    @Override
    public void onActivityResult(Object obj) {
        AvatarMakeActivity.onImageResult((AvatarMakeActivity) this.target, (Uri) obj);
    }

    public SearchCallbacks(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        int kind = this.kind;
        // The item is cast to HashMap before kind is checked, so every kind expects map items.
        HashMap hashMap = (HashMap) obj;
        switch (kind) {
            case 3:
                // Builds the request from three parts: a decoded prefix, the item's value under a
                // decoded key with a decoded substring removed, and a decoded suffix.
                // String.valueOf turns a missing value into the text "null" rather than failing.
                SgameImageActivity$2 sgameImageActivity$2 = (SgameImageActivity$2) this.target;
                sgameImageActivity$2.getClass();
                SgameImageActivity.invokeGetImage(sgameImageActivity$2.this$0, SgameImageActivity$2.decode("36485450571d41540b52520a0b540b195856160c46530456555352514e135943495f5545415c51171616") + String.valueOf(hashMap.get(SgameImageActivity$2.decode("3b5f5b585c"))).replace(SgameImageActivity$2.decode("704a"), "") + SgameImageActivity$2.decode("7012484d55"));
                return;
            default:
                WallpaperSearchActivity$3 wallpaperSearchActivity$3 = (WallpaperSearchActivity$3) this.target;
                // All three buttons get null listeners, which by AlertDialog's default only
                // dismiss the dialog. The show listener set below receives both the dialog and the
                // item.
                AlertDialog create = new MaterialAlertDialogBuilder(wallpaperSearchActivity$3.this$0.context).setNeutralButton(WallpaperSearchActivity$3.decryptString("a0345c1d184b"), null).setNegativeButton(WallpaperSearchActivity$3.decryptString("a12946162075"), null).setPositiveButton(WallpaperSearchActivity$3.decryptString("a31a6f032c49"), null).create();
                create.setTitle(WallpaperSearchActivity$3.decryptString("a3006b1c2c540f055a292c46"));
                // A missing key yields the message "null".
                create.setMessage(String.valueOf(hashMap.get(WallpaperSearchActivity$3.decryptString("3272"))));
                create.setOnShowListener(new WallpaperDialogShowListener(wallpaperSearchActivity$3, create, hashMap));
                create.show();
                return;
        }
    }

    /**
     * The RefreshLayout argument is not used; the fragment just reruns initTool.
     */
    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        ((HomeThreeFragment) this.target).initTool();
    }

    /**
     * Set once in the constructor, so an instance always dispatches the same way.
     */
    public final int kind;
    public final Object target;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding padding) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                // Kind 0 adds the system-bar and cutout insets to the toolbar's sides, swapping
                // start and end in right-to-left layouts. Example: in LTR with padding.start 16
                // and insets.left 24, left padding becomes 40; in RTL the left side gets
                // padding.end plus 24. Top and bottom keep their padding, and the insets are
                // returned unconsumed.
                boolean rtl = ViewUtils.isLayoutRtl(searchView.toolbar);
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                searchView.toolbar.setPadding((rtl ? padding.end : padding.start) + insets.left, padding.top, (rtl ? padding.start : padding.end) + insets.right, padding.bottom);
                return windowInsetsCompat;
            default:
                // Any other kind lets ExpressActivity decide the padding and the returned insets.
                return ExpressActivity.onApplyFabInsets((ExpressActivity) this.target, view, windowInsetsCompat, padding);
        }
    }
}
