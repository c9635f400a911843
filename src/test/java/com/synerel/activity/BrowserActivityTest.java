package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.core.vip.utils.StorageUtils;
import com.media.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void addressOpensInTheWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra(BrowserActivity.WANG_ZHI, "http://127.0.0.1/page.html");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1/page.html", shadowOf(activity.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    // The page's download goes through Aria into the download folder and the download list shows it.
    @Test
    public void pageDownloadLandsInTheDownloadFolderAndIsListed() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Aria asks once for the file's length, then for its bytes; both with a Range, which a web server answers with 206.
            for (int i = 0; i < 2; i++) server.enqueue(new MockResponse().setResponseCode(206).addHeader("Content-Range", "bytes 0-11/12").setBody("served bytes"));
            server.start();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            File file = new File(StorageUtils.getBaseDir() + StorageUtils.Keys.downloadDir, "demo.txt");
            // Robolectric's disk reports no free space unless told: Aria checks it before it writes.
            ShadowStatFs.registerStats(file.getParentFile(), 1000, 1000, 1000);
            BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            shadowOf(activity.mAgentWeb.getWebCreator().getWebView()).getDownloadListener()
                    .onDownloadStart(server.url("/files/demo.txt").toString(), "test", "attachment; filename=demo.txt", "text/plain", 12);
            ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
            assertEquals(DownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            for (int i = 0; i < 200 && !(file.exists() && file.length() == 12); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("served bytes", new String(Files.readAllBytes(file.toPath())));
            DownActivity down = Robolectric.buildActivity(DownActivity.class).setup().get();
            assertEquals(1, down.binding.rv.getAdapter().getItemCount());
            // Aria's task table outlives the test in its static database helper
            down.binding.iconCard.performClick();
        }
    }

    // A name with a bare percent sign is kept as it is and still offered for download.
    @Test
    public void downloadNamedWithABarePercentSignIsOffered() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        shadowOf(activity.mAgentWeb.getWebCreator().getWebView()).getDownloadListener()
                .onDownloadStart("http://127.0.0.1/files/x", "test", "attachment; filename=100%off.txt", "text/plain", 12);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
