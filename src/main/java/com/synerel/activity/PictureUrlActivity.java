/*
 * Lets the user pick a file, shows its resolved filesystem path, uploads that file as one
 * multipart part and shows text taken from the response, with a button that copies it. The path
 * TextView is the shared state: onFileSelected writes it, and onSubmitClick reads it both to
 * refuse an empty value and to build the File for the request. The asynchronous callback strips a
 * one-byte marker from the response, passes the rest through PayloadEncoder.findMatch and writes
 * the result to textview, which onCopyClick later copies to the clipboard.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureUrlBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.PayloadEncoder;

import java.io.File;
import java.util.ArrayList;

@Inverse("")
public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // As in the sketch screen, dark bar text and icons are used unless uiMode equals exactly
        // 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33)).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(PictureUrlActivity.stringDecrypt("", 14));
        binding.ctl.setSubtitle(PictureUrlActivity.stringDecrypt("", 14));
        binding.toolbar.setNavigationOnClickListener((view1) -> {
            onBackClick(view1);
        });
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Registered during setup because AndroidX launchers must exist before the activity
        // starts; the button1 listener captures it.
        ActivityResultLauncher<String> filePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), (fileUri) -> {
            onFileSelected(fileUri);
        });
        binding.button1.setOnClickListener((view1) -> {
            pickFile(filePickerLauncher, view1);
        });
        binding.button2.setOnClickListener((view1) -> {
            onSubmitClick(view1);
        });
        binding.copy.setOnClickListener((view1) -> {
            onCopyClick(view1);
        });
    }

    @Override
    public String getPageName() {
        return PictureUrlActivity.stringDecrypt("", 14);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onFileSelected(Uri fileUri) {
        // A null Uri, which GetContent delivers on cancel, leaves the card hidden and the path
        // text unchanged.
        if (fileUri != null) {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            binding.path.setText(StorageUtils.getPathFromUri(context, fileUri));
        }
    }

    public static void onLauncherResult(PictureUrlActivity activity, Uri fileUri) {
        activity.onFileSelected(fileUri);
    }

    public static void onBackClick(PictureUrlActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void launchPicker(ActivityResultLauncher<String> launcher, View view) {
        pickFile(launcher, view);
    }

    public static void onSubmitClick(PictureUrlActivity activity, View view) {
        activity.onSubmitClick(view);
    }

    private static void pickFile(ActivityResultLauncher<String> launcher, View view) {
        // The argument is the MIME type filter for the GetContent picker.
        launcher.launch(PictureUrlActivity.stringDecrypt("", 14));
    }

    private void onSubmitClick(View view) {
        // Only emptiness is checked, so a path that does not exist still reaches the upload.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, PictureUrlActivity.stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
        } else {
            CommonUtils.showLoadingDialog(context);
            HttpRequest parseRequest = new HttpRequest();
            parseRequest.type = PictureUrlActivity.stringDecrypt("", 14);
            String fieldName = PictureUrlActivity.stringDecrypt("", 14);
            // The part's file name is the last path segment, so "/sdcard/a/b.png" gives "b.png";
            // the File on the next line is built from the same text.
            String fileName = new File(String.valueOf(binding.path.getText())).getName();
            File file = new File(String.valueOf(binding.path.getText()));
            // The part is appended to the request's own files list.
            ArrayList list = parseRequest.files;
            HttpRequest.FilePart filePart = new HttpRequest.FilePart();
            filePart.key = fieldName;
            filePart.fileName = fileName;
            filePart.file = file;
            list.add(filePart);
            // enqueue is asynchronous, so the loading dialog stays up until onSuccess or onError
            // closes it.
            parseRequest.execute().enqueue(new com.core.vip.utils.DecodingConverter(1) {
                // Decodes the one-byte marker that is stripped from the response.
                public static String decryptSuffix() {
                    try {
                        char[] charArray = "".toCharArray();
                        // The loop runs once, turning two characters into the single marker byte.
                        byte[] data = new byte[1];
                        for (int i = 0; i < 1; i++) {
                            data[i] = (byte) (("".indexOf(charArray[i * 2]) << 0x0004) | "".indexOf(charArray[(i * 2) + 1]));
                        }
                        // The marker uses a single XOR with 3, with none of the chaining in
                        // stringDecrypt.
                        data[0] ^= 3;
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @Override
                public final void onSuccess(Object o) {
                    // The converter's result is treated as a String here.
                    String result = (String) o;
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    CommonUtils.dismissLoadingDialog();
                    try {
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // replace removes every occurrence of the marker, not just a trailing one,
                        // before findMatch picks the text to show.
                        binding.textview.setText(PayloadEncoder.findMatch(result.replace(decryptSuffix(), "")));
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception exception) {
                    // The exception text is shown in a confirm dialog, and then the loading dialog
                    // is dismissed.
                    CommonUtils.showConfirmDialog(PictureUrlActivity.this.context, "", exception.toString());
                    CommonUtils.dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * The current textview text is put on the clipboard as a plain-text clip under a label,
     * followed by a confirmation toast.
     */
    private void onCopyClick(View view) {
        ((ClipboardManager) context.getSystemService(PictureUrlActivity.stringDecrypt("", 14))).setPrimaryClip(ClipData.newPlainText(PictureUrlActivity.stringDecrypt("", 14), String.valueOf(binding.textview.getText())));
        Toast.makeText(context, PictureUrlActivity.stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
    }

    // Decodes a two-characters-per-byte string, then undoes a chained XOR keyed by the given value.
    public static String stringDecrypt(String b, int key) {
        try {
            byte[] data = new byte[b.length() / 2];
            char[] charArray = b.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("".indexOf(charArray[i * 2]) << 0x0004) | "".indexOf(charArray[(i * 2) + 1]));
            }
            // With key 14, the only key used in this class, the mask is 0x0E ^ 0x38 = 0x36. It and
            // the 0x37 seed differ from the sketch screen's constants, so strings prepared for one
            // class do not decode in the other.
            byte mask = (byte) (key ^ 0x38);
            byte previous = (byte) (data[0] ^ 0x37);
            data[0] = previous;
            // As in the sketch screen, each byte is chained to the previous output, so the bytes
            // must be decoded in order from the first.
            for (int i = 1; i < data.length; i++) {
                previous = (byte) (previous ^ data[i] ^ mask);
                data[i] = previous;
            }
            return new String(data, "");
        } catch (Exception e) {
            // Any failure is printed and falls through to the empty result below.
            e.printStackTrace();
        }
        return "";
    }
}
