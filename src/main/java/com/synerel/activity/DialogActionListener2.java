/*
 * A single click listener class whose behaviour depends on mode, with owner, dialog and payload
 * cast to different types in each branch. Mode 0 dismisses an alert dialog and requests storage
 * permission with a consumer that downloads the map payload. Mode 1 dismisses an alert dialog,
 * copies one map value to the clipboard and shows a toast. Other modes hand a lock binding and a
 * bottom sheet to FourFragment.submitLock.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.databinding.DialogLockBinding;
import com.misato.vip.fragment.FourFragment;
import com.core.vip.utils.StorageUtils;

import java.util.HashMap;

public final class DialogActionListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. It must agree with the types passed as owner, dialog and
     * payload, or the casts fail.
     */
    public final int mode;

    public final Object owner;
    public final Object dialog;
    public final Object payload;

    public DialogActionListener2(Object owner, Object dialog, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AtlasParseActivity$2 parseCallback = (AtlasParseActivity$2) owner;
                ((AlertDialog) dialog).dismiss();

                AtlasDownloadConsumer2 consumer = new AtlasDownloadConsumer2(parseCallback, (HashMap) payload);
                // The download starts only inside the consumer, which
                // StorageUtils.requestPermission receives along with the outer activity.
                StorageUtils.requestPermission(parseCallback.this$0, consumer);

                break;
            }
            case 1: {
                WallpaperSearchActivity$1 wallpaperCallback = (WallpaperSearchActivity$1) owner;
                ((AlertDialog) dialog).dismiss();

                WallpaperSearchActivity activity = wallpaperCallback.this$0;
                // The same decoded string serves both as the system service name and as the clip
                // label.
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(
                        WallpaperSearchActivity$1.decryptText("16141e02091615080d"));
                clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                                WallpaperSearchActivity$1.decryptText("16141e02091615080d"),
                                String.valueOf(((HashMap) payload).get(WallpaperSearchActivity$1.decryptText("1c1f11")))
                        )
                );
                Toast.makeText(activity.context,
                        WallpaperSearchActivity$1.decryptText("905a327376254b75036e740e"), Toast.LENGTH_SHORT).show();

                break;
            }
            // In this mode the dialog field holds a DialogLockBinding rather than a dialog, and
            // this class dismisses nothing.
            default: {
                DialogLockBinding binding = (DialogLockBinding) dialog;
                BottomSheetDialog bottomSheet = (BottomSheetDialog) payload;
                FourFragment.submitLock((FourFragment) owner, binding, bottomSheet, view);
                break;
            }
        }
    }
}
