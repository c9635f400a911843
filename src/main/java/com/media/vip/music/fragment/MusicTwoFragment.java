/*
 * Shows a music playlist grid. When first made visible, it opens a loading dialog and requests a
 * playlist by a fixed id, and MusicTwoCallback parses the reply into binding.rv. The request
 * address, header name and id all come from stringDecrypt.
 */
package com.media.vip.music.fragment;

import com.media.vip.http.HttpRequest;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMusicTwoBinding;
import com.core.vip.utils.CommonUtils;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    @Override
    public void lazyLoad() {
        CommonUtils.showLoadingDialog(context);
        getPlayList(stringDecrypt("", 0x4e));
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached, so scrolling back reuses them without
        // binding again.
        binding.rv.setItemViewCacheSize(9999);
    }

    public void getPlayList(String uid) {
        HttpRequest requestBuilder = new HttpRequest();
        // The id is appended directly to the decoded base address, with no separator added here.
        requestBuilder.url =
                MusicTwoFragment.stringDecrypt("", 0x4e)
                        + uid;
        // Sends the system WebView user agent string under the decoded header name.
        requestBuilder.addHeader(stringDecrypt("", 0x4e), WebSettings.getDefaultUserAgent(context));
        HttpRequest request = requestBuilder.build();
        request.enqueue(new MusicTwoCallback(this));
    }

    // Decodes a hex string whose bytes are chained together with XOR.
    public static String stringDecrypt(String hexString, int key) {
        try {

            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int k = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[k]) << 4 | "".indexOf(chars[k + 1]));
            }
            // With key 0x4e the mask is 0x3e^0x4e = 0x70. The first byte is XORed with 0x2f, and
            // each later byte with its decoded predecessor and the mask.
            byte mask = (byte)(0x3e ^ key);
            bytes[0] = (byte) (bytes[0] ^ 0x2f);

            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i-1] ^ bytes[i] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
