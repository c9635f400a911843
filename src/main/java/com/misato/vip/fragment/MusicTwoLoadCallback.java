/*
 * Handles the response for a selected track. The loading dialog is hidden, the response is parsed
 * as a JSON map, and a bottom sheet is opened with a title and subtitle from resultMap while the
 * shared player loads the data source named in the response. The sheet's show listener expands it,
 * and its dismiss listener resets the player and removes the update runnable. The player's
 * prepared listener starts playback and its completion listener closes the sheet. JSON and null
 * errors are only printed.
 */
package com.misato.vip.fragment;

import android.view.LayoutInflater;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.synerel.activity.BottomSheetClickListener;
import com.misato.vip.databinding.DialogMusicPlayBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MusicTwoLoadCallback extends DecodingConverter {
    public final MusicTwoFragment$3 fragmentHolder;
    public final HashMap resultMap;

    public MusicTwoLoadCallback(MusicTwoFragment$3 fragmentHolder, HashMap resultMap) {
        super(1);
        this.fragmentHolder = fragmentHolder;
        this.resultMap = resultMap;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeXorHex(String hex) {
        try {
            char[] hexChars = hex.toCharArray();
            // Integer division drops an unpaired last digit, so a five-character input yields two
            // bytes; the bytes are then unchained with XOR as in the other decoder, using
            // different constants.
            byte[] segment = new byte[hex.length() / 2];
            for (int i = 0; i < segment.length; ++i) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                segment[i] = (byte) (high | low);
            }

            byte xorKey = (byte) 0x4b;
            byte current = (byte) (segment[0] ^ 0x49);
            segment[0] = current;
            for (int i = 1; i < segment.length; ++i) {
                current = (byte) (current ^ segment[i] ^ xorKey);
                segment[i] = current;
            }
            return new String(segment, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        String result = (String) o;
        HashMap resultMap = this.resultMap;
        MusicTwoFragment$3 fragmentHolder = this.fragmentHolder;
        // Hidden before parsing, so the loading dialog goes away on the success path and on the
        // parse-error path alike.
        CommonUtils.dismissLoadingDialog();
        try {
            Gson gson = new Gson();
            HashMap audioJson = gson.fromJson(result,
                    new TypeToken<HashMap<String, Object>>() {}.getType());

            MusicTwoFragment musicTwoFragment = fragmentHolder.fragment;
            DialogMusicPlayBinding musicPlayBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(musicTwoFragment.context));
            BottomSheetDialog dialog = new BottomSheetDialog(musicTwoFragment.context, 2131886368);
            dialog.setContentView(musicPlayBinding.getRoot());

            // Both listeners are set before show() so that the show callback fires for this first
            // showing.
            dialog.setOnShowListener(new SheetShowListener(this, dialog, musicPlayBinding));
            dialog.setOnDismissListener(new SheetDismissListener(this));

            dialog.show();
            dialog.getWindow().setWindowAnimations(2131886367);
            CommonUtils.setCornerRadii(musicTwoFragment.context, musicPlayBinding.getRoot(), 24, 24, 0, 0);

            // String.valueOf turns a missing title into the text "null" rather than failing.
            musicPlayBinding.title.setText(String.valueOf(resultMap.get(decodeXorHex("27444743"))));
            // A JSON round trip turns whatever value is stored into a list of strings. A missing
            // key yields a null list, and the shown sheet then has an empty subtitle while the
            // rest of the setup still runs.
            ArrayList list = new Gson().fromJson(
                    new Gson().toJson(resultMap.get(decodeXorHex("28584d56514c"))),
                    new TypeToken<ArrayList<String>>() {}.getType());

            // Arrays.toString gives bracketed, comma-separated text, so a list of a and b shows as
            // "[a, b]".
            musicPlayBinding.subTitle.setText(list == null ? "" : Arrays.toString(list.toArray(new String[0])));
            // The sheet's slider is registered on the fragment before preparing because the
            // prepared listener reads it back through getSeekBarRef.
            MusicTwoFragment.setSeekBar(musicTwoFragment, musicPlayBinding.seekbar);
            try {
                // reset returns the shared player to its idle state, which setDataSource requires,
                // even if an earlier track was loaded.
                MusicTwoFragment.getMediaPlayer(musicTwoFragment).reset();
                MusicTwoFragment.getMediaPlayer(musicTwoFragment).setDataSource(String.valueOf(audioJson.get(decodeXorHex("24534d5141"))));
                // prepareAsync returns at once and reports readiness later through the prepared
                // listener.
                MusicTwoFragment.getMediaPlayer(musicTwoFragment).prepareAsync();

                MusicTwoFragment.getMediaPlayer(musicTwoFragment).setOnPreparedListener(new MusicTwoPreparedListener(this));
                MusicTwoFragment.getMediaPlayer(musicTwoFragment).setOnCompletionListener(new DismissOnCompletionListener(dialog));
            } catch (IOException e) {
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(musicTwoFragment.context, "Unable to play this song", Toast.LENGTH_SHORT).show();
            }

            musicPlayBinding.button1.setOnClickListener(new BottomSheetClickListener(dialog, 9));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed request only hides the loading dialog, and no sheet is opened.
        CommonUtils.dismissLoadingDialog();
    }
}
