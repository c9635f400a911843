package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

/**
 * Routes a dialog click to one of three actions chosen by kind. Kind 0 dismisses the dialog and
 * asks StorageUtils for storage permission, passing a consumer that holds the outer listener and
 * the image map. Kind 1 hands the activity, dialog and map to
 * ShortVideoTestActivity.openInBrowser. Any other kind dismisses the dialog, copies one map value
 * to the clipboard and shows a toast. owner is untyped, so it must match the kind given at
 * construction.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap data;
    public DialogClickListener2(Object owner, AlertDialog dialog, HashMap data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final SgameImageActivity$1 outer = (SgameImageActivity$1) owner;
                final HashMap<String, Object> imageMap = (HashMap<String, Object>) data;
                outer.getClass();
                dialog.dismiss();
                // The download work is wrapped in a consumer and passed to requestPermission
                // rather than run here directly.
                SgameImageDownloadConsumer consumer = new SgameImageDownloadConsumer(outer, imageMap);
                StorageUtils.requestPermission(outer.this$0, consumer);
                break;
            case 1:
                final ShortVideoTestActivity activity = (ShortVideoTestActivity) owner;
                final HashMap<String, Object> videoMap = (HashMap<String, Object>) data;
                ShortVideoTestActivity.openInBrowser(activity, dialog, videoMap, v);
                break;
            default:
                final WallpaperSearchActivity$3 listener = (WallpaperSearchActivity$3) owner;
                @SuppressWarnings("unchecked")
                final HashMap<String, Object> wallpaperMap = (HashMap<String, Object>) data;
                listener.getClass();
                dialog.dismiss();
                WallpaperSearchActivity wallpaperActivity;
                ClipboardManager clipboard = (ClipboardManager) (wallpaperActivity = listener.this$0).context.getSystemService(WallpaperSearchActivity$3.decryptString("267a706c67787b6663"));
                // A missing key becomes the string "null" through String.valueOf, and that text is
                // copied as is.
                ClipData clip = ClipData.newPlainText(WallpaperSearchActivity$3.decryptString("267a706c67787b6663"), String.valueOf(wallpaperMap.get(WallpaperSearchActivity$3.decryptString("2c717f"))));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(wallpaperActivity.context, WallpaperSearchActivity$3.decryptString("a0345c1d184b251b6d001a60"), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
