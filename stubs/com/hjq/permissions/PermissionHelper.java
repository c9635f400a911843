// Stand-in for XXPermissions' permission helper (com.hjq.permissions): grant checks and the app's settings page.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class PermissionHelper {
    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) return Settings.canDrawOverlays(context);
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** whether every permission is granted */
    public static boolean areAllGranted(Context context, List<String> permissions) {
        for (String p : permissions) if (!isGranted(context, p)) return false;
        return true;
    }

    /** the settings page where the permissions can be granted */
    public static Intent getSettingsIntent(Context context, List<String> permissions) {
        String action = permissions.size() == 1 && Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permissions.get(0))
                ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }
}
