/*
 * Handles dialog and list clicks by clickId, casting its three Object fields to whatever each case
 * needs. Id 0 forwards a list and an image view to an AppDetailsActivity collect handler. Ids 1
 * and 2 dismiss the dialog and open BrowserActivity with an extra built from the map. Any other id
 * dismisses the dialog and calls StorageUtils.requestPermission with a DownloadConsumer4 holding
 * the owner and the map.
 */
package com.synerel.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.core.vip.utils.StorageUtils;

import java.util.HashMap;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
  public final Object map;
  public final int clickId;
  public final Object dialog;
  public final Object owner;

  public MultiClickListener(Object owner, Object dialog, Object map, int clickId) {
    this.clickId = clickId;
    this.owner = owner;
    this.dialog = dialog;
    this.map = map;
  }

  @Override
  public final void onClick(View v) {
    DownloadConsumer4 downloadConsumer4;
    switch (this.clickId) {
      case 0:
        AppDetailsActivity.lambda$setCollectAdapter$0((AppDetailsActivity) this.owner,
            (List) this.dialog,
            (AppCompatImageView) this.map, v);
        return;
      case 1:
        AtlasParseActivity$2 atlasParseActivity$2 = (AtlasParseActivity$2) this.owner;
        atlasParseActivity$2.getClass();
        ((AlertDialog) this.dialog).dismiss();
        AtlasParseActivity atlasParseActivity = atlasParseActivity$2.this$0;
        atlasParseActivity.startActivity(
            new Intent(atlasParseActivity.context, BrowserActivity.class)
                .putExtra(AtlasParseActivity$2.decodeString("097e67"), String.valueOf(
                    ((HashMap) this.map)
                        .get(AtlasParseActivity$2.decodeString("157d73")))));
        return;
      case 2:
        StickerSearchActivity$1 stickerSearchActivity$1 = (StickerSearchActivity$1) this.owner;
        stickerSearchActivity$1.getClass();
        ((AlertDialog) this.dialog).dismiss();
        StickerSearchActivity stickerSearchActivity = stickerSearchActivity$1.this$0;
        stickerSearchActivity.startActivity(
            new Intent(stickerSearchActivity.context, BrowserActivity.class)
                .putExtra(StickerSearchActivity$1.decryptText("6e0d14"),
                    StickerSearchActivity$1.decryptText("73160a0e09431f0a4c0e060c0841400c0a19194647060848")
                        + ((HashMap) this.map)
                            .get(StickerSearchActivity$1.decryptText("6b1b1f16"))));
        return;
      default:
        WallpaperSearchActivity$1 wallpaperSearchActivity$1 = (WallpaperSearchActivity$1) this.owner;
        wallpaperSearchActivity$1.getClass();
        ((AlertDialog) this.dialog).dismiss();
        downloadConsumer4 = new DownloadConsumer4(wallpaperSearchActivity$1,
            (HashMap) this.map);
        // The download work is wrapped in a consumer and handed, along with the enclosing
        // activity, to StorageUtils.requestPermission.
        StorageUtils.requestPermission(wallpaperSearchActivity$1.this$0, downloadConsumer4);
    }
  }
}
