/*
 * Handles the reply to a song request. onSuccess closes the loading dialog and parses the JSON
 * body into a map. It reads a parameter map and a list of item names from that map and shows them
 * as a list dialog. Picking an item asks for storage permission, then hands the index, the list,
 * the parameters and the whole reply to ShareConsumer. All map keys are stored encoded and decoded
 * with decodeHexXor at each use.
 */
package com.core.vip.utils;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/** Reply to CommonUtils.sendRequest: offers the song's files and downloads the chosen one. */
public final class DialogHost extends DecodingConverter {
    public final Context context;
    public final Activity activity;
    public final ConstraintLayout layout;

    public DialogHost(Context context, Activity activity, ConstraintLayout layout) {
        super(0);
        this.context = context;
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Turns each pair of characters into one byte through a lookup, then undoes a chained XOR: the
     * first byte is XORed with a fixed mask, and each later byte with the previous decoded byte
     * and a fixed key. Length is half the input length rounded down, so an odd last character is
     * dropped. Any exception, including an empty input reaching bArray[0], is printed and yields
     * an empty string.
     */
    public static String decodeHexXor(String encrypted) {
        try {
            int length = encrypted.length() / 2;
            char[] cArray = encrypted.toCharArray();
            byte[] bArray = new byte[length];
            for (int i = 0; i < length; i++) {
                bArray[i] = (byte) (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }
            byte x = (byte) 20;
            int prevByte = bArray[0] ^ 0x74;
            bArray[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                int currentByte = prevByte ^ bArray[i] ^ x;
                bArray[i] = (byte) currentByte;
                prevByte = currentByte;
            }
            return new String(bArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object result) {
        CommonUtils.dismissLoadingDialog();
        try {
            // Gson maps JSON objects to maps and arrays to lists, which the casts below rely on; a
            // body of any other shape throws and is only printed.
            HashMap data = new Gson().fromJson((String) result, HashMap.class);
            HashMap params = (HashMap) data.get(decodeHexXor(""));
            ArrayList itemList = (ArrayList) data.get(decodeHexXor(""));
            // which is the tapped index into itemList. ShareConsumer runs at once if storage
            // access is already granted; otherwise the permission dialog comes first.
            new MaterialAlertDialogBuilder(activity).setTitle(String.valueOf(params.get(decodeHexXor(""))))
                    .setItems((String[]) itemList.toArray(new String[0]), (d, which) -> StorageUtils.requestPermission(activity,
                            new ShareConsumer(this, context, itemList, which, params, data, layout))).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Closes the loading dialog on a failed request too, without showing any message.
        CommonUtils.dismissLoadingDialog();
    }
}
