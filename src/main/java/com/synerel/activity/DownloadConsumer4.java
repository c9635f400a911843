/*
 * Runs when a storage request supplies an Activity. It queues an Aria download for the wallpaper
 * described by a map, then shows a long Snackbar whose action is wired to
 * ActivityNavClickListener. The wallpaper map and the enclosing WallpaperSearchActivity$1 are
 * captured at construction.
 */
package com.synerel.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadConsumer4 implements Consumer {
    public final WallpaperSearchActivity$1 outer;
    public final HashMap map;

    public DownloadConsumer4(WallpaperSearchActivity$1 outer, HashMap map) {
        this.outer = outer;
        this.map = map;
    }

    @Override
    public final void accept(Object o) {
        // The accepted value is cast to Activity but not used further. The context for Aria comes
        // from the search activity instead.
        Activity activity = (Activity) o;
        WallpaperSearchActivity$1 owner = this.outer;
        WallpaperSearchActivity searchActivity = owner.this$0;
        DownloadReceiver receiver = Aria.download(searchActivity.context);
        String urlKey = WallpaperSearchActivity$1.decryptText("021c");
        HashMap map = this.map;
        // The file path joins the base directory, a folder name, a fixed segment, the current time
        // formatted by SimpleDateFormat and a suffix. Map values are read with String.valueOf, so
        // a missing key yields the text "null" instead of throwing.
        receiver.load(String.valueOf(map.get(urlKey))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(WallpaperSearchActivity$1.decryptText("0107060314")))).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + WallpaperSearchActivity$1.decryptText("5a7d3f171d1953") + new SimpleDateFormat(WallpaperSearchActivity$1.decryptText("3d1b7e5b1b5b451b")).format(new Date()) + WallpaperSearchActivity$1.decryptText("5b450512")).create();
        Snackbar snackbar = Snackbar.make(searchActivity.binding.getRoot(), WallpaperSearchActivity$1.decryptText("90491e4f4a174574315e76234f4728784e1b437604645212"), Snackbar.LENGTH_LONG);
        // Index 4 selects the branch of ActivityNavClickListener that runs when the Snackbar
        // action is tapped.
        snackbar.setAction(WallpaperSearchActivity$1.decryptText("90771f734025"), new ActivityNavClickListener(owner, 4));
        snackbar.show();
    }
}
