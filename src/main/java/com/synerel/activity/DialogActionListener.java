/*
 * Click handler shared by several item dialogs, where type picks the action and owner and data are
 * cast to match it. Types 0 to 2 dismiss the dialog and then act through the activity reached via
 * the owner's this$0: open BrowserActivity, put text built from the item map on the clipboard, or
 * queue an Aria download. Any other type delegates to HomeTwoAdapter.addToCollection.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.media.vip.adapter.HomeTwoAdapter;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object data;

    /**
     * owner must be SgameImageActivity$1 for type 0, StickerSearchActivity$2 for 1,
     * WallpaperSearchActivity$3 for 2 and HomeTwoAdapter otherwise; data is the item HashMap for 0
     * to 2 and a Chip otherwise.
     */
    public DialogActionListener(Object owner, AlertDialog dialog, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SgameImageActivity$1 r4 = (SgameImageActivity$1) this.owner;
                this.dialog.dismiss();
                SgameImageActivity sgameImageActivity = r4.this$0;
                Intent intent = new Intent(sgameImageActivity.context, BrowserActivity.class);
                String str = SgameImageActivity$1.decryptString("381b02");
                String decryptString = SgameImageActivity$1.decryptString("241816");
                // String.valueOf keeps the extra non-null, turning a missing key into "null".
                sgameImageActivity.startActivity(intent.putExtra(str, String.valueOf(((HashMap) this.data).get(decryptString))));
                return;
            }
            case 1: {
                StickerSearchActivity$2 r42 = (StickerSearchActivity$2) this.owner;
                this.dialog.dismiss();
                // One encoded string serves both as the system service name and as the clip label;
                // the clip text is a fixed prefix followed by a map value, so a missing key
                // appends "null".
                StickerSearchActivity stickerSearchActivity = r42.this$0;
                ((ClipboardManager) stickerSearchActivity.context.getSystemService(StickerSearchActivity$2.decryptString("2009031f140b081510"))).setPrimaryClip(ClipData.newPlainText(StickerSearchActivity$2.decryptString("2009031f140b081510"), StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + ((HashMap) this.data).get(StickerSearchActivity$2.decryptString("3317131a"))));
                Toast.makeText(stickerSearchActivity.context, StickerSearchActivity$2.decryptString("a6472f6e6b3856681e736913"), Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                WallpaperSearchActivity$3 r6 = (WallpaperSearchActivity$3) this.owner;
                this.dialog.dismiss();
                WallpaperSearchActivity wallpaperSearchActivity = r6.this$0;
                DownloadReceiver download = Aria.download(wallpaperSearchActivity.context);
                String decryptString2 = WallpaperSearchActivity$3.decryptString("3272");
                HashMap hashMap2 = (HashMap) this.data;
                // The download address and extend field come from two map entries, and the file
                // path joins the base directory, a string resource, a fixed name part, the current
                // time formatted with SimpleDateFormat and a suffix; create() then submits the
                // task.
                download.load(String.valueOf(hashMap2.get(decryptString2))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(hashMap2.get(WallpaperSearchActivity$3.decryptString("3169686d7a")))).setFilePath(StorageUtils.getBaseDir() + WallpaperSearchActivity$3.decryptString("6a") + wallpaperSearchActivity.getString(2131820599) + WallpaperSearchActivity$3.decryptString("6abf0b502c1b7bdd13517973773d") + new SimpleDateFormat(WallpaperSearchActivity$3.decryptString("0d75103575352b75")).format(new Date()) + WallpaperSearchActivity$3.decryptString("6b2b6b7c")).create();
                Snackbar snackbar = Snackbar.make(wallpaperSearchActivity.binding.getRoot(), WallpaperSearchActivity$3.decryptString("a027702124792b1a5f30184d2129461620752d186a0a3c7c"), Snackbar.LENGTH_LONG);
                // The action reuses NavigationClickListener2 with index 6 and this dialog's owner.
                snackbar.setAction(WallpaperSearchActivity$3.decryptString("a019711d2e4b"), new NavigationClickListener2(r6, 6));
                snackbar.show();
                return;
            }
            // Unlike types 0 to 2, this case does not dismiss the dialog itself but hands it, the
            // Chip and the clicked view to addToCollection.
            default:
                HomeTwoAdapter.addToCollection((HomeTwoAdapter) this.owner, this.dialog, (Chip) this.data, view);
                return;
        }
    }
}
