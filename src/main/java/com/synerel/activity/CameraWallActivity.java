/*
 * Activity that leads the user to set a live wallpaper backed by CameraWallpaperService. A
 * permission card shows only while the permission is missing. Tapping it requests the permission,
 * hides the card when granted, and opens the permission settings page if the user chose never to
 * ask again. The start button checks the permission again, then launches an activity whose intent
 * names the wallpaper service component; without the permission it shows a toast.
 */
package com.synerel.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityCameraWallBinding;
import com.misato.vip.service.CameraWallpaperService;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;

@Inverse("")
public class CameraWallActivity extends BaseActivity<ActivityCameraWallBinding> {
    private void goBack(View view) {
        // Follows the default back behaviour, closing the page when nothing else handles back.
        onBackPressed();
    }

    private void requestWallpaperPermission(View view) {
        XXPermissions xxpermissions = new XXPermissions(this);
        xxpermissions.permission(stringDecrypt("", 36));
        xxpermissions.request(new com.hjq.permissions.OnPermissionCallback() {
            @Override // com.hjq.permissions.OnPermissionCallback
            public void onDenied(@NonNull ArrayList permissions, boolean doNotAskAgain) {
                // A plain denial does nothing and leaves the card visible; only a permanent denial
                // opens the settings page.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(CameraWallActivity.this, permissions);
                }
            }

            @Override // com.hjq.permissions.OnPermissionCallback
            public void onGranted(@NonNull ArrayList permissions, boolean allGranted) {
                // The card is hidden only when every requested permission was granted, with the
                // collapse animated.
                if (allGranted) {
                    TransitionManager.beginDelayedTransition(((com.misato.vip.databinding.ActivityCameraWallBinding) CameraWallActivity.this.binding).getRoot(), new AutoTransition());
                    ((com.misato.vip.databinding.ActivityCameraWallBinding) CameraWallActivity.this.binding).qxCard.setVisibility(View.GONE);
                }
            }
        });
    }

    private void startLiveWallpaper(View view) {
        // Checked again on each tap because the permission can be revoked after the page opened.
        if (XXPermissions.isGranted(this, stringDecrypt("", 36))) {
            try {
                Intent liveWp = new Intent(stringDecrypt("", 36));
                liveWp.putExtra(stringDecrypt("", 36), new ComponentName(this.context, CameraWallpaperService.class));
                startActivity(liveWp);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Toast.makeText(this.context, stringDecrypt("", 36), Toast.LENGTH_SHORT).show();
    }

    /**
     * Chained pair-to-byte decode: the first byte is XORed with 50, and each later byte with the
     * decoded previous byte and k = key ^ 59. Callers pass 36, so k = 36 ^ 59 = 31. On any
     * exception it logs and returns an empty string.
     */
    public static String stringDecrypt(String tata, int key) {
        try {
            int len = tata.length() / 2;
            char[] chars = tata.toCharArray();

            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            byte k = (byte) (key ^ 59);
            bytes[0] = (byte) (bytes[0] ^ 50);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points for the click listener classes.
    public static void dispatchGoBack(CameraWallActivity activity, View view) {
        activity.goBack(view);
    }

    public static void dispatchRequestPermission(CameraWallActivity activity, View view) {
        activity.requestWallpaperPermission(view);
    }

    public static void dispatchStartLiveWallpaper(CameraWallActivity activity, View view) {
        activity.startLiveWallpaper(view);
    }


    @Override // com.media.vip.base.BaseActivity
    public String getPageName() {
        return stringDecrypt("", 36);
    }


    @Override // com.media.vip.base.BaseActivity
    public void initActivity(Bundle savedInstanceState) {
        // Status bar text and navigation bar icons turn dark unless uiMode is exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).toolbar);
        ((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).ctl.setTitle(stringDecrypt("", 36));
        ((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 36));
        ((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).toolbar.setNavigationOnClickListener(new ActivityClickListener3(this, 1));
        // Pads the content container for window insets.
        com.core.vip.utils.CommonUtils.applyWindowInsetsPadding(((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).linear, 10);
        // Hides the card at start when the permission is already held, so it appears only while
        // the permission is missing.
        if (XXPermissions.isGranted(this, stringDecrypt("", 36))) {
            ((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).qxCard.setVisibility(View.GONE);
        }
        ((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).qx.setOnClickListener(new ActivityClickHandler(this, 2));
        ((com.misato.vip.databinding.ActivityCameraWallBinding) this.binding).button1.setOnClickListener(new ActivityClickListener4(this, 0));
    }
}
