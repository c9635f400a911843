/*
 * Lets the user replace text: a click replaces every literal occurrence of the second input's text
 * inside the first input's text with the third input's text, then shows the result and a short
 * toast. initActivity sets up the toolbar, collapsing title, window insets and click listeners.
 * The public static handle* methods give outside listener classes access to the private handlers,
 * and stringDecrypt turns encoded literals into the page name, titles and toast text.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityTextReplaceBinding;
import com.core.vip.utils.CommonUtils;

@Inverse("")
public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {
    private void onBackClick(View it) {
        onBackPressed();
    }
    /**
     * Keeps the floating button 20 dp from each edge, adding the bottom system inset underneath;
     * at density 2.0 with a 48 px inset that is 40 px on three sides and 88 px at the bottom. The
     * cast requires the button's parent to be a CoordinatorLayout, and the insets are returned
     * unchanged.
     */
    private WindowInsetsCompat onInsetsApplied(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) {
        ViewGroup.LayoutParams layoutParams = binding.fab.getLayoutParams();
        ((CoordinatorLayout.LayoutParams)layoutParams).setMargins((int)ViewUtils.dpToPx(context, 20),
                (int)ViewUtils.dpToPx(context, 20),
                (int)ViewUtils.dpToPx(context, 20),
                (int)ViewUtils.dpToPx(context, 20) + insets.getSystemWindowInsetBottom());
        return insets;
    }
    private void onReplaceClick(View it) {
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
        String originalString = String.valueOf(binding.textInputEditText1.getText());
        String toReplace = String.valueOf(binding.textInputEditText2.getText());
        String replaceWith = String.valueOf(binding.textInputEditText3.getText());
        // String.replace matches literally, not as a regex, and replaces every occurrence; an
        // empty search text inserts the replacement before, between and after each character, so
        // ab with - becomes -a-b-.
        binding.textview.setText(originalString.replace(toReplace, replaceWith));

        Toast.makeText(context, stringDecrypt("", 45), Toast.LENGTH_SHORT).show();
    }
    // Decodes a hex string, then undoes a chained XOR keyed by $key.
    public static String stringDecrypt(String $string, int $key) {
        try {
            int n = $string.length() / 2;
            char[] ch = $string.toCharArray();
            byte[] b = new byte[n];
            // The first character of each pair gives the high four bits and the second the low
            // four bits, by position in the lookup string; an odd trailing character is ignored.
            for (int i = 0; i < n; i++) {
                b[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | "".indexOf(ch[i * 2 + 1]));
            }
            // Every call here passes 45, so the key byte is 0x2D ^ 0x36 = 0x1B.
            byte key = (byte) ($key ^ 0x36);
            // Input shorter than two characters leaves b empty, so b[0] throws and the catch
            // returns an empty string, as it does for any other failure.
            byte prev = (byte) (b[0] ^ 0x5f);
            b[0] = prev;
            for (int j = 1; j < n; j++) {
                prev = (byte) (prev ^ b[j] ^ key);
                b[j] = prev;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static void handleBackClick(TextReplaceActivity activity, View view) { activity.onBackClick(view); }
    public static void handleReplaceClick(TextReplaceActivity activity, View view) { activity.onReplaceClick(view); }
    public static WindowInsetsCompat handleInsets(TextReplaceActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) { return activity.onInsetsApplied(view, insets, initialState); }
    @Override
    public String getPageName() { return stringDecrypt("", 45); }
    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode equals exactly night-yes
        // combined with type-normal.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)).navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 45));
        binding.ctl.setSubtitle(stringDecrypt("", 45));
        binding.toolbar.setNavigationOnClickListener(new ActivityNavClickListener(this, 3));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new com.google.android.exoplayer2.RefreshInsetsItemCallbacks(this, 3));
        binding.fab.setOnClickListener(new com.google.android.material.textfield.TextFieldClickListeners(this, 8));
    }
}
