/*
 * Runs one of two download actions when the consumer is invoked, chosen by kind. Kind 0 queues an
 * Aria download of a value taken from the data map and then shows a Snackbar. Any other kind
 * passes the data string and the consumed AlertDialog to MusicNetEaseActivity.startDownload. The
 * data field is typed Serializable so it can carry either a HashMap or a String. The cast in each
 * branch must match what the caller stored.
 */
package com.synerel.activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class AvatarDownloadConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Serializable data;

    public AvatarDownloadConsumer(Object target, Serializable serializable, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = serializable;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AvatarTwoActivity$2 outer = (AvatarTwoActivity$2) this.target;
                DownloadReceiver receiver = Aria.download(outer.this$0.context);
                // Source and extend field are read from the same map key. The save path joins the
                // base dir, the folder name, a fixed segment, the current time in the given
                // pattern and a suffix, with no per-item index, because only one item is queued.
                receiver.load(String.valueOf(((HashMap) this.data).get(AvatarTwoActivity$2.decrypt("4f06070215")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) this.data).get(AvatarTwoActivity$2.decrypt("4f06070215")))).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + AvatarTwoActivity$2.decrypt("147c3e161c1852") + new SimpleDateFormat(AvatarTwoActivity$2.decrypt("731a7f5a1a5a441a")).format(new Date()) + AvatarTwoActivity$2.decrypt("15440413")).create();
                // The Snackbar's action gets an ActivityClickListener of kind 1 built on the same
                // outer object.
                Snackbar.make(outer.this$0.binding.getRoot(), AvatarTwoActivity$2.decrypt("de481f4e4b164475305f77224e4629794f1a427705655313"), Snackbar.LENGTH_LONG).setAction(AvatarTwoActivity$2.decrypt("de761e724124"), new ActivityClickListener(outer, 1)).show();
                break;
            default:
                // Here obj, the consumer's argument, is the dialog handed on to the download, so
                // callers of this kind must pass an AlertDialog.
                MusicNetEaseActivity.startDownload((MusicNetEaseActivity) this.target, (String) this.data, (AlertDialog) obj);
                break;
        }
    }
}
