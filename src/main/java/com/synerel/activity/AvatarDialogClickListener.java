/*
 * Handles a confirm button inside an AlertDialog for four different screens, chosen by the kind
 * passed to the constructor. Every branch works from the same stored values: the owner, cast per
 * kind; the dialog; and the data object, which is a HashMap except in kind 2. Kind 0 dismisses the
 * dialog and asks StorageUtils for permission with a DownloadActionConsumer. Kind 1 hands
 * everything to MovieDetailsActivity. Kind 2 copies text to the clipboard and shows a Toast. The
 * default branch opens BrowserActivity with a value from the map.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import com.core.vip.utils.StorageUtils;

/**
 * 对话框按钮点击监听：下载、影视详情、复制链接、打开浏览器
 */
public final class AvatarDialogClickListener implements View.OnClickListener {
    /**
     * data is a HashMap for kinds 0, 1 and the default, and a com.media.vip.parse.ClipTextSource for kind
     * 2.
     */
    public final int kind; // 0=AvatarDownload, 1=MovieDetail, 2=VideoBrowser, 其它=WallpaperTwo
    /**
     * Its runtime class must match the cast in the branch that kind selects, or onClick throws
     * ClassCastException.
     */
    public final Object owner;     // 外部对象
    /**
     * Dismissed directly in kinds 0, 2 and the default; kind 1 passes it to MovieDetailsActivity
     * without dismissing it here.
     */
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Object data;      // HashMap 或 ClipTextSource

    public AvatarDialogClickListener(Object owner, androidx.appcompat.app.AlertDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: { // AvatarDetailsActivity$1: 下载确认
                AvatarDetailsActivity$1 self = (AvatarDetailsActivity$1) this.owner;
                java.util.HashMap item = (java.util.HashMap) this.data;
                this.dialog.dismiss();
                StorageUtils.requestPermission(self.this$0,
                    new DownloadActionConsumer(0, self, item));
                break;
            }
            case 1: { // MovieDetailsActivity: 复制链接确认
                MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                java.util.HashMap item = (java.util.HashMap) this.data;
                MovieDetailsActivity.invokeCopyLink(activity, dialog, item, v);
                break;
            }
            case 2: { // VideoParseBrowserActivity$2: 复制视频链接
                VideoParseBrowserActivity$2 self = (VideoParseBrowserActivity$2) this.owner;
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                com.media.vip.parse.ClipTextSource clipData = (com.media.vip.parse.ClipTextSource) this.data;

                dialog.dismiss();
                VideoParseBrowserActivity activity = self.activity;
                // The same decryptString result serves as the system service name and as the clip
                // label, and the cast assumes the returned service is a ClipboardManager.
                android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) activity.context.getSystemService(
                        VideoParseBrowserActivity$2.decryptString("326a607c77686b7673"));
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText(
                    VideoParseBrowserActivity$2.decryptString("326a607c77686b7673"),
                    clipData.getText()));

                android.widget.Toast.makeText(activity.context,
                    VideoParseBrowserActivity$2.decryptString("b4244c0d085b350b7d100a70"),
                    android.widget.Toast.LENGTH_SHORT).show();
                break;
            }
            default: { // WallpaperTwoActivity$5: 点击项 -> BrowserActivity
                WallpaperTwoActivity$5 self = (WallpaperTwoActivity$5) this.owner;
                // The dialog is closed before the next activity is started; this branch uses the
                // field because it declares no local copy.
                dialog.dismiss();
                WallpaperTwoActivity activity = self.this$0;
                java.util.HashMap item = (java.util.HashMap) this.data;
                // String.valueOf yields the text null when the map has no such entry, and that
                // text is still sent as the extra.
                activity.startActivity(
                    new Intent(activity.context, BrowserActivity.class)
                        .putExtra(WallpaperTwoActivity$5.decodeString("00544d"),
                            String.valueOf(item.get(WallpaperTwoActivity$5.decodeString("0254")))));
                break;
            }
        }
    }
}
