/*
 * When accepted, ignores its argument and queues one Aria download for each item in the parse
 * activity's item list. It then shows a long Snackbar whose action is wired to a
 * NavigationClickListener of kind 0. The list is fetched again through AtlasParseActivity.getItems
 * on every loop pass. Its size and order at the moment accept runs decide what is queued.
 */
package com.synerel.activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AtlasDownloadConsumer3 implements Consumer {
    public final AtlasParseActivity$5 outer;

    public AtlasDownloadConsumer3(AtlasParseActivity$5 outer) {
        this.outer = outer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        AtlasParseActivity$5 outer = this.outer;
        // Queue one download per parsed item, each saved under a time-stamped, indexed file name
        for (int i = 0; i < AtlasParseActivity.getItems(outer.this$0).size(); i++) {
            // The same map value serves as both the download source and the extend field. The save
            // path joins the base dir, the folder name, a fixed segment, the current time in the
            // given pattern, the loop index and a suffix. Items 0 and 1 queued within the same
            // formatted time still get distinct names.
            Aria.download(outer.this$0.context).load(String.valueOf(((HashMap) AtlasParseActivity.getItems(outer.this$0).get(i)).get(AtlasParseActivity$5.decodeString("65000e")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasParseActivity.getItems(outer.this$0).get(i)).get(AtlasParseActivity$5.decodeString("65000e")))).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + AtlasParseActivity$5.decodeString("2362200802064c") + new SimpleDateFormat(AtlasParseActivity$5.decodeString("4404614404445a04")).format(new Date()) + i + AtlasParseActivity$5.decodeString("225a1a0d")).create();
        }
        // Anchored to the fab so it shows above that button.
        Snackbar.make(outer.this$0.binding.getRoot(), AtlasParseActivity$5.decodeString("e956015055085a6b2e41693c5058376751045c691b7b4d0d"), Snackbar.LENGTH_LONG).setAnchorView(outer.this$0.binding.fab).setAction(AtlasParseActivity$5.decodeString("e968006c5f3a"), new NavigationClickListener(outer, 0)).show();
    }
}
