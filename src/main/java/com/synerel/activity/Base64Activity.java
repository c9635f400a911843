/*
 * Provides a screen that Base64-encodes or decodes the text in an input field and shows the result
 * in a text view, with a button that copies that result to the clipboard. initActivity wires the
 * toolbar and three buttons to listener objects built with this activity and an index, and the
 * public static bridges near the end are the only outside route to the private click handlers.
 * Encode and decode share one flow: reject empty input with a toast, animate the next layout
 * change, then set the result or a fallback message if anything throws. Every charset name, label
 * and message is produced at run time by stringDecrypt.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.LayoutChangeAnimator;

import com.google.android.material.search.SearchShowClickListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.ActivityClickListener;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityBase64Binding;
import com.core.vip.utils.CommonUtils;

import java.io.UnsupportedEncodingException;

@Inverse("")
public class Base64Activity extends BaseActivity<ActivityBase64Binding> {
    @Override
    public String getPageName() {
        return stringDecrypt("", 93);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar and navigation icons are requested whenever the whole uiMode value
        // differs from 33, so any other combination of mode bits also selects dark icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 93));
        binding.ctl.setSubtitle(stringDecrypt("", 93));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 2));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new BottomSheetClickListener(this, 0));
        binding.button2.setOnClickListener(new ToolMenuClickListener(this, 0));
        binding.copy.setOnClickListener(new SearchShowClickListeners(this, 3));
    }

    private void onEncodeClick(View v) {
        // On empty input only a toast is shown and the text view keeps whatever result it held
        // before.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 93), Toast.LENGTH_SHORT).show();
        } else {
            // The animation is armed before setText so that the change in result length is
            // animated.
            LayoutChangeAnimator.animateNextChange(binding.getRoot());
            try {
                binding.textview.setText(base64Encode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 93)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 93));
            }
        }
    }

    /**
     * An empty charset name falls back to a default, and Base64.DEFAULT wraps long output and ends
     * it with a newline; for an ASCII-compatible charset, "ab" (0x61 0x62) becomes "YWI=" plus a
     * newline.
     */
    private String base64Encode(String text, String encode) {
        if (TextUtils.isEmpty(encode)) {
            encode = stringDecrypt("", 93);
        }
        try {
            return Base64.encodeToString(text.getBytes(encode), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // An unsupported charset is swallowed here and returns an empty string, so the caller's
        // catch block never sees it.
        return "";
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCopyClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 93));
        ClipData data = ClipData.newPlainText(stringDecrypt("", 93), binding.textview.getText().toString());
        clipboard.setPrimaryClip(data);
        Toast.makeText(context, stringDecrypt("", 93), Toast.LENGTH_SHORT).show();
    }

    private String base64Decode(String text, String encode) {
        if (TextUtils.isEmpty(encode))
            encode = stringDecrypt("", 93);
        // Malformed Base64 makes decode throw IllegalArgumentException outside the try below; it
        // reaches onDecodeClick's catch, which shows the fallback message.
        byte[] decode = Base64.decode(text, Base64.DEFAULT);
        try {
            // Bytes that are not valid in the chosen charset are replaced rather than rejected by
            // the String constructor.
            return new String(decode, encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void onDecodeClick(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 93), Toast.LENGTH_SHORT).show();
        } else {
            LayoutChangeAnimator.animateNextChange(binding.getRoot());
            try {
                binding.textview.setText(base64Decode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 93)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 93));
            }
        }
    }

    public static void onCopyClick(Base64Activity base64Activity, View view) {
        base64Activity.onCopyClick(view);
    }

    public static void onDecodeClick(Base64Activity base64Activity, View view) {
        base64Activity.onDecodeClick(view);
    }

    public static void onBackClick(Base64Activity base64Activity, View view) {
        base64Activity.onBackClick(view);
    }

    public static void onEncodeClick(Base64Activity base64Activity, View view) {
        base64Activity.onEncodeClick(view);
    }

    /**
     * Reads the input as pairs of characters, looking each one up in an alphabet string to form a
     * high and a low nibble, and ignores an odd trailing character. The first byte is XORed with
     * 0x10, and each later byte with the previous output byte and the key 0xC ^ n, which is 81 for
     * n = 93. Any exception, such as a missing first byte or an unknown charset, is printed and
     * yields an empty string.
     */
    public static String stringDecrypt(String str, final int n) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                final int n2 = i * 2;
                final int n3 = "".indexOf(charArray[n2]) << 4;
                final int indexOf2 = "".indexOf(charArray[n2 + 1]);
                array[i] = (byte) (indexOf2 | n3);
            }
            final byte b = (byte) (0xC ^ n);
            array[0] = (byte) (0x10 ^ array[0]);
            for (int j = 1; j < length; ++j) {
                final byte h = array[j];
                array[j] = (byte) (array[j - 1] ^ h ^ b);
            }
            return new String(array, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
