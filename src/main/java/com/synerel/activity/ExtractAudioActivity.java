/*
 * Lets the user pick a file with the system content picker, shows its resolved path in a card, and
 * on the extract button copies that file into a timestamp-named file inside the audio folder under
 * the app's base directory. After the click, a loading dialog opens and the file work is handed to
 * a new thread. After a successful copy, the media scanner indexes the new file. Its callback
 * broadcasts the returned URI, closes the dialog and posts a task to the UI thread. Private
 * handlers are also reachable through static invoke methods, so separate listener and runnable
 * objects can call them.
 */
package com.synerel.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.ViewClickRouter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityExtractAudioBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.AppConfig;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.FileUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse(value = {"", ""})
public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private static void onEmptyClick(View view) {
    }

    private void onExtractClick(View view) {
        // An empty path field means nothing has been picked, because showPickedPath only fills it
        // for a non-null URI. In that case only a toast appears and no work starts.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, stringDecrypt("", 124), Toast.LENGTH_SHORT).show();
        } else {
            // The dialog opened here is closed only inside scanAudioFile: in the scan callback,
            // after a failed copy, or after an IOException.
            CommonUtils.showLoadingDialog(context);
            // The current time, formatted, becomes part of the output name, so each click builds
            // its name from the moment it happened.
            String now = new SimpleDateFormat(stringDecrypt("", 124)).format(new Date());
            // The target folder is created on first use so that the copy in scanAudioFile has a
            // directory to write into.
            if (!AppConfig.exists(StorageUtils.getBaseDir() + AppConfig.Keys.audioFolder + stringDecrypt("", 124))) {
                AppConfig.createDir(StorageUtils.getBaseDir() + AppConfig.Keys.audioFolder + stringDecrypt("", 124));
            }
            // The name is fixed text, the timestamp, then more fixed text. scanAudioFile later
            // appends this same string to the audio folder path.
            String outputFileName = stringDecrypt("", 124) + now + stringDecrypt("", 124);
            // The follow-up work runs on a new thread so the click handler returns at once while
            // the dialog is showing.
            new Thread(new ActionRunnable2(0, this, outputFileName)).start();
        }
    }

    // Receives the picker result. A null URI, which GetContent gives when the user cancels, leaves
    // the card hidden and the path unchanged.
    private void showPickedPath(Uri uri) {
        if (uri != null) {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // This text is what onExtractClick tests for emptiness and what scanAudioFile reads as
            // the copy source.
            binding.path.setText(StorageUtils.getPathFromUri(context, uri));
        }
    }

    // For a GetContent launcher, the launch argument is the MIME type filter shown by the picker.
    // The view argument is not used.
    private static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch(stringDecrypt("", 124));
    }

    private void showResultSnackbar(String outputFileName) {
        // The message joins fixed text, a string resource and the output file name. The single
        // action is handled by ExtractAudioClickListener.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 124) + getString(2131820599) + stringDecrypt("", 124) + outputFileName, Snackbar.LENGTH_LONG);
        snackbar.setAction(stringDecrypt("", 124), new ExtractAudioClickListener());
        snackbar.show();
    }

    private void scanAudioFile(String outputFileName) {
        try {
            String source = binding.path.getText().toString();
            // The destination is the same folder that onExtractClick made sure exists, plus the
            // output name.
            String destination = StorageUtils.getBaseDir() + AppConfig.Keys.audioFolder + stringDecrypt("", 124) + outputFileName;
            // A false result from copyFile closes the dialog right away, and nothing is scanned or
            // shown.
            if (FileUtils.copyFile(source, destination)) {
                // scanFile is asynchronous. The lambda runs only after the scanner has handled the
                // path and receives the URI it assigned.
                MediaScannerConnection.scanFile(
                        context, new String[]{StorageUtils.getBaseDir() + AppConfig.Keys.audioFolder + stringDecrypt("", 124) + outputFileName}, null,
                        (s, uri) -> {
                            Intent mediaScanIntent = new Intent(stringDecrypt("", 124));
                            mediaScanIntent.setData(uri);
                            this.context.sendBroadcast(mediaScanIntent);
                            CommonUtils.dismissLoadingDialog();
                            // runOnUiThread moves the follow-up onto the main thread, whatever
                            // thread the scanner calls the lambda on.
                            runOnUiThread(new LrcRunnable(this, outputFileName, 0));
                        });
            } else {
                CommonUtils.dismissLoadingDialog();
            }
        } catch (IOException e) {
            // An IOException from the copy also closes the dialog, so the screen does not stay
            // blocked.
            e.printStackTrace();
            CommonUtils.dismissLoadingDialog();
        }
    }

    // Static entry points that forward to the handlers above.
    public static void invokeShowResultSnackbar(ExtractAudioActivity activity, String s) {
        activity.showResultSnackbar(s);
    }

    public static void invokeScanAudioFile(ExtractAudioActivity activity, String s) {
        activity.scanAudioFile(s);
    }

    public static void invokeEmptyClick(View view) {
        onEmptyClick(view);
    }

    public static void invokeShowPickedPath(ExtractAudioActivity activity, Uri uri) {
        activity.showPickedPath(uri);
    }

    public static void invokeLaunchPicker(ActivityResultLauncher launcher, View view) {
        launchPicker(launcher, view);
    }

    public static void invokeBackClick(ExtractAudioActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void invokeExtractClick(ExtractAudioActivity activity, View view) {
        activity.onExtractClick(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 124);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 124));
        binding.ctl.setSubtitle(stringDecrypt("", 124));
        binding.toolbar.setNavigationOnClickListener(new ViewClickRouter(this, 1));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);

        // The launcher is registered during setup because registerForActivityResult must be called
        // before the activity reaches the started state. Picker results go to
        // AudioPickAndClickCallbacks.
        ActivityResultLauncher<String> getVideo = registerForActivityResult(
                new ActivityResultContracts.GetContent(), new com.google.android.exoplayer2.AudioPickAndClickCallbacks(this, 4));
        binding.button1.setOnClickListener(new LauncherClickListener(getVideo, 1));
        binding.button2.setOnClickListener(new RouterClickListener(this, 1));
    }

    // Decodes a hex string whose bytes are XOR-chained with a seed-derived key.
    public static String stringDecrypt(String b, int seed) {
        try {
            // Each pair of characters yields one byte, so a trailing odd character is ignored.
            int n = b.length() / 2;
            char[] chars = b.toCharArray();
            byte[] r = new byte[n];
            for (int i = 0; i < n; i++) {
                // A character's position in the digit alphabet is its nibble value. The first
                // character of each pair is the high nibble.
                r[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])) & 0xFF);
            }
            // The key byte comes from the seed. For example, seed 124 (0x7C) gives e = 0x7C ^ 0x77
            // = 0x0B.
            byte e = (byte) (seed ^ 0x77);
            byte prev = (byte) (r[0] ^ 0x4d);
            r[0] = prev;
            for (int i = 1; i < n; i++) {
                // Each output byte is the previous output byte XOR the raw byte XOR e. The loop
                // must therefore run in order, and changing one raw byte changes every byte after
                // it.
                prev = (byte) (prev ^ r[i] ^ e);
                r[i] = prev;
            }
            return new String(r, "");
        } catch (Exception ex) {
            // Any exception is printed and an empty string is returned, so callers never receive
            // an exception from here.
            ex.printStackTrace();
            return "";
        }
    }
}
