/*
 * Fills AvatarDetailsActivity from a reply text. It cuts one section between two markers and
 * splits it into entries. For each entry it builds a map whose value is a prefix joined to the
 * text between two further markers, and appends that map to the activity's listmap. It then sets
 * the grid adapter and takes the toolbar title and subtitle from the reply. Exceptions are only
 * printed, because the loading dialog is already closed by then.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.android.exoplayer2.ClickHandler;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.media.vip.adapter.AvatarDetailsAdapter;
import com.media.vip.base.BaseAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class AvatarDetailsActivity$1 extends DecodingConverter {
    public final AvatarDetailsActivity this$0;

    public AvatarDetailsActivity$1(AvatarDetailsActivity activity) {
        super(1);
        this$0 = activity;
    }

    /**
     * Pairs of characters become bytes, with the first character as the high four bits. The first
     * byte is XORed with 23, and each later byte with mask 102 and the byte before it. Example:
     * 0x10, 0x20 give 0x10^0x17 = 0x07, then 0x07^0x20^0x66 = 0x41.
     */
    public static String decodeDetailText(String data) {
        try {
            int length = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++)
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
            byte mask = (byte) 102;
            bytes[0] = (byte) (bytes[0] ^ 23);//首个字节的密钥
            for (int i = 1; i < length; i++) {
                // bytes[i - 1] has already been decoded, so each output depends on all the bytes
                // before it.
                bytes[i] = (byte) ((((bytes[i]) ^ mask) ^ bytes[i - 1]) & 255);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object result) {
                String response = (String) result;
                CommonUtils.dismissLoadingDialog();
                try {
                    List myList = Arrays.asList(CommonUtils
        .substringBetween(response, decodeDetailText(""), decodeDetailText(""))
        .split(decodeDetailText("")));
                    // 把截取字符串放入到ArrayList
                    this$0.list = new ArrayList<>(myList);
                    // 遍历ArrayList
                    for (int i=0 ; i<this$0.list.size() ; i++) {
    // A fresh map for each entry keeps rows from sharing one object. After the loop, this$0.map
    // holds the last entry's map.
    this$0.map = new HashMap<>();
    // 截取单个字符串添加到HashMap
    this$0.map.put(decodeDetailText(""),decodeDetailText("").concat(CommonUtils.substringBetween(this$0.list.get(i),decodeDetailText(""),decodeDetailText(""))));
    // 把HashMap放入到ArrayList
    this$0.listmap.add(this$0.map);
                    }
                    // 把ArrayList放入到BaseAdapter
                    BaseAdapter adapter = new AvatarDetailsAdapter(this$0.listmap);
                    // The adapter's clicks go to ClickHandler, built with this callback and 1.
                    adapter.setOnItemClickListener(new ClickHandler(this, 1));
                    // Enable AnimationTransition
                    TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
                    // Title and subtitle from the response
                    this$0.binding.ctl.setSubtitle(CommonUtils.substringBetween(response,decodeDetailText(""),decodeDetailText("")));
                    // Title and subtitle come from two different marker pairs in the same reply.
                    this$0.binding.ctl.setTitle(CommonUtils.substringBetween(response,decodeDetailText(""),decodeDetailText("")));
                    this$0.binding.rv.setAdapter(adapter);

                }catch (Exception e){e.printStackTrace();}
            }
            @Override
            public void onFailure(Exception error) {
                // On failure only the dialog closes; the lists are not touched.
                CommonUtils.dismissLoadingDialog();
            }
}
