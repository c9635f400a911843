/*
 * Unpacks a chosen archive into a folder under the app's base directory, then loads the extracted
 * files into the avatar activity's list and posts a UI refresh. If the folder holds no files after
 * extraction, it starts a download through the activity instead and skips both the list update and
 * the refresh. Any exception is caught and only printed. A failure before the loop leaves the list
 * as it was, and no refresh is posted.
 */
package com.synerel.activity;

import android.content.Context;

import com.misato.vip.databinding.DialogSaveFileBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.AppConfig;
import com.core.vip.utils.ZipExtractor;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SaveFileRunnable implements Runnable {
    public final AvatarMakeActivity$3 outer;
    public final String fileName;
    public final Context context;
    public final DialogSaveFileBinding binding;
    public final String folder;

    public SaveFileRunnable(AvatarMakeActivity$3 outer, String fileName, DialogSaveFileBinding dialogSaveFileBinding, Context context, String folder) {
        this.outer = outer;
        this.fileName = fileName;
        this.binding = dialogSaveFileBinding;
        this.context = context;
        this.folder = folder;
    }

    @Override
    public final void run() {
        try {
            // The archive path is the base dir, the stored file name and the text typed into the
            // dialog's input field, joined with no separator, so the typed text is appended
            // directly to the file name.
            ZipExtractor.unzip(StorageUtils.getBaseDir().concat(this.fileName) + this.binding.textInputEditText.getText(), StorageUtils.getBaseDir() + AvatarMakeActivity$3.decodeSaveText("d6530243741e7a410654691fad"));
            // Ensures a second directory under the base dir exists before the extraction folder is
            // listed.
            AppConfig.createDir(StorageUtils.getBaseDir() + AvatarMakeActivity$3.decodeSaveText("d6530243741e7a410654691fad135213101a131f1a"));
            // Files come back ordered by modification time, and that order is the order in which
            // entries are appended to the activity's list.
            List<File> listFileSortByModifyTime = AvatarMakeActivity.listFileSortByModifyTime(StorageUtils.getBaseDir() + AvatarMakeActivity$3.decodeSaveText("d6530243741e7a410654691fad"));
            // Nothing was extracted: fall back to downloading the resources
            if (listFileSortByModifyTime.size() == 0) {
                this.outer.this$0.Download(this.context, AvatarMakeActivity$3.decodeSaveText("d74e2171471248410654691f"), AvatarMakeActivity$3.decodeSaveText("d568245e573174412c7c7f2a45410654691f646203714d1f4b412276550a4277294e702e4d4e217147124a670c7a7d1677792c4a53296b591c544f124e4b104a612e"), this.folder, StorageUtils.getBaseDir(), AvatarMakeActivity$3.decodeSaveText("d6530243741e7a410654691fac46010b"));
                return;
            }
            Iterator<File> it = listFileSortByModifyTime.iterator();
            AvatarMakeActivity activity = this.outer.this$0;
            while (it.hasNext()) {
                File file = it.next();
                // Each file gets a fresh map that also becomes the activity's current map. Reusing
                // one map would make every list entry hold the last file's path.
                AvatarMakeActivity.setCurrentMap(activity, new HashMap());
                AvatarMakeActivity.getCurrentMap(activity).put(AvatarMakeActivity$3.decodeSaveText("5d1d1e1a"), file.toString());
                AvatarMakeActivity.getList(activity).add(AvatarMakeActivity.getCurrentMap(activity));
            }
            // The refresh is posted to the UI thread as MainThreadTasks kind 3, only after every
            // file has been added.
            activity.runOnUiThread(new androidx.appcompat.app.MainThreadTasks(this.outer, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
