/*
 * Handles the app list response: the JSON text is parsed into a map stored on the holder's
 * fragment, and the entry under a decoded key is turned into app details that are added to the
 * fragment's list and shown. The refresh spinner and the list's visibility are then updated. A
 * JSON or null error goes to onFailure, which stops the refresh as failed and swaps the list for
 * the fallback layout. Both paths end by calling reloadAppList on the same fragment.
 */
package com.misato.vip.fragment;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misato.vip.databinding.FragmentAppListBinding;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;

public final class AppListCallback extends DecodingConverter {
    public final AppListFragment.TWO holder;

    public AppListCallback(AppListFragment.TWO holder) {
        super(1);
        this.holder = holder;
    }

    // Decodes the hex-encoded, XOR-chained key of the app list.
    public static String decodeKey() {
        try {
            char[] hexChars = "6b242839".toCharArray();
            byte[] segment = new byte[hexChars.length / 2];
            // Each pair of hex digits becomes one byte: the first digit's index is shifted into
            // the high nibble and the second fills the low nibble, so "3a" gives 0x30 | 0x0a =
            // 0x3a.
            for (int i = 0; i < segment.length; ++i) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                segment[i] = (byte) (high | low);
            }

            byte xorKey = (byte) 0x35;
            // The first byte is XORed only with its own constant. Each later byte is XORed with
            // the already decoded byte before it and with xorKey, so decoding must run left to
            // right; for example, previous 0x10, raw 0x22 and key 0x35 give 0x07.
            byte prev = (byte) (segment[0] ^ 0x1f);
            segment[0] = prev;
            byte current = prev;
            for (int i = 1; i < segment.length; ++i) {
                current = (byte) (current ^ segment[i] ^ xorKey);
                segment[i] = current;
            }
            // Any exception is printed and an empty string is returned instead of being thrown.
            return new String(segment, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // The converter hands over the response as an Object; the cast sits outside the try, so a
        // non-String fails here.
        String result = (String) o;
        AppListFragment.TWO holder = this.holder;
        try {
            FragmentAppListBinding binding = holder.binding;
            AppListFragment appFragment = holder.fragment;
            Gson gson = new Gson();
            // The map is stored on the fragment first because the next line reads it back through
            // getMap; a null map makes that read throw NullPointerException, which the catch turns
            // into onFailure.
            AppListFragment.setMap(appFragment, gson.fromJson(result, new AppMapTypeTokenB().getType()));
            ArrayList<AppDetailsEntity> appDetailsList = TwoFragment.parseAppDetials(AppListFragment.getMap(appFragment).get(decodeKey()));
            // Parsed entries are appended to whatever the fragment's list already holds rather
            // than replacing it.
            AppListFragment.getAppList(appFragment).addAll(appDetailsList);
            AppListFragment.refreshAppListFrom(appFragment, appDetailsList);
            // Refresh is finished after parsing; a parse failure stops the spinner through onFailure.
            binding.srl.finishRefresh(true);
            // The fallback layout is hidden and the list is shown.
            binding.layout.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            onFailure(e);
        }
        // Sits outside the try, so the reload runs after both the success path and the onFailure
        // path.
        AppListFragment.reloadAppList(holder.fragment);
    }

    @Override
    public final void onFailure(Exception e) {
        AppListFragment.TWO holder = this.holder;
        FragmentAppListBinding binding = holder.binding;
        // Passing false marks the refresh as failed.
        binding.srl.finishRefresh(false);
        FragmentAppListBinding binding2 = holder.binding;
        binding2.layout.setVisibility(View.VISIBLE);
        binding2.rv.setVisibility(View.GONE);
    }
}
