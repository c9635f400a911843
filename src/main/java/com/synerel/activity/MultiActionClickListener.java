/*
 * Handles clicks for several dialogs and list items, with the branch picked by the action code.
 * Actions 0 and 3 copy text to the clipboard and show a toast, action 1 opens BrowserActivity with
 * a value taken from the map, and action 2 toggles a home card. Every branch except action 2 first
 * dismisses its AlertDialog. The owner, holder and data fields change type by action, so the
 * constructor used must fit the branch taken.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.adapter.HomeTwoAdapter;
import com.misato.vip.databinding.ItemHomeTwoBinding;
import com.core.vip.utils.CommonUtils;

import java.util.HashMap;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object holder;
    public final java.io.Serializable data;

    /**
     * Meant for actions 0 to 2. The holder is an AlertDialog for actions 0 and 1 and an
     * ItemHomeTwoBinding for action 2, and the data is always a HashMap. Any other action falls
     * into the default branch, which casts the data to String.
     */
    public MultiActionClickListener(Object owner, Object holder, HashMap map, int action) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
        this.data = map;
    }

    /**
     * Fixes the action at 3, which reaches the default branch: the given Context fetches the
     * clipboard and shows the toast, and the path is the copied text.
     */
    public MultiActionClickListener(AlertDialog dialog, Context context, String path) {
        this.action = 3;
        this.holder = dialog;
        this.owner = context;
        this.data = path;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AtlasParseActivity$5 runnable = (AtlasParseActivity$5) owner;
                runnable.getClass();
                ((AlertDialog) holder).dismiss();
                AtlasParseActivity atlasParseActivity = runnable.this$0;
                ClipboardManager clipboardManager = (ClipboardManager) atlasParseActivity.context.getSystemService(AtlasParseActivity$5.decodeString("6f0b011d16090a1712"));
                // The clip text goes through String.valueOf, so a missing map key copies the text
                // "null" instead of throwing.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(AtlasParseActivity$5.decodeString("6f0b011d16090a1712"), String.valueOf(((HashMap) data).get(AtlasParseActivity$5.decodeString("65000e")))));
                Toast.makeText(atlasParseActivity.context, AtlasParseActivity$5.decodeString("e9452d6c693a546a1c716b11"), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                WallpaperTwoActivity$1 o = (WallpaperTwoActivity$1) owner;
                o.getClass();
                ((AlertDialog) holder).dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = o.this$0;
                // As in action 0, a missing map value goes through String.valueOf and arrives as
                // the string "null" in the Intent extra.
                wallpaperTwoActivity.startActivity(new Intent(wallpaperTwoActivity.context,
                        BrowserActivity.class).putExtra(WallpaperTwoActivity$1.decodeString("3c0a13"),
                        String.valueOf(((HashMap) data).get(WallpaperTwoActivity$1.decodeString("3e0a")))));
                break;
            case 2:
                HashMap map = (HashMap) data;
                HomeTwoAdapter.toggleCard((HomeTwoAdapter) owner, (ItemHomeTwoBinding) holder, map, v);
                break;
            default:
                ((AlertDialog) holder).dismiss();
                ClipboardManager clipboardManager2 = (ClipboardManager) ((Context) owner).getSystemService(CommonUtils.decodeString("171b110d06191a0702"));
                clipboardManager2.setPrimaryClip(ClipData.newPlainText(CommonUtils.decodeString("171b110d06191a0702"), (String) data));
                Toast.makeText((Context) owner, CommonUtils.decodeString("91553d7c792a447a0c617b01"), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
