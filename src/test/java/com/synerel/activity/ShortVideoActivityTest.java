/*
 * Runs the short video parse screen with a one-entry config in SettingsStore.cache. The fab with
 * an empty field sets an error, and with a link it opens CommonUtils.loadingDialog, which must
 * close again once the parse request ends.
 */
package com.synerel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.core.vip.utils.CommonUtils;
import com.media.vip.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {
    // Every config key is hidden (""), so the parse service's address is "" and the request
    // fails: only the loading dialog opens and closes again.
    @Test
    public void emptyLinkIsRefusedAndAParseWithTheHiddenServiceEnds() throws Exception {
        SettingsStore.cache.put("", new ArrayList<>(List.of(new HashMap<>(Map.of("", "")))));
        try {
            ShortVideoActivity a = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
            a.binding.fab.performClick();
            assertTrue(a.binding.textInputLayout.isErrorEnabled());
            a.binding.textInputEditText.setText("http://127.0.0.1:1/share/123");
            a.binding.fab.performClick();
            // The dialog is already showing right after the click, before the request completes.
            assertTrue(CommonUtils.loadingDialog.isShowing());
            PickedPicture.await(() -> !CommonUtils.loadingDialog.isShowing());
            assertFalse(CommonUtils.loadingDialog.isShowing());
        } finally {
            // The cache is static, so clearing it in finally keeps this entry out of other tests
            // even when an assertion fails.
            SettingsStore.cache.clear();
        }
    }
}
