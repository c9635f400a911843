/*
 * Loads MusicTwoFragment's song list from a JSON reply into fragment.listmap, replacing any
 * earlier list. It then animates the recycler view, installs a new MusicTwoAdapter whose item
 * clicks go to a ViewEventHandler holding this callback, and ends the pull-to-refresh as
 * successful. Parse errors and request failures end the refresh as failed. decryptString is a
 * separate decoder for strings.
 */
package com.misato.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.DecodingConverter;
import com.google.android.exoplayer2.ViewEventHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.MusicTwoAdapter;
import com.media.vip.base.BaseAdapter;

/** MusicTwoFragment's first page of songs; a picked song is fetched by ViewEventHandler and played by MusicTwoLoadCallback. */
public final class MusicTwoFragment$3 extends DecodingConverter {
    public final MusicTwoFragment fragment;

    public MusicTwoFragment$3(MusicTwoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        String json = (String) result;
        try {
            // The whole list is replaced, not appended to, so each successful reply resets the
            // adapter's data.
            fragment.listmap = new Gson().fromJson(json, new MusicTwoFragment$1$1().getType());
            // The transition is started before setAdapter so that the change of adapter is
            // animated.
            TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());
            BaseAdapter adapter = new MusicTwoAdapter(fragment.listmap);
            adapter.setOnItemClickListener((BaseAdapter.ItemClickListener) new ViewEventHandler(this));
            fragment.binding.rv.setAdapter(adapter);
            // The refresh is ended as successful only after the adapter is in place; every failure
            // path passes false instead.
            fragment.binding.getRoot().finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            fragment.binding.getRoot().finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        fragment.binding.getRoot().finishRefresh(false);
    }


    public static String decryptString(String input) {
        String output = "";
        // Turns each character pair into a byte through lookup-string indices, XORs the first byte
        // with 0x47, then XORs each later byte with 0x3b and the running decoded value. Because
        // output starts empty and is set only at the end, any exception returns an empty string.
        try {
            int inputLength = input.length();
            int outputLength = inputLength / 2;

            char[] inputChars = input.toCharArray();
            byte[] outputBytes = new byte[outputLength];

            for (int i = 0; i < outputLength; i++) {
                int highNibble = "".indexOf(inputChars[i * 2]) << 4;
                int lowNibble = "".indexOf(inputChars[i * 2 + 1]);
                outputBytes[i] = (byte) (highNibble | lowNibble);
            }

            byte xorKey = (byte) 0x3b;
            byte previousValue = (byte) (outputBytes[0] ^ 0x47);
            outputBytes[0] = previousValue;

            for (int i = 1; i < outputLength; i++) {
                previousValue = (byte) (previousValue ^ outputBytes[i] ^ xorKey);
                outputBytes[i] = previousValue;
            }

            output = new String(outputBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output;
    }
}
