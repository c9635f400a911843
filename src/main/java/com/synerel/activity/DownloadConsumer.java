package com.synerel.activity;

import android.view.View;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.arch.Processor;

/**
 * Consumer with two behaviours. Kind 0 ignores its argument and queues image downloads, and other
 * kinds pass the argument to ArchUtils.getProcessor.
 */
public final class DownloadConsumer implements Consumer {
    public final int kind;
    public final Object owner;

    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final AtlasParseActivity$2 atlasParseActivity$2 = (AtlasParseActivity$2) this.owner;
                int i = 0;
                // Queue every parsed image for download, then confirm with a snackbar
                while (i < AtlasParseActivity.getItems(atlasParseActivity$2.this$0).size()) {
                    // Each path ends with the formatted current time plus the index i, so images
                    // queued within the same formatted time still get distinct names. The URL is
                    // also stored as the task's extend field. The list size is re-read on every
                    // pass.
                    Aria.download(atlasParseActivity$2.this$0.context).load(String.valueOf(((HashMap<String, Object>) AtlasParseActivity.getItems(atlasParseActivity$2.this$0).get(i)).get(AtlasParseActivity$2.decodeString("157d73")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap<String, Object>) AtlasParseActivity.getItems(atlasParseActivity$2.this$0).get(i)).get(AtlasParseActivity$2.decodeString("157d73")))).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + AtlasParseActivity$2.decodeString("531f5d757f7b31") + new SimpleDateFormat(AtlasParseActivity$2.decodeString("34791c3979392779")).format(new Date()) + i + AtlasParseActivity$2.decodeString("52276770")).create();
                    ++i;
                }
                // With an empty list, no downloads are
                // queued but this snackbar still appears.
                final Snackbar snackbar = Snackbar.make(atlasParseActivity$2.this$0.binding.getRoot(), AtlasParseActivity$2.decodeString("992b7c2d28752716533c14412d254a1a2c79211466063070"), Snackbar.LENGTH_LONG);
                // Anchoring to the fab places the snackbar above the button instead of over it.
                snackbar.setAnchorView(atlasParseActivity$2.this$0.binding.fab);
                snackbar.setAction(AtlasParseActivity$2.decodeString("99157d112247"), (View.OnClickListener) new ActivityClickListener2(atlasParseActivity$2, 0));
                snackbar.show();
                break;
            }
            default: {
                // owner must be a Processor and the argument a String. ArchUtils registers
                // processors only privately; its nearest public call looks the key up.
                ArchUtils.getProcessor((String)o);
                break;
            }
        }
    }

    public DownloadConsumer(final Object o, final int i) {
        this.kind = i;
        this.owner = o;
    }
}
