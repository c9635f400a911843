/*
 * Network callback for AbbreviationActivity's lookup; either outcome first closes the loading
 * dialog. On success it parses the reply into a list of strings and rebuilds the activity's list
 * of one-entry maps. It then shows them in a two-column staggered grid whose item clicks go to a
 * shared callback object. Field and key names are kept encoded and turned back into text by
 * decode.
 */
package com.synerel.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.AbbreviationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** Reply of AbbreviationActivity's lookup: the meanings as rows; a row copies its text. */
public final class AbbreviationActivity$1 extends DecodingConverter {
    public final AbbreviationActivity this$0;

    public AbbreviationActivity$1(AbbreviationActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    /**
     * Reads the string as pairs of characters, each pair giving one byte with the first character
     * as the high four bits. It then undoes a chained XOR in which each byte depends on the one
     * decoded before it. Any failure prints the trace and returns an empty string.
     */
    public static String decode(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | "".indexOf(charArray[(i2 * 2) + 1]));
            }
            byte b2 = (byte) 101;
            byte b3 = (byte) (bArr[0] ^ 116);
            bArr[0] = b3;
            for (int i3 = 1; i3 < length; i3++) {
                b3 = (byte) ((b3 ^ bArr[i3]) ^ b2);
                bArr[i3] = b3;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final String str = (String) obj;
        CommonUtils.dismissLoadingDialog();
        // Both collections are cleared before parsing, so a failed parse leaves the activity's
        // lists empty.
        this$0.map.clear();
        this$0.listmap.clear();
        try {
            // The reply carries one extra character at each end, which substring drops before the
            // JSON object is read.
            HashMap hashMap = new Gson().fromJson(str.substring(1, str.length() - 1), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Writing the value back to JSON and reading it again turns Gson's generic list into a
            // list of strings.
            ArrayList arrayList = new Gson().fromJson(new Gson().toJson(hashMap.get(decode("")))
                    , new TypeToken<ArrayList<String>>() {
                    }.getType());
            for (String str2 : (String[]) arrayList.toArray(new String[0])) {
                // Each row gets its own map; reusing one map would make every row show the last
                // string.
                this$0.map = new HashMap<>();
                this$0.map.put(decode(""), str2);
                this$0.listmap.add(this$0.map);
            }

            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            // Two columns, laid out vertically (orientation 1).
            this$0.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            AbbreviationAdapter abbreviationAdapter = new AbbreviationAdapter(this$0.listmap);
            abbreviationAdapter.setOnItemClickListener(new com.google.android.exoplayer2.ItemClickAndTabCallbacks(this, 1));
            this$0.binding.rv.setAdapter(abbreviationAdapter);

        } catch (JsonSyntaxException | NullPointerException e) {
            // A missing key or a reply that is not the expected JSON ends here, after the lists
            // were cleared, without setting an adapter.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        CommonUtils.dismissLoadingDialog();
    }
}
