/*
 * Handles the reply to a load-more request for an app list. On success it parses the JSON text
 * into a map, takes the entry whose key decryptKey returns, turns it into app details and appends
 * them to the fragment's list with a slide animation. On failure it moves the page counter back by
 * one and ends the load-more state as failed. Both paths reach the view binding and the fragment
 * only through the owner passed to the constructor.
 */
package com.misato.vip.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misato.vip.databinding.FragmentAppListBinding;
import com.core.vip.utils.DecodingConverter;

import java.util.HashMap;
import java.util.Objects;

/**
 * 加载更多应用列表的回调
 */
public final class AppListCallback2 extends DecodingConverter {

    /**
     * Source of the binding and the fragment that both callbacks update; it is fixed at
     * construction.
     */
    public final AppListFragment.TWO owner;

    public AppListCallback2(AppListFragment.TWO owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        FragmentAppListBinding binding = owner.binding;
        AppListFragment fragment = owner.fragment;
        try {
            // 结束加载更多，刷新数据
            binding.srl.finishLoadMore(true);
            // The parsed batch is first stored on the fragment, then read back for the append and
            // the range notice. Malformed JSON or a missing entry is caught below and reported as
            // a failed load.
            AppListFragment.setSearchResults(fragment, TwoFragment.parseAppDetials(((HashMap) new Gson().fromJson(response, new AppMapTypeTokenC().getType())).get(decryptKey())));

            TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
            AppListFragment.getAppList(fragment).addAll(AppListFragment.getSearchResults(fragment));

            // 通知插入范围
            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(AppListFragment.getAppList(fragment).size() - AppListFragment.getSearchResults(fragment).size(), AppListFragment.getSearchResults(fragment).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // pg is kept as a decimal string, so "3" becomes "2". A non-numeric pg throws
        // NumberFormatException here, before the load-more state is ended.
        owner.fragment.pg = String.valueOf(Integer.parseInt(owner.fragment.pg) - 1);
        owner.binding.srl.finishLoadMore(false);
    }

    public static String decryptKey() {
        try {
            String info = "";
            char[] infoCharArray = info.toCharArray();
            byte[] infoByteArray = new byte[4];
            for (int i = 0; i < infoByteArray.length; i++) {
                // Each byte comes from two characters. The first character's index in the lookup
                // string gives the high four bits and the second's gives the low four bits, so 8
                // characters are read for 4 bytes.
                infoByteArray[i] = (byte) (("".indexOf(infoCharArray[i * 2]) << 4) | "".indexOf(infoCharArray[i * 2 + 1]));
            }
            byte mask = (byte) 35;
            infoByteArray[0] = (byte) (0x6e ^ infoByteArray[0]);
            for (int i = 1; i < infoByteArray.length; i++) {
                // Each byte is XORed with the byte decoded before it and with the mask, so
                // decoding must run left to right.
                infoByteArray[i] = (byte) (infoByteArray[i - 1] ^ infoByteArray[i] ^ mask);
            }
            return new String(infoByteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned whenever any step throws.
        return "";
    }
}
