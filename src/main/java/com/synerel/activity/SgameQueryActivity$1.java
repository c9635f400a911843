/*
 * Turns a response string into the activity's list. onSuccess parses the JSON array into maps and
 * places them in the activity's RecyclerView. It wires row clicks to LoadMoreItemCallbacks.
 * showQueryDialog opens a two-choice dialog whose confirm button hands the row's map to
 * SgameQueryDialogListener. decryptString supplies every label shown in that dialog.
 */
package com.synerel.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.android.exoplayer2.LoadMoreItemCallbacks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.SgameQueryAdapter;
import com.media.vip.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** Hero list of SgameQueryActivity; a row asks which query to send (SgameQueryDialogListener). */
public final class SgameQueryActivity$1 extends DecodingConverter {
    public final SgameQueryActivity this$0;

    public SgameQueryActivity$1(SgameQueryActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    /**
     * The single-choice list starts with item 0 checked and has no listener of its own. The chosen
     * map is passed to the positive button's listener.
     */
    public void showQueryDialog(HashMap map) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context)
                .setSingleChoiceItems(new String[]{decryptString(""), decryptString("")}, 0, null)
                .setPositiveButton(decryptString(""), new SgameQueryDialogListener(this, map)).create();
        dialog.show();
    }

    public static String decryptString(String input) {
        try {
            int lenght = input.length() / 2;
            byte[] baKeyWord = new byte[lenght];
            char[] chars_key = input.toCharArray();
            for (int j = 0; j < lenght; j++) {
                // Each character pair becomes one byte: the table index of the first character
                // fills the high four bits and the second the low four. An odd last character is
                // dropped because the length is halved.
                baKeyWord[j] = (byte) (0xff & (("".indexOf(chars_key[j * 2]) << 4) | "".indexOf(chars_key[j * 2 + 1])));
            }
            byte byteValue = (byte) 57;
            // Only the first byte is XORed with 89. Each later byte is then XORed with the already
            // decoded byte before it and with 57, so decoding must run left to right.
            int i0 = baKeyWord[0] ^ 89;
            baKeyWord[0] = (byte) i0;
            for (int i = 1; i < lenght; i++) {
                baKeyWord[i] = (byte) (baKeyWord[i] ^ baKeyWord[i - 1] ^ byteValue);
            }
            return new String(baKeyWord, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String s = (String) result;
        // The loading dialog is closed before parsing, so it disappears even when the JSON is bad.
        CommonUtils.dismissLoadingDialog();
        try {
            // If the JSON is malformed or the cast fails on null, the exception is caught below
            // and the list is left as it was.
            ArrayList list = (ArrayList) new Gson().fromJson(s, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Starting the transition before the adapter is swapped lets the RecyclerView animate
            // the change.
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new SgameQueryAdapter(list);
            adapter.setOnItemClickListener(new LoadMoreItemCallbacks(this, 7));
            this$0.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        // On error the loading dialog is closed and the list is not touched.
        CommonUtils.dismissLoadingDialog();
    }
}
