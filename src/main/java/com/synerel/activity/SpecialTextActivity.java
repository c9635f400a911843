/*
 * Transforms text typed in one field according to a style chosen from a drop-down, shows the
 * result, and can clear both fields or copy the result to the clipboard. The ten option labels and
 * the labels used for matching both come from stringDecrypt with key 77. onApplyClicked compares
 * the chosen text against each label in turn, and each matching branch rewrites the result view.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySpecialTextBinding;
import com.core.vip.utils.CommonUtils;

@Inverse("\u7279\u6b8a\u6587\u672c\u751f\u6210")
public class SpecialTextActivity extends BaseActivity<ActivitySpecialTextBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 77);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        // Sets the collapsing toolbar's title and subtitle from decoded strings.
        binding.ctl.setTitle(stringDecrypt("", 77));
        binding.ctl.setSubtitle(stringDecrypt("", 77));
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // These labels fill the selection field. The field's current text, not an index, later
        // picks the transform in onApplyClicked.
        String[] listTextArray = {stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77), stringDecrypt("", 77)};
        // Each row uses layout resource 2131427706.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 2131427706, listTextArray);
        binding.textInputEditText1.setAdapter(adapter);
        binding.button1.setOnClickListener(v -> onClearClicked(v));
        binding.button2.setOnClickListener(v -> onApplyClicked(v));
        binding.copy.setOnClickListener(v -> onCopyClicked(v));
    }

    private void onBackClicked(View it) {
        // Goes through onBackPressed rather than finish(), so any back handling in the superclass
        // still runs.
        onBackPressed();
    }

    private void onClearClicked(View it) {
        // Called before both fields are emptied, as in the apply path.
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void onApplyClicked(View it) {
        // Empty input only shows a toast, and the previous result stays on screen.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 77), Toast.LENGTH_SHORT).show();
        } else {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            // The checks are separate ifs, not else-ifs, so when labels are equal the last match
            // wins; when no label matches, the result view keeps its old text. Any exception in
            // the chain is swallowed.
            try {
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    // This style prepends a decoded prefix to the input instead of running a
                    // replace.
                    binding.textview.setText(stringDecrypt("", 77).concat(binding.textInputEditText.getText().toString()));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    // Replaces first, then strips a decoded token from the replaced text.
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)).replace(stringDecrypt("", 77), ""));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 77))) {
                    // Replaces, strips a decoded token, then appends a decoded suffix, in that
                    // order.
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 77)).replace(stringDecrypt("", 77), "").concat(stringDecrypt("", 77)));
                }
            } catch (Exception e) {
            }
        }
    }

    private void onCopyClicked(View it) {
        // The service name is decoded and the result is cast to ClipboardManager. Whatever the
        // result view holds is copied, even if it is empty.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 77));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 77), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 77), Toast.LENGTH_SHORT).show();
    }

    // Decodes a two-characters-per-byte encoded string, then undoes the chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                int high = "".indexOf(chars[i3]) << 4;
                bytes[i2] = (byte) ("".indexOf(chars[i3 + 1]) | high);
            }
            // For i = 77 the key is 0x4d ^ 0x5e = 0x13. These constants differ from
            // SniffActivity's copy, so the two methods are not interchangeable.
            byte key = (byte) (i ^ 0x5e);
            byte last = (byte) (bytes[0] ^ 0x3c);
            bytes[0] = last;
            for (int i2 = 1; i2 < length; i2++) {
                last = (byte) (last ^ bytes[i2] ^ key);
                bytes[i2] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Static forwarders to the private handlers; onContext forwards to onClearClicked.
     */
    public static void onApplyClicked(SpecialTextActivity a, View view) { a.onApplyClicked(view); }
    public static void onBackClicked(SpecialTextActivity a, View view) { a.onBackClicked(view); }
    public static void onContext(SpecialTextActivity a, View view) { a.onClearClicked(view); }
    public static void onCopyClicked(SpecialTextActivity a, View view) { a.onCopyClicked(view); }
}
