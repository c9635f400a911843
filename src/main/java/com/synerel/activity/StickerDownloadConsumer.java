/*
 * Consumer that ignores the value it receives and queues an Aria download for the
 * StickerSearchActivity context. The same prefix plus map value serves as both the download
 * address and the extend field.
 */
package com.synerel.activity;

import com.arialyy.aria.core.Aria;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class StickerDownloadConsumer implements Consumer {
    public final StickerSearchActivity$2 parent;
    public final HashMap stickerInfo;

    public StickerDownloadConsumer(StickerSearchActivity$2 parent, HashMap stickerInfo) {
        this.parent = parent;
        this.stickerInfo = stickerInfo;
    }

    @Override
    public final void accept(Object obj) {
        // The file path joins the base directory, StorageUtils.Keys.folderName, a fixed name part,
        // the current time formatted with SimpleDateFormat and a suffix; a missing map key puts
        // "null" into the address.
        Aria.download(this.parent.this$0.context).load(StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + this.stickerInfo.get(StickerSearchActivity$2.decryptString("3317131a"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(StickerSearchActivity$2.decryptString("2b1a0602054f130640020a00044d4c000615154a4b0a0444") + this.stickerInfo.get(StickerSearchActivity$2.decryptString("3317131a"))).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + StickerSearchActivity$2.decryptString("6c60220a00044e") + new SimpleDateFormat(StickerSearchActivity$2.decryptString("0b06634606465806")).format(new Date()) + StickerSearchActivity$2.decryptString("6d4f0809")).create();
    }
}
