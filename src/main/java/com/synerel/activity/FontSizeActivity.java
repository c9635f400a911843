/*
 * Lets the user pick one of five scale values and write it to a float in Settings.System, or reset
 * that float to 1.0. On start, the screen hides the permission card if the permission is already
 * held and checks the toggle button whose value exactly equals the stored float. The chosen value
 * is kept in fontScale until a button writes it. Both write buttons check the same permission
 * first and show a toast instead of writing when it is missing. The permission card stays visible
 * until a request succeeds, then disappears with an animation.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityFontSizeBinding;
import com.core.vip.utils.CommonUtils;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;

@Inverse({"", "系统字体大小调节"})
public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {
    // Holds the scale from the most recently checked toggle button; it starts at 1.0, so applying
    // before any pick writes 1.0.
    private final Float[] fontScale = new Float[]{1.0f};

    @Override
    public String getPageName() {
        return stringDecrypt("", 0);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Icon darkness depends on a single uiMode comparison, so every uiMode value other than 33
        // gets dark status and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0));
        binding.ctl.setSubtitle(stringDecrypt("", 0));
        binding.toolbar.setNavigationOnClickListener((view) -> goBack(view));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // The card offering the permission request is hidden as soon as the permission is found to
        // be granted.
        if (com.hjq.permissions.XXPermissions.isGranted(this, stringDecrypt("", 0))) {
            binding.qxCard.setVisibility(View.GONE);
        }

        try {
            // Each check reads the setting again and compares exact floats, so a stored value such
            // as 0.9 matches none of the five and leaves no button checked. If the setting is
            // missing, the first read throws and all five checks are skipped.
            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 0)) == (float) 0.7) {
                binding.toggle.check(2131230832);
            }

            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 0)) == (float) 0.85) {
                binding.toggle.check(2131230833);
            }

            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 0)) == (float) 1.0) {
                binding.toggle.check(2131230834);
            }

            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 0)) == (float) 1.15) {
                binding.toggle.check(2131230835);
            }

            if (Settings.System.getFloat(getContentResolver(), stringDecrypt("", 0)) == (float) 1.3) {
                binding.toggle.check(2131230836);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        binding.qx.setOnClickListener((view) -> requestWriteSettings(view));
        // The listener runs for both checks and unchecks; only a check (b true) changes fontScale,
        // so unchecking a button keeps the previous value.
        binding.toggle.addOnButtonCheckedListener((materialButtonToggleGroup, i, b) -> {
            if (i == 2131230832 && b) {
                fontScale[0] = 0.7F;
            }

            if (i == 2131230833 && b) {
                fontScale[0] = 0.85F;
            }

            if (i == 2131230834 && b) {
                fontScale[0] = 1.0F;
            }

            if (i == 2131230835 && b) {
                fontScale[0] = 1.15F;
            }

            if (i == 2131230836 && b) {
                fontScale[0] = 1.3F;
            }

        });
        binding.button1.setOnClickListener((view) -> resetFontSize(view));
        binding.button2.setOnClickListener((view) -> applyFontSize(view));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Requests one permission; the callbacks act only when their boolean flag is true, either
    // opening the system permission page on denial or hiding the card on grant.
    private void requestWriteSettings(View view) {
        XXPermissions permissionManager = new XXPermissions(this);
        permissionManager.permission(stringDecrypt("", 0));
        permissionManager.request(new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public final void onDenied(@NonNull ArrayList arrayList, boolean b) {
                if (b) {
                    XXPermissions.startPermissionActivity(FontSizeActivity.this, arrayList);
                }
            }

            @Override
            public final void onGranted(@NonNull ArrayList arrayList, boolean b) {
                if (b) {
                    FontSizeActivity activity = FontSizeActivity.this;
                    AutoTransition transition = new AutoTransition();
                    // The delayed transition must begin before the visibility change so the card's
                    // removal is animated.
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), transition);
                    activity.binding.qxCard.setVisibility(View.GONE);
                }

            }
        });
    }

    // Writes 1.0 directly and leaves fontScale and the toggle selection unchanged.
    private void resetFontSize(View view) {
        if (XXPermissions.isGranted(this, stringDecrypt("", 0))) {
            try {
                Settings.System.putFloat(getContentResolver(), stringDecrypt("", 0), 1.0F); // 重置为 1.0 倍
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, stringDecrypt("", 0), Toast.LENGTH_SHORT).show();
        }
    }

    // Writes the last picked scale; a failing putFloat is only printed, so the user gets no
    // feedback.
    private void applyFontSize(View view) {
        if (XXPermissions.isGranted(this, stringDecrypt("", 0))) {
            try {
                Settings.System.putFloat(getContentResolver(), stringDecrypt("", 0), fontScale[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, stringDecrypt("", 0), Toast.LENGTH_SHORT).show();
        }
    }

    // 十六进制解码后按异或链还原字符串
    public static String stringDecrypt(String data, int key) {
        try {
            // Each pair of characters becomes one byte, and an odd trailing character is dropped,
            // so 7 characters give 3 bytes.
            int length = data.length() / 2;
            char[] hexChars = data.toCharArray();
            byte[] byteData = new byte[length];

            for (int i = 0; i < length; i++) {
                // A character's position in the lookup string is its nibble value; the high nibble
                // is shifted left by 4 and combined with the low one.
                int highNibble = "".indexOf(hexChars[i * 2]);
                int lowNibble = "".indexOf(hexChars[i * 2 + 1]);
                byteData[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            // With key 0, k = 0 ^ 0x5C = 0x5C; the first byte uses its own fixed mask instead.
            byte k = (byte) (key ^ 0x5C);
            byteData[0] ^= 0x45;
            for (int i = 1; i < length; i++) {
                // Each byte is unmasked with the already restored previous byte, so the loop must
                // run left to right starting at index 1.
                byteData[i] ^= byteData[i - 1] ^ k;
            }

            return new String(byteData, "");
        } catch (Exception e) {
            // Any failure returns an empty string, including input shorter than two characters,
            // where byteData[0] is out of bounds.
            e.printStackTrace();
            return "";
        }
    }
    // Static forwarders into the private write and permission-request handlers.
    public static void handleClick(FontSizeActivity a, View view) { a.applyFontSize(view); }
    public static void onViewClick(FontSizeActivity a, View view) { a.requestWriteSettings(view); }
}
