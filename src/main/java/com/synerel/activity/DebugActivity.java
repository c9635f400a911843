/*
 * Displays text passed in by the launching intent, under a toolbar and above a floating action
 * button whose bottom margin follows the system window insets. Back finishes this activity and the
 * ones below it that share its affinity. Title, subtitle and page name come from the local
 * decoding helper with key 106.
 */
package com.synerel.activity;

import com.media.vip.Constants.IntentExtra;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityDebugBinding;
import com.core.vip.utils.CommonUtils;

public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

   @SuppressLint("RestrictedApi")
   @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(this.binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        this.binding.toolbar.setTitle(stringDecrypt("", 106));
        this.binding.toolbar.setSubtitle(stringDecrypt("", 106));
        setSupportActionBar(this.binding.toolbar);
        this.binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        CommonUtils.applyWindowInsetsPadding(this.binding.linear, 10);
        // Margins are reapplied through onApplyInsets whenever the window insets change.
        ViewUtils.doOnApplyWindowInsets(this.binding.fab, this::onApplyInsets);
        // The extra key is the enum constant's name. A missing extra yields null, which leaves the
        // text view empty.
        this.binding.text.setText(getIntent().getStringExtra(IntentExtra.TEXT.name()));
        // The listener's body is empty, so taps on the button have no effect.
        this.binding.fab.setOnClickListener(DebugActivity::onEmptyClick);
    }

    /**
     * Static bridge to the private back handler.
     */
    public static void onButtonClick(DebugActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Delegates to the empty handler.
     */
    public static void onViewClick(View view) {
        onEmptyClick(view);
    }

    private static void onEmptyClick(View view) {
    }

    /**
     * Keeps 20 dp on each side and adds the bottom system inset. For example, on a 2x screen with
     * a 48 px navigation bar, the bottom margin is 40 + 48 = 88 px. The insets are returned
     * unconsumed.
     */
    private WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) this.binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(this.context, 20), (int) ViewUtils.dpToPx(this.context, 20), (int) ViewUtils.dpToPx(this.context, 20), insets.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(this.context, 20)));
        return insets;
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity runs after the normal back handling and also finishes the activities
        // below this one that share its affinity.
        finishAffinity();
    }
    
    // Decodes a hex string whose bytes are XOR-chained with a key derived from decryptKey.
    public static String stringDecrypt(String str, int decryptKey) {
        try {
            int i3 = 0;
            // Every call in this class passes 106, so the chaining key is 106 ^ 9 = 99.
            byte decValue = (byte) (decryptKey ^ 9);
            int length2 = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length2];
            for (int i4 = 0; i4 < length2; i4++) {
                int i5 = i4 * 2;
                // Two characters form one byte through their indices in a lookup string: high
                // nibble first, low nibble second.
                bArr[i4] = (byte) ("".indexOf(charArray[i5 + 1]) | ("".indexOf(charArray[i5]) << 4));
            }
            // The first byte uses the constant 93 because it has no decoded predecessor.
            bArr[0] = (byte) (bArr[0] ^ 93);
            while (i3 < length2 - 1) {
                int i6 = i3 + 1;
                bArr[i6] = (byte) (bArr[i3] ^ bArr[i6] ^ decValue);
                i3 = i6;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Decoding errors, including input too short to produce byte 0, end here and return an
            // empty string.
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 106);
    }
}
