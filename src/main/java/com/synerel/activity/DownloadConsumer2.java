/*
 * A Consumer whose behavior is chosen by an int type. Type 0 passes an AlertDialog and the stored
 * URI to BrowserActivity.openExternalUri. Any other type builds an Aria HTTP download from the
 * stored text through PayloadEncoder.findMatch and saves it to a time-stamped file in the download
 * folder under StorageUtils.getBaseDir. It then creates the task and shows a long Snackbar whose
 * action is a TextFieldClickListeners built from the callback.
 */
package com.synerel.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.PayloadEncoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class DownloadConsumer2 implements Consumer {
    public final int type;

    public final Object target;

    public final String text;

    public DownloadConsumer2(Object target, String text, int type) {
        this.type = type;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void accept(Object value) {
        switch(type) {
            case 0:
                final BrowserActivity browserActivity = (BrowserActivity) this.target;
                final String uri = this.text;
                final AlertDialog dialog = (AlertDialog) value;
                BrowserActivity.openExternalUri(browserActivity, uri, dialog);
            return;
            default:
                final Activity activity = (Activity) value;
                ExpressParseCallback callback = (ExpressParseCallback)this.target;
                ExpressActivity$2 owner = callback.owner;
                // Aria.download gives a receiver bound to the owning activity's context, and load
                // turns it into a builder for one HTTP task.
                DownloadReceiver receiver = Aria.download(owner.this$0.context);
                String hexStr1 = ExpressParseCallback.hexXorDecode("14322e2a");
                String hexStr2 = ExpressParseCallback.hexXorDecode("20");
                String url = this.text;
                // The decoded separator is stripped from the text and the decoded prefix is added.
                // Aria then loads whatever PayloadEncoder.findMatch returns.
                HttpBuilderTarget builder = receiver.load(PayloadEncoder.findMatch(hexStr1 + url.replace(hexStr2, "")));
                // Both calls turn off checks Aria would otherwise make before creating the task:
                // its permission check and its file-path-in-use check.
                builder = builder.ignoreCheckPermissions().ignoreFilePathOccupy();
                String hexStr3 = ExpressParseCallback.hexXorDecode("94610f41651d");
                builder = builder.setExtendField(hexStr3);
                String hexStr4 = StorageUtils.getBaseDir() + StorageUtils.Keys.downloadDir + ExpressParseCallback.hexXorDecode("535711232f246c");
                // The file path is built by joining four parts in order: the base directory, the
                // download folder with a decoded suffix, the formatted current time, and a decoded
                // ending. SimpleDateFormat uses the default locale here.
                SimpleDateFormat dateFormat = new SimpleDateFormat(ExpressParseCallback.hexXorDecode("342e4b6e2e6e702e"));
                String date = dateFormat.format(new Date());
                String hexStr5 = ExpressParseCallback.hexXorDecode("526d336a");
                // create() submits the task; nothing here waits for it or checks its result before
                // the Snackbar appears.
                builder.setFilePath(hexStr4 + date + hexStr5).create();
                Snackbar snackbar = Snackbar.make(owner.this$0.binding.getRoot(), ExpressParseCallback.hexXorDecode("997c2b7a7f227041046b43167a721d4d7b2e764331516727"), Snackbar.LENGTH_LONG);
                String actionText = ExpressParseCallback.hexXorDecode("99422a467510");
                snackbar = snackbar.setAction(actionText, new com.google.android.material.textfield.TextFieldClickListeners(callback, 2));
                snackbar.show();
            return;
        }
    }
}
