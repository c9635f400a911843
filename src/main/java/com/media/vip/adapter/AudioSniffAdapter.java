/*
 * Lists audio entries found as maps, each row showing a file name guessed from a URL-like value
 * and a formatted size. Keys and the replace arguments come from stringDecrypt. Each position is
 * given its own view type.
 */
package com.media.vip.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemAudioSniffBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String,Object>> {

    public AudioSniffAdapter(ArrayList<HashMap<String,Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position,@NonNull HashMap<String,Object> item) {
        // Returning the position makes every row its own view type, so rows at different positions
        // are never counted as the same kind.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAudioSniffBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String,Object> item, int position, int itemCount, ArrayList<HashMap<String,Object>> data) {
        ItemAudioSniffBinding bind =  ((ItemAudioSniffBinding) binding);
        // guessFileName works from the URL text alone, since null is passed for both content
        // disposition and MIME type.
        bind.name.setText(URLUtil.guessFileName(String.valueOf(item.get(stringDecrypt("", 60))), null, null));
        // The value is parsed as a double, rounded to a long and formatted. For example, "1536.6"
        // rounds to 1537. Text that is not a number, including "null" from a missing key, throws
        // NumberFormatException, which is not caught here.
        bind.content.setText(CommonUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 60))).replace(stringDecrypt("", 60), stringDecrypt("", 60)))) ));
    }

    /**
     * Maps each character pair to a byte via the lookup string, then unchains with a key from
     * startKey (constants 76 and 87). A failure prints a stack trace and returns an empty string.
     */
    public static String stringDecrypt(String content, int startKey) {
        try{
            int n = content.length() / 2;
            char[] array = content.toCharArray();
            byte[] bytes2 = new byte[n];
            for (int j = 0; j < n; j++) {
                int n2 = j * 2;
                int n3 = "".indexOf(array[n2]) << 4;
                bytes2[j] = (byte) ("".indexOf(array[n2 + 1]) | n3);
            }
            byte b3 = (byte) (startKey ^ 76);
            byte b = (byte) (bytes2[0] ^ 87);
            bytes2[0] = b;
            // each byte is chained with the previously decoded byte and the key
            for (int j = 1; j < n; j++) {
                b = (byte) (b ^ bytes2[j] ^ b3);
                bytes2[j] = b;
            }
            return new String(bytes2, "");
        }catch (Exception exception){
            exception.printStackTrace();
            return "";
        }
    }

}
