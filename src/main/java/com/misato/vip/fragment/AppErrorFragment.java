/*
 * Shows an error page: on view setup it reads the ERROR entry from ConfigLoader and shows it in
 * the sx text view, falling back to a string produced by stringDecrypt with key 44 when that value
 * is empty. The same helper also supplies the page name, and lazyLoad does nothing.
 */
package com.misato.vip.fragment;

import com.media.vip.Constants.ParamKey;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.media.vip.ConfigLoader;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentErrorBinding;
import com.core.vip.utils.StringUtils;

/**
 * 自定义错误界面
 */
public class AppErrorFragment extends BaseFragment<FragmentErrorBinding> {

    /**
     * 还原加密的字符串常量
     */
    public static String stringDecrypt(String string, int key) {
        try {
            // k is half the input length, so a trailing odd character is ignored; each character
            // pair is looked up in a fixed alphabet string and packed as the high and low four
            // bits of one byte.
            int j, k = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] r = new byte[k];
            for (j = 0; j < k; j++) {
                int a = j * 2;
                r[j] = (byte) (("".indexOf(chars[a]) << 4) | ("".indexOf(chars[a + 1])));

            }
            // With key 44, b = 0x2C ^ 0x14 = 0x38; the first byte is XORed with 0x52 and each
            // later byte with the previous result and b, so the bytes must be processed in order
            // from the front.
            byte b = (byte) (key ^ 0x14);
            byte s = (byte) (r[0] ^ 0x52);
            r[0] = s;
            for (j = 1; j < k; j++) {
                s = (byte) (s ^ r[j] ^ b);
                r[j] = s;
            }
            return new String(r, "");
        } catch (Exception ei) {
            // An input shorter than two characters makes r empty, so r[0] throws and ends up here
            // along with encoding errors, giving back an empty string.
            ei.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 44);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentErrorBinding viewBinding, FragmentActivity ctx) {
        try {
            String dialogus = ConfigLoader.getValue(ParamKey.ERROR);
            // Only a NullPointerException is caught; it is printed and the text view is left
            // unchanged.
            viewBinding.sx.setText(StringUtils.isNotEmpty(dialogus)?dialogus:stringDecrypt("", 44));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {

    }
}
