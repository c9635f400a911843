/*
 * Serves two Consumer callbacks through one kind code. Kind 0 passes a String and the AlertDialog
 * received by accept() to AppDetailsActivity.copyToClipboard. Any other kind treats outer as the
 * enclosing ShortVideoTestActivity$1 listener and data as a HashMap. That branch starts an Aria
 * download of one map value into the app's storage folder under a time-stamped file name, then
 * shows a Snackbar whose action runs MenuClickListener2 with kind 7.
 */
package com.synerel.activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

    public final class DownloadConsumer3 implements Consumer {
        public final Object outer;
        public final Serializable data;
        /**
         * 0 selects the clipboard branch, and every other value selects the download branch, where
         * data must be a HashMap.
         */
        public final int kind;

        public DownloadConsumer3(Object paramShortVideoListener, Serializable paramHashMap, int arg2) {
            this.kind = arg2;
            this.outer = paramShortVideoListener;
            this.data = paramHashMap;
        }

        @Override
        public final void accept(Object p1) {
            switch (this.kind) {
                case 0: {
                    AppDetailsActivity.copyToClipboard(
                            (AppDetailsActivity) this.outer,
                            (String) this.data, (AlertDialog) p1);
                    break;
                }
                default: {
                    // a is the enclosing listener; its this$0 gives the activity whose context,
                    // binding and fab the download branch uses.
                    var a = (ShortVideoTestActivity$1) this.outer;
                    ShortVideoTestActivity activity = a.this$0;
                    // One map value serves as both the download URL and the extend field, and
                    // String.valueOf turns a missing entry into the text "null". The file path
                    // joins the base dir, the folder name, a fixed piece, the current time
                    // formatted by a SimpleDateFormat pattern and a fixed suffix. Two downloads
                    // started within the same formatted time can therefore get the same path, and
                    // ignoreFilePathOccupy tells Aria to go ahead anyway. create() submits the
                    // task.
                    Aria.download(activity.context)
                            .load(String.valueOf(((HashMap) this.data).get(ShortVideoTestActivity$1.decryptString("652d23"))))
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(((HashMap) this.data).get(ShortVideoTestActivity$1.decryptString("652d23"))))
                            .setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + ShortVideoTestActivity$1.decryptString("234f0d252f2b61") + new SimpleDateFormat(ShortVideoTestActivity$1.decryptString("44294c6929697729")).format(new Date()) + ShortVideoTestActivity$1.decryptString("22773720"))
                            .create();
                    Snackbar snackbar = Snackbar.make(
                            activity.binding.getRoot(),
                            ShortVideoTestActivity$1.decryptString("e97b2c7d78257746036c44117d751a4a7c29714436566020"),
                            Snackbar.LENGTH_LONG);
                    // Anchoring to the fab shows the Snackbar above that button instead of
                    // covering it.
                    snackbar.setAnchorView(activity.binding.fab);
                    // The action reuses the same enclosing listener a, and kind 7 selects its
                    // behaviour inside MenuClickListener2.
                    snackbar.setAction(ShortVideoTestActivity$1.decryptString("e9452d417217"), new MenuClickListener2(a, 7));
                    snackbar.show();
                }
            }
        }
    }
