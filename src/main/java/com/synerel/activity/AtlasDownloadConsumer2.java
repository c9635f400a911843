/*
 * Runs as the Consumer handed to a permission request: when accept is called, it builds an Aria
 * download task from the stored map and shows a Snackbar on the parse screen. The URL and the
 * extend field both read the same map entry, and the extend field appends a fixed suffix to it.
 * The target path joins the storage base directory, the configured folder name, a fixed segment,
 * the current time formatted with a SimpleDateFormat pattern, and a fixed ending. The argument
 * passed to accept is not used.
 */
package com.synerel.activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * 图集下载：获得存储权限后创建 Aria 下载任务并弹出提示
 */
public final class AtlasDownloadConsumer2 implements java.util.function.Consumer {
    public final AtlasParseActivity$2 owner;
    public final java.util.HashMap map;

    public AtlasDownloadConsumer2(AtlasParseActivity$2 owner, java.util.HashMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void accept(Object activity) {
        AtlasParseActivity$2 self = this.owner;
        java.util.HashMap map = this.map;
        AtlasParseActivity atlasActivity = self.this$0;

        com.arialyy.aria.core.download.DownloadReceiver download =
            com.arialyy.aria.core.Aria.download(atlasActivity.context);
        // String.valueOf turns a missing entry into the text null instead of throwing, and the
        // string concatenation for the extend field does the same, so the task is still created
        // with that text.
        download.load(String.valueOf(map.get(AtlasParseActivity$2.decodeString("157d73"))))
            .ignoreCheckPermissions()
            .ignoreFilePathOccupy()
            .setExtendField(map.get(AtlasParseActivity$2.decodeString("157d73"))
                + AtlasParseActivity$2.decodeString("5a367d757f7b4a46756b3c6465653e3e657c7f"))
            .setFilePath(
                com.core.vip.utils.StorageUtils.getBaseDir()
                    + com.core.vip.utils.StorageUtils.Keys.folderName
                    + AtlasParseActivity$2.decodeString("531f5d757f7b31")
                    + new java.text.SimpleDateFormat(
                        AtlasParseActivity$2.decodeString("34791c3979392779"))
                        .format(new java.util.Date())
                    + AtlasParseActivity$2.decodeString("52276770"))
            .create();

        Snackbar snackbar =
            Snackbar.make(
                atlasActivity.binding.getRoot(),
                AtlasParseActivity$2.decodeString("992b7c2d28752716533c14412d254a1a2c79211466063070"),
                Snackbar.LENGTH_LONG);
        // The action button routes back to the same outer object through MenuClickListener with
        // kind 0.
        snackbar.setAction(AtlasParseActivity$2.decodeString("99157d112247"),
            new MenuClickListener(self, 0));
        snackbar.show();
    }
}
