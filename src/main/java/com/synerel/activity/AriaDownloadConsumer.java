/*
 * Starts an Aria download whose URL and target file are built from a parameter map held by a
 * sticker search callback. The argument passed to accept is not used; everything comes from the
 * stored owner and map.
 */
package com.synerel.activity;

import com.arialyy.aria.core.Aria;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AriaDownloadConsumer implements Consumer {
    public final StickerSearchActivity$2 owner;
    public final HashMap params;

    public AriaDownloadConsumer(StickerSearchActivity$2 owner, HashMap params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void accept(Object activity) {
        HashMap params = this.params;
        // The URL is a decoded prefix plus one map value, and the same string is stored as the
        // extend field; a missing key appends the text null. The file name embeds the current time
        // in a decoded pattern, so each call writes to a time-stamped path under the storage base
        // folder.
        Aria.download(this.owner.this$0.context)
            .load(StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + params.get(StickerSearchActivity$2.decryptString("3317131a")))
            .ignoreCheckPermissions()
            .ignoreFilePathOccupy()
            .setExtendField(StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + params.get(StickerSearchActivity$2.decryptString("3317131a")))
            .setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + StickerSearchActivity$2.decryptString("6c60220a00044e") + new SimpleDateFormat(StickerSearchActivity$2.decryptString("0b06634606465806")).format(new Date()) + StickerSearchActivity$2.decryptString("6d58180f"))
            .create();
    }
}
