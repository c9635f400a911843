/*
 * Handles the result of AvatarFragment's pull-to-refresh request. On success it shows the raw
 * response in a confirmation dialog, clears the fragment's list and listmap through their static
 * accessors, and cuts a section out of the response. It then splits that section into items and
 * builds one four-entry map per item. The maps go into a new AvatarAdapter set on the recycler
 * view, and the refresh indicator finishes as success. A parse exception or a request failure
 * finishes it as failed. Its decodeString helper uses fixed constants instead of a key parameter.
 */
package com.misato.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ListenerAdapter;
import com.media.vip.adapter.AvatarAdapter;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.FragmentAvatarBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 下拉刷新请求的回调，解析列表数据并设置适配器
 */
public final class AvatarFragment$2 extends DecodingConverter {
    /**
     * Owning fragment, whose private lists this callback rewrites through the fragment's static
     * accessors.
     */
    public final AvatarFragment this$0;
    public final FragmentAvatarBinding viewBinding;

    public AvatarFragment$2(AvatarFragment fragment, FragmentAvatarBinding binding) {
        super(1);
        this.this$0 = fragment;
        this.viewBinding = binding;
    }

    @Override
    public final void onSuccess(Object o) {
        String str = (String) o;
        // The dialog is shown before any parsing, so it appears even when parsing later fails.
        CommonUtils.showConfirmDialog(this.this$0.context, "", str);
        try {
            // Clearing both lists first makes a refresh replace every row instead of appending;
            // listmap is the same list that loadMore later extends.
            AvatarFragment.getList(this.this$0).clear();
            AvatarFragment.getListmap(this.this$0).clear();
            // The section is found in two steps: the text between a first pair of markers, then
            // narrowed again by a third marker.
            String section = CommonUtils.substringBetween(CommonUtils.substringBetween(str, decodeString(""), decodeString("")), decodeString(""), "");
            // The split result is copied into an ArrayList because the fixed-size list from
            // Arrays.asList would throw on the clear() in the next refresh.
            AvatarFragment.setList(this.this$0, new ArrayList<>(Arrays.asList(section.split(decodeString("")))));
            for (int i = 0; i < AvatarFragment.getList(this.this$0).size(); i++) {
                HashMap<String, Object> map = new HashMap<>();
                // Each map holds four fields cut from one item between marker pairs; two get a
                // constant prefix and one is trimmed of surrounding whitespace.
                map.put(decodeString(""), decodeString("") + CommonUtils.substringBetween(AvatarFragment.getList(this.this$0).get(i), decodeString(""), decodeString("")));
                map.put(decodeString(""), CommonUtils.substringBetween(AvatarFragment.getList(this.this$0).get(i), decodeString(""), decodeString("")));
                map.put(decodeString(""), CommonUtils.substringBetween(AvatarFragment.getList(this.this$0).get(i), decodeString(""), decodeString("")).trim());
                map.put(decodeString(""), decodeString("") + CommonUtils.substringBetween(AvatarFragment.getList(this.this$0).get(i), decodeString(""), decodeString("")));
                AvatarFragment.getListmap(this.this$0).add(map);
            }
            BaseAdapter adapter = new AvatarAdapter(AvatarFragment.getListmap(this.this$0));
            adapter.setOnItemClickListener(new ListenerAdapter(this, 6));
            // Starts an automatic transition on the root so the swap to the new adapter is
            // animated.
            TransitionManager.beginDelayedTransition(this.viewBinding.getRoot(), new AutoTransition());
            this.viewBinding.rv.setAdapter(adapter);
            // Reached only after the adapter is set; any exception above skips it and reports the
            // refresh as failed instead.
            this.viewBinding.srl.finishRefresh(true);
        } catch (Exception e) {
            e.printStackTrace();
            this.viewBinding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(final Exception e) {
        // A failed request leaves the lists and the current adapter as they were.
        viewBinding.srl.finishRefresh(false);
    }

    /**
     * 还原加密的字符串常量
     */
    public static String decodeString(String string) {
        try {
            int j, k = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] r = new byte[k];
            for (j = 0; j < k; j++) {
                int a = j * 2;
                r[j] = (byte) (("".indexOf(chars[a]) << 4) | ("".indexOf(chars[a + 1])));

            }
            // Fixed b = 112 (0x70) and first-byte mask 0x34; otherwise the same pair-to-byte and
            // chained XOR scheme as stringDecrypt.
            byte b = (byte) 112;
            byte s = (byte) (r[0] ^ 0x34);
            r[0] = s;
            for (j = 1; j < k; j++) {
                s = (byte) (s ^ r[j] ^ b);
                r[j] = s;
            }
            return new String(r, "");
        } catch (Exception ei) {
            ei.printStackTrace();
        }
        return "";
    }
}
