/*
 * Reads installed apps from the package manager into AppInfo objects and provides comparators to
 * sort them by label or by APK size. loadApps filters on the system flag. The comparators work on
 * the list it returns, and the size comparators need applicationInfo to be set.
 */
package com.misato.vip.service.domain;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

// Installed apps from the package manager: type 1 user apps, 2 system apps
public class AppInfoLoader {

    public static ArrayList<AppInfo> loadApps(int type, Context context) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (PackageInfo p : pm.getInstalledPackages(0)) {
            // Type 2 keeps only apps with FLAG_SYSTEM, and any other type, including 1, keeps only
            // apps without it; packages without applicationInfo are skipped.
            if (p.applicationInfo == null || ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) != (type == 2)) continue;
            AppInfo app = new AppInfo();
            app.name = p.applicationInfo.loadLabel(pm).toString();
            app.packageName = p.packageName;
            app.versionName = p.versionName;
            app.icon = p.applicationInfo.loadIcon(pm);
            app.applicationInfo = p.applicationInfo;
            apps.add(app);
        }
        return apps;
    }

    private static long size(AppInfo app) {
        // Size is the length of the app's APK file at sourceDir, which is 0 when the file cannot
        // be read.
        return new File(app.applicationInfo.sourceDir).length();
    }

    public static class UserNameAscComparator implements Comparator<AppInfo> {
        public int compare(AppInfo a, AppInfo b) {
            // Labels are ordered by the collation rules of Locale.CHINA, and a Collator is fetched
            // on each comparison.
            return Collator.getInstance(Locale.CHINA).compare(a.name, b.name);
        }
    }

    public static class UserNameDescComparator implements Comparator<AppInfo> {
        public int compare(AppInfo a, AppInfo b) {
            return Collator.getInstance(Locale.CHINA).compare(b.name, a.name);
        }
    }

    public static class UserSizeAscComparator implements Comparator<AppInfo> {
        public int compare(AppInfo a, AppInfo b) {
            return Long.compare(size(a), size(b));
        }
    }

    public static class UserSizeDescComparator implements Comparator<AppInfo> {
        public int compare(AppInfo a, AppInfo b) {
            return Long.compare(size(b), size(a));
        }
    }

    /**
     * The system comparators inherit the user comparators unchanged, so both kinds sort the same
     * way.
     */
    public static class SystemNameAscComparator extends UserNameAscComparator {}

    public static class SystemNameDescComparator extends UserNameDescComparator {}

    public static class SystemSizeAscComparator extends UserSizeAscComparator {}

    public static class SystemSizeDescComparator extends UserSizeDescComparator {}
}
