/*
 * Turns launcher entry components on or off through the package manager. The constructor captures
 * the manager and a component name for the first activity. setAliasEnabled switches one component
 * of this package, named by its full class name.
 */
package com.core.vip.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Switches the launcher entry between the main activity and its icon aliases. */
public final class LauncherAliasToggler {
    /**
     * Full class names for setAliasEnabled; each must be declared in the manifest, or
     * setComponentEnabledSetting rejects it.
     */
    public static final String[] aliases = {"com.media.vip.IconAlias1", "com.media.vip.IconAlias2", "com.media.vip.IconAlias3", "com.media.vip.IconAlias4"};
    public final Context context;
    public final PackageManager packageManager;
    public final ComponentName componentName;

    public LauncherAliasToggler(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.componentName = new ComponentName(context.getPackageName(), "com.synerel.activity.FirstActivity");
    }

    public void setAliasEnabled(String className, boolean enabled) {
        // DONT_KILL_APP keeps the process running through the change. The state is set explicitly
        // to enabled or disabled, never back to the manifest default.
        packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), className),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Uses the same mask and key as EncodedStrings.decodeString, so it reads strings encoded for
     * those tables; it returns an empty string on any exception.
     */
    public static String decodeString(String encrypted) {
        try {
            int length = encrypted.length() / 2;
            char[] cArray = encrypted.toCharArray();
            byte[] bArray = new byte[length];
            for (int i = 0; i < length; i++) {
                bArray[i] = (byte) (("".indexOf(cArray[i * 2]) << 4) | "".indexOf(cArray[i * 2 + 1]));
            }
            byte x = (byte) 67;
            int prevByte = bArray[0] ^ 0x59;
            bArray[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                int currentByte = prevByte ^ bArray[i] ^ x;
                bArray[i] = (byte) currentByte;
                prevByte = currentByte;
            }
            return new String(bArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
