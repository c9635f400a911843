/*
 * One installed app as filled in by AppInfoLoader.loadApps, with its label, package, version and
 * icon.
 */
package com.misato.vip.service.domain;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

public class AppInfo {
    public String name;
    public String packageName;
    public String versionName;
    public Drawable icon;
    public ApplicationInfo applicationInfo;
}
