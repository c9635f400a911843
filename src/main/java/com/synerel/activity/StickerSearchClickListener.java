/*
 * Confirms a sticker download from a dialog. onClick dismisses the dialog and inspects the
 * drawable in the stored view's image widget. It then requests storage permission with
 * StickerDownloadConsumer when that drawable is a Glide GifDrawable, or with AriaDownloadConsumer
 * otherwise, giving both the same outer object and map. Finally, a Snackbar with a
 * NavClickListener3 action of kind 6 is shown on the activity's root view.
 */
package com.synerel.activity;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;


/**
 * 表情搜索 - 下载对话框确认按钮
 * 关闭对话框后按图片类型（GIF / 其它）申请存储权限并下载，再弹出提示
 */
public final class StickerSearchClickListener implements View.OnClickListener {
    public final StickerSearchActivity$2 owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final View view;
    public final java.util.HashMap map;

    public StickerSearchClickListener(View view, androidx.appcompat.app.AlertDialog dialog, StickerSearchActivity$2 owner, java.util.HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.view = view;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        StickerSearchActivity$2 self = this.owner;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        java.util.HashMap map = this.map;

        dialog.dismiss();

        android.view.View view = this.view;
        androidx.appcompat.widget.AppCompatImageView imageView =
            view.findViewById(com.media.vip.R.id.image);

        StickerSearchActivity activity = self.this$0;
        // The check uses the drawable shown at click time, so the branch depends on what Glide has
        // loaded into the view; a null drawable fails instanceof and takes the else path.
        if (imageView.getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            com.core.vip.utils.StorageUtils.requestPermission(activity,
                new StickerDownloadConsumer(self, map));
        } else {
            com.core.vip.utils.StorageUtils.requestPermission(activity,
                new AriaDownloadConsumer(self, map));
        }

        // The Snackbar is shown right after the permission request call, whichever consumer was
        // chosen.
        Snackbar snackbar =
            Snackbar.make(
                activity.binding.getRoot(),
                StickerSearchActivity$2.decryptString("a6540352570a58692c436b3e525a356553065e6b19794f0f"),
                Snackbar.LENGTH_LONG);
        snackbar.setAction(StickerSearchActivity$2.decryptString("a66a026e5d38"),
            new NavClickListener3(self, 6));
        snackbar.show();
    }
}
