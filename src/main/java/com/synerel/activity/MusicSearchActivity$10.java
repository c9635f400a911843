/*
 * Turns a string result into clickable chips inside an open edit dialog. onSuccess splits the
 * result on a one-character separator from decodeString and inflates one Chip per piece into
 * binding.group. Each chip gets a ChipClickListener that holds this callback, the dialog and the
 * chip. The additions are animated with an AutoTransition on the dialog window's decor view.
 * onError does nothing, so a failed request leaves the chip group unchanged.
 */
package com.synerel.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonSyntaxException;
import com.media.vip.ChipClickListener;
import com.media.vip.R;
import com.misato.vip.databinding.DialogEditMusicBinding;
import com.core.vip.utils.DecodingConverter;

import java.util.Objects;

public final class MusicSearchActivity$10 extends DecodingConverter {
    public final MusicSearchActivity activity;
    public final AlertDialog dialog;
    public final DialogEditMusicBinding binding;

    public MusicSearchActivity$10(AlertDialog dialog, MusicSearchActivity activity, DialogEditMusicBinding binding) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
    }

    /**
     * Decodes one fixed hex byte by XOR with 103; String.split later treats the result as a
     * regular expression.
     */
    public static String decodeString() {
        try {
            String hex = "6d";
            int length = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                data[i] = (byte) (("0123456789abcdef".indexOf(hexChars[pos]) << 4) | "0123456789abcdef".indexOf(hexChars[pos + 1]));
            }
            byte key = 103;
            data[0] ^= key;
            return new String(data, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void onSuccess(Object o) {
        String result = (String) o;
        try {
            Window window = dialog.getWindow();
            // A dialog without a window throws here; the exception is caught below, and no chips
            // are added.
            Objects.requireNonNull(window);
            // Started before any addView call so that all chip insertions animate together.
            TransitionManager.beginDelayedTransition((ViewGroup) window.getDecorView(), new AutoTransition());
            // split drops trailing empty pieces, and an empty result still yields one empty
            // string, which becomes one blank chip.
            String[] strArray = result.split(decodeString());
            for (String s : strArray) {
                // The context is cast to Activity for its inflater, and a ClassCastException there
                // is not caught; the chip is inflated without attaching and is added by hand
                // below.
                Chip chip = (Chip) ((Activity) activity.context).getLayoutInflater().inflate(R.layout.item_chip_group, binding.group, false);
                chip.setText(s);
                chip.setOnClickListener(new ChipClickListener(this, dialog, chip, 1));
                binding.group.addView(chip);
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {
    }
}
