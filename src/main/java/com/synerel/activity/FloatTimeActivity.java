/*
 * Offers buttons to start and stop FloatingTimeService and a card for requesting the one
 * permission that both actions check first through XXPermissions. Start and stop act only while
 * that permission is held; otherwise they show a toast instead. The permission card is hidden at
 * setup if the permission is already granted, and hidden with an animated transition when a later
 * request grants it. A permanent denial sends the user to the system permission settings. Static
 * invoke methods let separate listener objects reach the private handlers.
 */
package com.synerel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.datepicker.DatePickerClickListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityFloatTimeBinding;
import com.misato.vip.service.FloatingTimeService;
import com.core.vip.utils.CommonUtils;
import com.hjq.permissions.ActivityStarter;

import java.util.ArrayList;

@Inverse(value = {""})
public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {

    private void onStartServiceClick(View view) {
        // Setup, start and stop all check the same permission string. Without it, only the toast
        // in the else branch appears and the service is not started.
        if (com.hjq.permissions.XXPermissions.isGranted(this, stringDecrypt("", 84))) {
            startService(new Intent(this, FloatingTimeService.class));
            Toast.makeText(context, stringDecrypt("", 84), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 84), Toast.LENGTH_SHORT).show();
        }
    }

    private void onRequestPermissionClick(View view) {
        com.hjq.permissions.XXPermissions permissionRequest = new com.hjq.permissions.XXPermissions(this);
        permissionRequest.permission(stringDecrypt("", 84));
        // The callback reacts only to two outcomes: a permanent denial, and a full grant.
        permissionRequest.request(new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public final void onDenied(@NonNull ArrayList list, boolean permanentlyDenied) {
                // Permanently denied: send the user to the permission settings page
                if (permanentlyDenied) {
                    Context context = FloatTimeActivity.this.context;
                    // When the context leads to an Activity, the library opens the permission page
                    // from it. Otherwise a settings intent is built and started directly.
                    Activity activity = com.hjq.permissions.ContextHelper.findActivity(context);
                    if (activity != null) {
                        com.hjq.permissions.XXPermissions.startPermissionActivity(activity, list);
                    } else {
                        Intent intent = com.hjq.permissions.PermissionHelper.getSettingsIntent(context, list);
                        // Starting an activity from a context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK; without it Android throws on start.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        ActivityStarter.startActivity(new ActivityStarter.ContextStarter(context), intent);
                    }
                }
            }

            @Override
            public final void onGranted(@NonNull ArrayList list, boolean allGranted) {
                // The card is hidden only when every requested permission was granted. A partial
                // grant leaves it visible.
                if (allGranted) {
                    FloatTimeActivity activity = FloatTimeActivity.this;
                    // beginDelayedTransition must come before the visibility change so that
                    // AutoTransition animates the card going away.
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                    activity.binding.qxCard.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onStopServiceClick(View view) {
        if (com.hjq.permissions.XXPermissions.isGranted(this, stringDecrypt("", 84))) {
            Intent service = new Intent();
            // The explicit class matches the one used to start the service, so stopService targets
            // that same service.
            service.setClass(this, FloatingTimeService.class);
            stopService(service);
            Toast.makeText(context, stringDecrypt("", 84), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 84), Toast.LENGTH_SHORT).show();
        }
    }

    // Static entry points that forward to the handlers in this class.
    public static void invokeRequestPermissionClick(FloatTimeActivity activity, View view) {
        activity.onRequestPermissionClick(view);
    }

    public static void invokeStartServiceClick(FloatTimeActivity activity, View view) {
        activity.onStartServiceClick(view);
    }

    public static void invokeStopServiceClick(FloatTimeActivity activity, View view) {
        activity.onStopServiceClick(view);
    }

    public static void invokeBackClick(FloatTimeActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 84);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are chosen whenever the full uiMode value is anything
        // other than 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 84));
        binding.ctl.setSubtitle(stringDecrypt("", 84));
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.textfield.NavigationBackClickListeners(this, 2));

        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // At setup the card is hidden without animation if the permission is already held,
        // matching the state onGranted produces.
        if (com.hjq.permissions.XXPermissions.isGranted(this, stringDecrypt("", 84))) {
            binding.qxCard.setVisibility(View.GONE);
        }
        binding.qx.setOnClickListener(new DatePickerClickListeners(this, 2));

        binding.button1.setOnClickListener(new ActivityClickListener3(this, 2));
        binding.button2.setOnClickListener(new ActivityClickHandler(this, 4));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes a hex string whose bytes are XOR-chained with a seed-derived key.
    public static String stringDecrypt(String b, int seed) {
        try {
            int n = b.length() / 2;
            char[] chars = b.toCharArray();
            byte[] r = new byte[n];
            for (int i = 0; i < n; i++) {
                r[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])) & 0xFF);
            }
            // For example, seed 84 (0x54) gives e = 0x54 ^ 0x42 = 0x16, which then feeds every
            // byte after the first.
            byte e = (byte) (seed ^ 0x42);
            byte prev = (byte) (r[0] ^ 0x19);
            r[0] = prev;
            for (int i = 1; i < n; i++) {
                prev = (byte) (prev ^ r[i] ^ e);
                r[i] = prev;
            }
            return new String(r, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
