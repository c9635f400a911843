/*
 * Runs as the Consumer given to a permission request for the wallpaper screen. accept ignores its
 * argument, builds an Aria download task from two map entries, and then shows a Snackbar whose
 * action is a NavClickListener of kind 4. The target file path joins the storage base directory,
 * the configured folder name, a fixed segment, the current time in a SimpleDateFormat pattern, and
 * a fixed ending.
 */
package com.synerel.activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * 壁纸下载：获得存储权限后创建 Aria 下载任务并弹出提示
 */
public final class WallpaperDownloadConsumer implements java.util.function.Consumer {
    public final WallpaperTwoActivity$1 owner;
    public final java.util.HashMap map;

    public WallpaperDownloadConsumer(WallpaperTwoActivity$1 owner, java.util.HashMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void accept(Object activity) {
        WallpaperTwoActivity$1 self = this.owner;
        java.util.HashMap map = this.map;
        WallpaperTwoActivity wallpaperActivity = self.this$0;

        com.arialyy.aria.core.download.DownloadReceiver download =
            com.arialyy.aria.core.Aria.download(wallpaperActivity.context);
        // The URL and the extend field come from two different map entries, each through
        // String.valueOf, so a missing entry becomes the text null rather than an exception.
        download.load(String.valueOf(map.get(WallpaperTwoActivity$1.decodeString("3e0a"))))
            .ignoreCheckPermissions()
            .ignoreFilePathOccupy()
            .setExtendField(String.valueOf(map.get(WallpaperTwoActivity$1.decodeString("3d11101502"))))
            .setFilePath(
                com.core.vip.utils.StorageUtils.getBaseDir()
                    + com.core.vip.utils.StorageUtils.Keys.folderName
                    + WallpaperTwoActivity$1.decodeString("666b29010b0f45")
                    + new java.text.SimpleDateFormat(
                        WallpaperTwoActivity$1.decodeString("010d684d0d4d530d"))
                        .format(new java.util.Date())
                    + WallpaperTwoActivity$1.decodeString("67531304"))
            .create();

        // The snackbar appears right after the task is created, not when the download finishes.
        Snackbar snackbar =
            Snackbar.make(
                wallpaperActivity.binding.getRoot(),
                WallpaperTwoActivity$1.decodeString("ac5f08595c0153622748603559513e6e580d556012724404"),
                Snackbar.LENGTH_LONG);
        // The action click routes back to the same outer object through NavClickListener with kind
        // 4.
        snackbar.setAction(WallpaperTwoActivity$1.decodeString("ac6109655633"),
            new NavClickListener(self, 4));
        snackbar.show();
    }
}
