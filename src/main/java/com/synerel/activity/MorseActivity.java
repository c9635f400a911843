/*
 * Screen that converts text from one input field to Morse code or back, shows the result in a
 * single text view and can copy that result to the clipboard. initActivity styles the system bars
 * and toolbar, then sets listener objects on the toolbar and three buttons. The private handlers
 * are reached through the public static invoke methods. The page name, titles, toasts and error
 * text all come from stringDecrypt.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.ScreenClickListeners;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityMorseBinding;
import com.core.vip.utils.CommonUtils;

@Inverse(value = "")
public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 91);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        ImmersionBar.with(MorseActivity.this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 91));
        binding.ctl.setSubtitle(stringDecrypt("", 91));
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener(MorseActivity.this, 2));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new com.google.android.material.textfield.TextFieldClickListeners(this, 4));
        binding.button2.setOnClickListener(new ScreenClickListeners(MorseActivity.this, 2));
        binding.copy.setOnClickListener(new com.google.android.material.sidesheet.SideSheetClickListeners(MorseActivity.this, 4));
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    private void convertFromMorse(View v) {
        // TextUtils.isEmpty is true only for null or zero-length text, so input made only of
        // spaces still goes on to the converter.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
        } else {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            try {
                com.core.vip.utils.MorseCode morse = new com.core.vip.utils.MorseCode();
                binding.textview.setText(morse.fromMorse(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                // Any exception from the conversion is logged and the output is replaced by a
                // fixed message, so a failed attempt never leaves the old result on screen.
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 91));
            }
        }
    }

    /**
     * Does the same as convertFromMorse, with the same empty check, animation and error handling,
     * but encodes the input with toMorse.
     */
    private void convertToMorse(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
        } else {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            try {
                com.core.vip.utils.MorseCode morse = new com.core.vip.utils.MorseCode();
                binding.textview.setText(morse.toMorse(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 91));
            }
        }
    }

    /**
     * Copies whatever the result view shows at that moment, which after a failed conversion is the
     * error message.
     */
    private void copyResult(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 91));
                    ClipData clip = ClipData.newPlainText(stringDecrypt("", 91), binding.textview.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns each pair of characters into one byte: the first character gives the high nibble and
     * the second the low nibble, through their indexes in a lookup table. A trailing odd character
     * is ignored because length rounds down.
     */
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            int length = encryptedHex.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexChars = encryptedHex.toCharArray();
            for (int i = 0; i < length; i++) {
                // 查找字符在编码表中的索引，其索引值即为原始的十六进制值
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // 进行解密
            byte mask = (byte) (5 ^ key);
            // Worked example with key 91: the mask is 5 ^ 91 = 0x5E. Raw bytes {0x10, 0x20} decode
            // to 0x77 ^ 0x10 = 0x67, then 0x20 ^ 0x67 ^ 0x5E = 0x19.
            byte previousByte = (byte) ('w' ^ bytes[0]);
            bytes[0] = previousByte;
            for (int i = 1; i < bytes.length; i++) {
                // Each byte depends on the previous decoded byte, so decoding must run left to
                // right, and one wrong input byte corrupts every byte after it.
                previousByte = (byte) (bytes[i] ^ previousByte ^ mask);
                bytes[i] = previousByte;
            }

            return new String(bytes, "");

        } catch (Exception e) {
            // Empty input fails here because bytes[0] is out of range; this failure and any other
            // are only logged before the fixed return.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Public static bridges that let listener objects outside this class run the private handlers,
     * with the activity passed in explicitly.
     */
    public static void invokeCopyResult(MorseActivity activity, View view) {
        activity.copyResult(view);
    }

    public static void invokeConvertFromMorse(MorseActivity activity, View view) {
        activity.convertFromMorse(view);
    }

    public static void invokeConvertToMorse(MorseActivity activity, View view) {
        activity.convertToMorse(view);
    }

    public static void invokeNavigateBack(MorseActivity activity, View view) {
        activity.navigateBack(view);
    }
}
