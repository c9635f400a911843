/*
 * Serves the button of an AlertDialog for two screens. Kind 0 casts the owner to
 * AvatarDetailsActivity$1 and opens BrowserActivity with a value from the map. Any other kind
 * casts the owner to ShortVideoTestActivity$1 and copies a value from the map to the clipboard
 * before showing a Toast. Both branches dismiss the dialog first and then reach the enclosing
 * activity through the owner's this$0 field to use its context.
 */
package com.synerel.activity;

import com.core.vip.utils.DecodingConverter;
import android.content.Intent;
import android.view.View;


/**
 * 对话框按钮点击监听：0=打开浏览器，其它=复制链接到剪贴板
 */
public final class DetailsDialogClickListener implements View.OnClickListener {
    public final int kind; // 0=AvatarDetails, 其它=ShortVideoTest
    /**
     * Declared as Object and cast by kind: 0 needs an AvatarDetailsActivity$1, and any
     * other value a ShortVideoTestActivity$1.
     */
    public final Object owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Supplies the value that is either sent as an extra or copied; each branch computes its key
     * with its own decoding method.
     */
    public final java.util.HashMap map;

    public DetailsDialogClickListener(Object owner, androidx.appcompat.app.AlertDialog dialog, java.util.HashMap map, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // AvatarDetailsActivity$1: 打开 BrowserActivity
                AvatarDetailsActivity$1 self = (AvatarDetailsActivity$1) this.owner;
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                java.util.HashMap map = this.map;
                dialog.dismiss();
                AvatarDetailsActivity activity = self.this$0;
                // A missing map entry becomes the text null through String.valueOf instead of
                // causing an exception, and that text is passed on as the extra.
                activity.startActivity(
                    new Intent(activity.context, BrowserActivity.class)
                        .putExtra(AvatarDetailsActivity$1.decodeDetailText("626178"),
                            String.valueOf(map.get(AvatarDetailsActivity$1.decodeDetailText("7e626c")))));
                break;
            }
            default: {
                // ShortVideoTestActivity$1: 复制链接到剪贴板
                ShortVideoTestActivity$1 self = (ShortVideoTestActivity$1) this.owner;
                androidx.appcompat.app.AlertDialog dialog = this.dialog;
                java.util.HashMap map = this.map;
                dialog.dismiss();
                ShortVideoTestActivity activity = self.this$0;
                // The service name and the clip label are the same decryptString result; the cast
                // assumes the returned service is a ClipboardManager.
                android.content.ClipboardManager cm =
                    (android.content.ClipboardManager) activity.context.getSystemService(
                        ShortVideoTestActivity$1.decryptString("6f262c303b24273a3f"));
                android.content.ClipData clip = android.content.ClipData.newPlainText(
                    ShortVideoTestActivity$1.decryptString("6f262c303b24273a3f"),
                    String.valueOf(map.get(ShortVideoTestActivity$1.decryptString("652d23"))));
                // The clip is set before the Toast, so the short confirmation appears only after
                // the copy call has returned without throwing.
                cm.setPrimaryClip(clip);

                android.widget.Toast.makeText(activity.context,
                    ShortVideoTestActivity$1.decryptString("e968004144177947315c463c"),
                    android.widget.Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
