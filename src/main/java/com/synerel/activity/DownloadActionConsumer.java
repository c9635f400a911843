/*
 * A Consumer whose mode picks one of three actions, and owner's type follows the mode. Mode 0
 * downloads a URL taken from a map payload into the general folder and shows a Snackbar. Mode 1
 * hands a JSONObject and an AlertDialog to MusicNetEaseActivity.applyTrackInfo. Other modes build
 * a URL from a String payload, download it into the video folder and show a Snackbar.
 */
package com.synerel.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.PayloadEncoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class DownloadActionConsumer implements Consumer {

    /**
     * Fixed at construction. It decides both the branch taken and how the argument o, owner and
     * payload are cast.
     */
    public final int mode;

    public final Object owner;
    public final Object payload;

    public DownloadActionConsumer(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                Activity activity = (Activity) o;
                AvatarDetailsActivity$1 callback = (AvatarDetailsActivity$1) owner;
                AvatarDetailsActivity avatarActivity = callback.this$0;

                // The map value under the decoded key is stringified for both the URL and the
                // extend field, so a missing key yields the text null rather than an exception.
                // The file name joins a decoded prefix, the current time in a decoded pattern and
                // a decoded suffix.
                Aria.download(avatarActivity.context)
                        .load(String.valueOf(
                                ((HashMap) payload).get(AvatarDetailsActivity$1.decodeDetailText("7e626c"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(
                                ((HashMap) payload).get(AvatarDetailsActivity$1.decodeDetailText("7e626c"))))
                        .setFilePath(StorageUtils.getBaseDir() +
                                        StorageUtils.Keys.folderName +
                                        AvatarDetailsActivity$1.decodeDetailText("3800426a60642e") +
                                        new SimpleDateFormat(AvatarDetailsActivity$1.decodeDetailText("5f66032666263866")).format(new Date()) +
                                        AvatarDetailsActivity$1.decodeDetailText("3938786f"))
                        .create();

                // The action listener is built from the callback with index 0, while the default
                // branch uses index 6.
                Snackbar.make(avatarActivity.binding.getRoot(),
                                AvatarDetailsActivity$1.decodeDetailText("f2346332376a38094c230b5e323a550533663e0b79192f6f"),
                                Snackbar.LENGTH_LONG)
                        .setAction(AvatarDetailsActivity$1.decodeDetailText("f20a620e3d58"), new ShowDetailsClickListener(callback, 0))
                        .show();
                break;
            }
            case 1: {
                // In this mode o is an AlertDialog rather than an Activity, and the payload must
                // be a JSONObject.
                JSONObject result = (JSONObject) payload;
                AlertDialog dialog = (AlertDialog) o;
                MusicNetEaseActivity.applyTrackInfo(dialog, (MusicNetEaseActivity) owner, result);
                break;
            }
            default: {
                Activity activity = (Activity) o;
                ShortVideoCallback2 callback = (ShortVideoCallback2) owner;
                // The activity is reached through the callback's owner, not through the argument
                // o.
                ShortVideoActivity$5 videoOwner = callback.owner;

                // The URL is a fixed prefix plus the payload with every occurrence of one decoded
                // substring removed. PayloadEncoder.findMatch then extracts it. Unlike the other
                // branches, the extend field is a fixed string and files go to videoFolder.
                Aria.download(videoOwner.activity.context)
                        .load(PayloadEncoder.findMatch(ShortVideoCallback2.xorHexDecode("5615090d") +
                                ((String) payload).replace(ShortVideoCallback2.xorHexDecode("62"), "")))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(ShortVideoCallback2.xorHexDecode("d6462866423a"))
                        .setFilePath(StorageUtils.getBaseDir() +
                                        StorageUtils.Keys.videoFolder +
                                        ShortVideoCallback2.xorHexDecode("1170360408034b") +
                                        new SimpleDateFormat(ShortVideoCallback2.xorHexDecode("76096c4909495709")).format(new Date()) +
                                        ShortVideoCallback2.xorHexDecode("104a144d"))
                        .create();

                // The Snackbar is anchored on the same activity whose context started the
                // download.
                Snackbar.make(videoOwner.activity.binding.getRoot(),
                                ShortVideoCallback2.xorHexDecode("db5b0c5d58055766234c64315d553a6a5c09516416764000"),
                                Snackbar.LENGTH_LONG)
                        .setAction(ShortVideoCallback2.xorHexDecode("db650d615237"), new ShowDetailsClickListener(callback, 6))
                        .show();

                break;
            }
        }
    }
}
