/*
 * Callback for the hot-search HTTP request. On success it parses the response JSON, pulls one
 * field out as a list of maps, and shows that list in the fragment's RecyclerView through a
 * HotSearchAdapter. Both outcomes end the pull-to-refresh on binding.srl, passing true only when
 * parsing succeeds. The binding is captured at construction, so the callback updates the same
 * views that started the refresh.
 */
package com.misato.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ActionDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.HotSearchAdapter;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.FragmentHotSearchBinding;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class HotSearchFragment$1 extends DecodingConverter {
    /**
     * Outer fragment instance supplied by HotSearchFragment when it subscribes.
     */
    public final HotSearchFragment this$0;
    public final FragmentHotSearchBinding binding;

    public HotSearchFragment$1(HotSearchFragment hotsearchFragment, FragmentHotSearchBinding fragmenhotsearchBinding) {
       super(1);
       this$0 =hotsearchFragment;
      binding=fragmenhotsearchBinding;
    }
    // Hex-decodes the input and undoes its XOR chain.
    public static String decryptText(String encryptedData) {
        try {
            byte[] decryptedBytes = new byte[encryptedData.length() / 2];
            for (int i = 0; i < decryptedBytes.length; i++) {
                int highNibble = "".indexOf(encryptedData.charAt(i * 2)) << 4; int lowNibble = "".indexOf(encryptedData.charAt(i * 2 + 1)); decryptedBytes[i] = (byte) (highNibble | lowNibble);
            }
            // The first byte is XORed with a fixed mask. Each later byte is XORed with its
            // already-decoded predecessor and the constant 44, so decoding must run strictly left
            // to right.
            decryptedBytes[0] = (byte) ((decryptedBytes[0] ^ 0x5F)); byte secondKey = (byte) 44; int i = 1; while (i < decryptedBytes.length) {
                decryptedBytes[i] = (byte) ((decryptedBytes[i] ^ decryptedBytes[i - 1] ^ secondKey)); i++;
            } return new String(decryptedBytes, "");
        } catch (Exception e) {
            // Any failure is printed and yields an empty string instead of propagating.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        String data = (String) o;
        FragmentHotSearchBinding binding = this.binding;
        try {
            // Parses the whole response as a JSON object into a map; nested values stay as Gson's
            // generic maps, lists and numbers.
            HashMap<String, Object> baseData = new Gson().fromJson(data, new HotSearchFragment$1$1().getType());
            // The chosen field is serialized back with toJson and parsed again, turning its
            // untyped value into a typed list of maps.
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(baseData.get(decryptText(""))),
                    new HotSearchFragment$1$2().getType());
            // Starts an AutoTransition on the RecyclerView before the adapter is swapped, so the
            // change is animated.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BaseAdapter baseAdapter = new HotSearchAdapter(list);
            // ActionDispatcher receives this callback and the code 3 to handle item clicks.
            baseAdapter.setOnItemClickListener(new ActionDispatcher(this, 3));
            binding.rv.setAdapter(baseAdapter);
            // The refresh is marked successful only after the new adapter is in place.
            binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // Malformed JSON ends the refresh as failed and leaves the previous adapter showing.
            binding.srl.finishRefresh(false);
        }

    }

    @Override
    public final void onError(Exception e) {
            // Request failures also end the refresh as failed without touching the list.
            binding.srl.finishRefresh(false);
        }
    }
