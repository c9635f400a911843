/*
 * Takes text from an input field, appends it to a decoded base URL and sends the request with an
 * HTTP callback object; a separate action saves the displayed image to shared storage and reports
 * the saved path in a toast. Toolbar and button listeners are built with this activity and a
 * number, and reach the private handlers through the static call* bridges. The save action shows a
 * loading dialog on the UI thread and then starts CoverTaskRunnable on a new thread;
 * saveCoverImage dismisses that dialog on both of its paths.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.concurrent.futures.HttpRequestFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityBilibiliCoverBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

@Inverse("")
public class BilibiliCoverActivity extends BaseActivity<ActivityBilibiliCoverBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSubmitClick(View view) {
        // TextUtils.isEmpty treats both a null and a zero-length Editable as empty, so the request
        // is sent only when the user has typed something; otherwise an inline error is shown on
        // the layout.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 80));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            HttpRequest httpRequest = HttpRequestFactory.newRequest(this.context);
            // The typed text is appended to the decoded prefix as it stands, with no escaping, so
            // the URL is exactly prefix plus input.
            httpRequest.url = stringDecrypt("", 80) + binding.textInputEditText.getText();
            // The header value is the WebView default user agent for this device, so the request
            // carries the same agent string a WebView here would send.
            httpRequest.addHeader(stringDecrypt("", 80), WebSettings.getDefaultUserAgent(this.context));
            httpRequest.build().enqueue(new BilibiliCoverActivity$2(this));
        }
    }

    private void showResultToast(String result) {
        Toast.makeText(
                context,
                stringDecrypt("", 80) + CommonUtils.substringBetween(result, StorageUtils.getBaseDir(),
                        ""), Toast.LENGTH_SHORT).show();
    }

    private void saveCoverImage() {
        // Requires binding.img to hold a BitmapDrawable, because of the cast; the folder name is
        // StorageUtils.Keys.folderName wrapped in decoded pieces, and the file name embeds the
        // current time through a decoded date pattern, so it varies with the time of the save.
        String saveBitmap = CommonUtils.saveBitmap(this,
                ((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                stringDecrypt("", 80) + StorageUtils.Keys.folderName +
                        stringDecrypt("", 80),
                stringDecrypt("", 80) + new SimpleDateFormat(stringDecrypt("",
                        80)).format(new Date()) +
                        stringDecrypt("", 80));
        // A null path means no file was written, so the scan is skipped but the loading dialog is
        // still dismissed.
        if (saveBitmap != null) {
            MediaScannerConnection.scanFile(this.context, new String[]{saveBitmap},
                    null, (str, uri) -> {
                        Intent intent = new Intent(stringDecrypt("", 80));
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                        CommonUtils.dismissLoadingDialog();
                        runOnUiThread(new ActivityRunnable(this, saveBitmap, 0));
                    });
        } else {
            CommonUtils.dismissLoadingDialog();
        }
    }

    private void onShareClick(View view) {
        // The dialog is shown here on the UI thread, before the worker thread starts.
        CommonUtils.showLoadingDialog(this.context);
        new Thread(new CoverTaskRunnable(this, 0)).start();
    }

    /**
     * Reads str as pairs of characters, each pair giving one byte from two 4-bit lookup positions;
     * byte 0 is then XORed with 0x2a and each later byte with the previous decoded byte and key b
     * = i ^ 0x43, so for i = 80 the key is 0x50 ^ 0x43 = 0x13. Any exception is printed and an
     * empty string is returned.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = (str.length() / 2);
            byte[] newByteArray = new byte[length];
            char[] charArray = str.toCharArray();
            for (int i2 = 0; i2 < newByteArray.length; i2++) {
                newByteArray[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | ("".indexOf(charArray[(i2 * 2) + 1])));
            }
            byte b = (byte) (i ^ 0x43);
            byte b2 = (byte) (newByteArray[0] ^ 0x2a);
            newByteArray[0] = b2;
            for (int i3 = 1; i3 < newByteArray.length; i3++) {
                // Each decoded byte depends on the one before it, so the loop must run in order
                // from index 1.
                b2 = (byte) (b2 ^ newByteArray[i3] ^ b);
                newByteArray[i3] = b2;
            }
            return new String(newByteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the listener and task classes of this package.
    public static void callSubmitClick(BilibiliCoverActivity activity, View view) {
        activity.onSubmitClick(view);
    }

    public static void callShowResultToast(BilibiliCoverActivity activity, String result) {
        activity.showResultToast(result);
    }

    public static void callSaveCoverImage(BilibiliCoverActivity activity) {
        activity.saveCoverImage();
    }

    public static void callBackClick(BilibiliCoverActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callShareClick(BilibiliCoverActivity activity, View view) {
        activity.onShareClick(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 80);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are chosen whenever uiMode is not exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont((getResources().getConfiguration().uiMode != 33)).navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 80));
        binding.ctl.setSubtitle(stringDecrypt("", 80));
        binding.toolbar.setNavigationOnClickListener(new ItemClickListener2(this,
                3));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new NavClickListener(this, 0));
        binding.button2.setOnClickListener(new NavigationClickListener2(this,
                1));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any edit clears the error that onSubmitClick sets for empty input, so the
                // message goes away as soon as the user types.
                binding.textInputLayout.setErrorEnabled(
                        false);
            }
        });
    }
}
