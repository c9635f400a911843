/*
 * Handles a reply made for AtlasParseActivity. It closes the loading dialog and cuts a delimited
 * run of picture entries out of the reply text. It appends one map per entry to the activity's
 * listmap and shows them in a two-column staggered grid, then reveals the download button. The
 * markers it compares and splits on come from decodeString. If the start marker is absent, or any
 * step throws, it shows a toast and hides the floating button instead.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.android.exoplayer2.ListItemAndResultCallbacks;
import com.media.vip.adapter.AtlasParseAdapter;
import com.media.vip.base.BaseAdapter;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.core.vip.utils.PayloadEncoder;
import java.util.HashMap;

/**
 * Each change it makes lands on the activity held in this$0: its listmap, its binding views and
 * its context.
 */
public final class AtlasParseActivity$2 extends DecodingConverter {
    public final AtlasParseActivity this$0;

    public AtlasParseActivity$2(AtlasParseActivity activity) {
        super(1);
        this$0 = activity;
    }

    // Decodes the obfuscated string constants used by the direct request callback.
    public static String decodeString(String s) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored. An
            // input shorter than two characters leaves no byte at index 0, so the access below
            // throws and the catch returns an empty string.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                // The first character of each pair gives the high four bits and the second gives
                // the low four bits, both as positions in a lookup string.
                bytes[j] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte key = (byte) 4;
            // The first byte is XORed with 0xc, and each later byte with the previous decoded byte
            // and key 4. Example: packed bytes 0x10, 0x20 become 0x10^0x0c = 0x1c, then
            // 0x1c^0x20^0x04 = 0x38.
            byte last = (byte) (bytes[0] ^ 0xc);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object o) {
        String result = (String) o;
        // Dismissed before parsing, so the dialog closes on the success branch and on both failure
        // branches.
        CommonUtils.dismissLoadingDialog();
        try {
            if (result.contains(decodeString(""))){
                // The text from the start marker on is split into entries. Each entry has one
                // marker stripped and a prefix added before PayloadEncoder.findMatch builds the
                // value stored in its map.
                String[] image_list = CommonUtils.substringBetween(result,decodeString(""),"").split(decodeString(""));
                for (String i : image_list) {
                    HashMap<String, Object> listitem = new HashMap<>();
                    listitem.put(decodeString(""), PayloadEncoder.findMatch(decodeString("") + i.replace(decodeString(""), "")));
                    // Entries are appended, so listmap keeps any rows it already held before this
                    // reply.
                    this$0.listmap.add(listitem);
                }
                TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
                BaseAdapter adapter = new AtlasParseAdapter(this$0.listmap);
                adapter.setOnItemClickListener((BaseAdapter.ItemClickListener) new ListItemAndResultCallbacks(this, 3));
                // The view cache is sized to the whole list, so rows scrolled away keep their
                // views instead of being rebound.
                this$0.binding.rv.setItemViewCacheSize(this$0.listmap.size());
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2 , StaggeredGridLayoutManager.VERTICAL);
                // GAP_HANDLING_NONE stops the layout manager from moving items between the two
                // columns to close gaps.
                staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                this$0.binding.rv.setLayoutManager(staggeredGridLayoutManager);
                this$0.binding.rv.setItemAnimator(new DefaultItemAnimator());
                this$0.binding.rv.setAdapter(adapter);
                this$0.binding.down.setVisibility(View.VISIBLE);
                this$0.binding.down.setOnClickListener(new NavigationClickListener2(this, 0));
            } else {
                // A reply without the start marker adds no rows; only the toast and the hidden
                // button show the outcome.
                Toast.makeText(this$0.context, decodeString(""), Toast.LENGTH_SHORT).show();
                this$0.binding.fab.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this$0.context, decodeString(""), Toast.LENGTH_SHORT).show();
            this$0.binding.fab.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(Exception e) {
        // On a failed request only the dialog closes; listmap and the views are left unchanged.
        CommonUtils.dismissLoadingDialog();
    }
}
