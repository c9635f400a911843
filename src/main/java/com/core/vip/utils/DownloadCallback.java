/*
 * Handles the reply to the file request. It parses the JSON body, takes the download address from
 * it, and queues an Aria download task. The target path joins the base dir, the app folder, a name
 * taken from params and a decoded suffix. A Snackbar on layout then confirms that the task was
 * queued.
 */
package com.core.vip.utils;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.HashMap;

/** Reply to ShareConsumer's request: downloads the file it names into the app's folder. */
public final class DownloadCallback extends DecodingConverter {
    /**
     * Parameter map from the first reply; the file name of the download is read from it.
     */
    public final HashMap params;
    public final Context context;
    public final HashMap data;
    public final ConstraintLayout layout;

    public DownloadCallback(HashMap params, Context context, HashMap data, ConstraintLayout layout) {
        super(0);
        this.params = params;
        this.context = context;
        this.data = data;
        this.layout = layout;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            HashMap reply = new Gson().fromJson((String) result, HashMap.class);
            String url = String.valueOf(reply.get(DialogHost.decodeHexXor("")));
            // The address is also stored as the task's extend field so it can be read back from
            // the task later, and Aria's permission and occupied-path checks are turned off.
            Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                    .setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName + "/" + params.get(DialogHost.decodeHexXor(""))
                            + DialogHost.decodeHexXor("")).create();
            Snackbar.make(layout, DialogHost.decodeHexXor(""), Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any parse or task error is only printed, and the Snackbar is then not shown.
            e.printStackTrace();
        }
    }
}
