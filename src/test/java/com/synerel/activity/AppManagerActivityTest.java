/*
 * Robolectric test that installs two fake packages with known labels and apk file sizes, then
 * opens the app manager. It checks that the list is ordered by name, and that after the size menu
 * item it is ordered by apk size with the larger first.
 */
package com.synerel.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.media.vip.adapter.AppManagerAdapter;
import com.misato.vip.service.domain.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {
    /**
     * Registers a fake installed package whose label and apk size the test controls; size zero
     * bytes are written to a temp file so sourceDir points at a file of exactly that length.
     */
    private void install(String pkg, String label, int size) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        File apk = File.createTempFile(pkg, ".apk");
        Files.write(apk.toPath(), new byte[size]);
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void installedUserAppsAreListedByNameThenBySize() throws Exception {
        // Zeta is installed first and is larger (3000 bytes against 10), so both expected orders
        // differ from install order: Alpha before Zeta by name, Zeta before Alpha by size.
        install("org.example.zeta", "Zeta", 3000);
        install("org.example.alpha", "Alpha", 10);
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView rv = activity.binding.rv;
        // The list is filled asynchronously; up to 100 rounds of 50 ms sleep plus a looper idle
        // wait for the adapter to be set.
        for (int i = 0; i < 100 && rv.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // index returns -1 for a missing name, so Alpha must be present, and Zeta must be present
        // and after it.
        assertTrue(index(rv, "Alpha") >= 0 && index(rv, "Alpha") < index(rv, "Zeta"));
        // The size sort puts the bigger package first.
        shadowOf(activity).clickMenuItem(com.media.vip.R.id.byAPKSize);
        assertTrue(index(rv, "Zeta") < index(rv, "Alpha"));
    }

    /**
     * Position of a label in the adapter's current data, or -1 if absent; names are rebuilt on
     * each call so they reflect the latest sort.
     */
    private static int index(RecyclerView rv, String name) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (AppInfo app : ((AppManagerAdapter) rv.getAdapter()).data) names.add(app.name);
        return names.indexOf(name);
    }
}
