/*
 * Runs one of two jobs chosen by index. Index 0 checks a parsed result and, when it qualifies,
 * adds a new row map to the ShortVideoTestActivity adapter. Any other index asks ParseAdapter to
 * fetch a thumbnail for an item binding. The target, values and value are untyped, and their
 * meaning changes with the branch.
 */
package com.synerel.activity;

import android.text.TextUtils;

import com.media.vip.adapter.ParseAdapter;
import com.misato.vip.databinding.ItemSniffVideoBinding;
import com.core.vip.utils.PayloadEncoder;

import java.util.HashMap;

public final class ParseRunnable implements Runnable {
    public final int index;
    public final Object values;
    public final Object target;
    public final Object value;

    public ParseRunnable(Object target, Object values, Object value, int index) {
        this.index = index;
        this.target = target;
        this.values = values;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ShortVideoCallback callback = (ShortVideoCallback) this.target;
                callback.getClass();
                // When the first element passes the check below, parts[1] is also read, so the
                // array must then hold at least two elements or ArrayIndexOutOfBoundsException is
                // thrown.
                String[] parts = (String[]) this.values;
                // A row is added only if the first part is non-empty and contains one of three
                // fixed markers. Otherwise the run does nothing.
                if (!TextUtils.isEmpty(parts[0]) && (parts[0].contains(ShortVideoCallback.decodeString("545c545e5a")) || parts[0].contains(ShortVideoCallback.decodeString("4b47555952")) || parts[0].contains(ShortVideoCallback.decodeString("5c4c49555e")))) {
                    HashMap map = new HashMap();
                    // The value is a raw string. One fixed substring is removed from it, a prefix
                    // is added, and the result of PayloadEncoder.findMatch on that text is stored
                    // under the first key.
                    map.put(ShortVideoCallback.decodeString("d42275003073"), PayloadEncoder.findMatch(ShortVideoCallback.decodeString("5544585c") + ((String) this.value).replace(ShortVideoCallback.decodeString("61"), "")));
                    map.put(ShortVideoCallback.decodeString("da0e5206234d"), parts[0]);
                    map.put(ShortVideoCallback.decodeString("d8195b1a0d67"), parts[1]);
                    ShortVideoTestActivity.getAdapter(callback.parent.this$0).addData(map);
                    break;
                }
                break;
            default:
                // In this branch the value is the item's view binding and the values object is the
                // item's HashMap.
                ItemSniffVideoBinding binding = (ItemSniffVideoBinding) this.value;
                ParseAdapter.fetchThumbnailFor((ParseAdapter) this.target, (HashMap) this.values, binding);
                break;
        }
    }
}
