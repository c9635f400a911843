/*
 * Turns typed text into a styled form and lets the user copy it. The convert button uppercases the
 * input, then runs it through a fixed chain of literal replacements and shows the result. The
 * clear button empties the input field, and the copy button puts the displayed result on the
 * clipboard and shows a toast. The UI strings, the replacement pairs and the clipboard service
 * name all come from stringDecrypt with key 70.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.LayoutChangeAnimator;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityMiniEnglishBinding;
import com.core.vip.utils.CommonUtils;

@Inverse({"", "\u8ff7\u4f60\u82f1\u6587\u751f\u6210"})
public class MiniEnglishActivity extends BaseActivity<ActivityMiniEnglishBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 70);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式导航栏
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(!(getResources().getConfiguration().uiMode ==
                        (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)))
                .navigationBarDarkIcon(!(getResources().getConfiguration().uiMode ==
                        (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)))
                .init();
        // The toolbar must be the support action bar before the collapsing layout's title and
        // subtitle are set and the handlers are wired.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 70));
        binding.ctl.setSubtitle(stringDecrypt("", 70));
        // Back navigation goes through onBackPressed, so the normal back handling applies.
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(this::onClearClick);
        binding.button2.setOnClickListener(this::onConvertClick);
        binding.copy.setOnClickListener(this::onCopyClick);
    }

    private void onBackClick(View button) {
        onBackPressed();
    }

    private void onConvertClick(View button) {
        // Empty or null input shows a toast and leaves the previous result unchanged.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 70), Toast.LENGTH_SHORT).show();
        } else {
            LayoutChangeAnimator.animateNextChange(binding.getRoot());
            // toUpperCase uses the default locale. The 26 replace calls run in order, so each one
            // sees the output of all the earlier ones. Their order matters whenever one
            // replacement's output contains a later one's search string.
            binding.textview.setText(
                    binding.textInputEditText
                            .getText()
                            .toString()
                            .toUpperCase()
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
                            .replace(stringDecrypt("", 70), stringDecrypt("", 70))
            );
        }
    }

    private void onClearClick(View button) {
        // Called just before the field is cleared, so it comes before the layout change that
        // setText causes.
        LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
    }

    // Copies whatever the result view currently shows, even if it is still empty. The label and
    // the service name both come from stringDecrypt.
    private void onCopyClick(View button) {
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 70)))
                .setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 70), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 70), Toast.LENGTH_SHORT).show();
    }

    // Same pair-to-byte decoding as in the wheel activity, but with different constants: mask is
    // key ^ 0x60 and the first byte is xored with 0x4f. As before, an odd final character is
    // ignored and any exception returns the literal fallback.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            // every two characters form one byte
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // each byte is xor-chained with the previous decoded one
            byte mask = (byte) (key ^ 0x60);
            // With key 70 (0x46) the mask is 0x26. Example: raw bytes 0x50, 0x11 give 0x50 ^ 0x4f
            // = 0x1f, then 0x1f ^ 0x11 ^ 0x26 = 0x28.
            byte previous = (byte) (bytes[0] ^ 0x4f);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ bytes[i] ^ mask);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    // These static helpers let a caller that holds the activity trigger each private click
    // handler.
    public static void onBackClick(MiniEnglishActivity a, View view) { a.onBackClick(view); }
    public static void onClearClick(MiniEnglishActivity a, View view) { a.onClearClick(view); }
    public static void onConvertClick(MiniEnglishActivity a, View view) { a.onConvertClick(view); }
    public static void onCopyClick(MiniEnglishActivity a, View view) { a.onCopyClick(view); }
}
