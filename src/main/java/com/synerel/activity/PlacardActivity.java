/*
 * Builds a placard image from text the user types. The generate button loads a bitmap through
 * Glide from an address made of a decoded prefix plus that text, and shows it in the image view.
 * Saving writes that bitmap to storage, has the media scanner index it, then broadcasts its
 * content URI and passes the path to a runnable on the UI thread. A loading dialog is shown before
 * each long step and dismissed when a load fails, a bitmap arrives or saving ends. Public static
 * forwarders let separate listener and runnable classes reach the private handlers.
 */
package com.synerel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPlacardBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse(value = "小人举牌生成")
public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {
    @Override
    public String getPageName() {
        return stringDecrypt("", 46);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status bar text and navigation icons stay dark unless uiMode is exactly 33, the normal
        // UI type combined with the night flag (0x01 | 0x20), so dark theme switches them to
        // light.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 46));
        binding.ctl.setSubtitle(stringDecrypt("", 46));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 7));
        CommonUtils.applyWindowInsetsPadding(binding.linear,10);
        binding.button1.setOnClickListener(new com.media.vip.ActivityClickListener(this, 8));
        binding.button2.setOnClickListener(new BottomSheetClickListener(this, 7));
        // Only onTextChanged does work: typing clears any error state on the input layout at once.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void generatePlacard(View v) {
        // isEmpty is true only for null or zero length, so whitespace-only input still goes on to
        // load.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 46), Toast.LENGTH_SHORT).show();
        } else {
            CommonUtils.showLoadingDialog(context);
            // The typed text is appended as it stands to the decoded prefix to form the load
            // address.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap()
                    .load(stringDecrypt("", 46) + binding.textInputEditText.getText());
            requestBuilder.into(new BitmapImageViewTarget(binding.img) {
                @Override
                public void setResource(Bitmap resource) {
                    // The dialog is dismissed and the bitmap shown only when Glide hands over a
                    // non-null bitmap.
                    if (resource != null) {
                        CommonUtils.dismissLoadingDialog();
                        binding.img.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Keeps Glide's default failure handling, which puts the error drawable into
                    // the image view, before closing the dialog.
                    super.onLoadFailed(errorDrawable);
                    CommonUtils.dismissLoadingDialog();
                }
            });

        }
    }

    private void showMessage(String b64) {
        // The toast shows the part of the path that substringBetween picks out after the storage
        // base directory.
        Toast.makeText(context, stringDecrypt("", 46) + CommonUtils.substringBetween(b64, StorageUtils.getBaseDir(), ""), Toast.LENGTH_SHORT).show();
    }

    private void onFileSaved(final String path, String fileName, Uri contentUri) {
        // The broadcast carries the saved file's content URI, so receivers of the decoded action
        // learn about the new file.
        Intent scanIntent = new Intent(stringDecrypt("", 46));
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
        CommonUtils.dismissLoadingDialog();
        runOnUiThread(new AppDetailsRunnable(this, path,2));
    }

    private void saveImage() {
        // The cast needs the image view to hold a BitmapDrawable, as setImageBitmap leaves it
        // after a successful generate. The file name embeds the current time in the decoded date
        // pattern, so repeated saves get different names.
        String path = CommonUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 46) + StorageUtils.Keys.folderName + stringDecrypt("", 46), stringDecrypt("", 46) + new SimpleDateFormat(stringDecrypt("", 46)).format(new Date()) + stringDecrypt("", 46));
        if (path != null) {
            // The callback keeps the activity and the path, so the scan result can be routed back
            // through onScanCompleted.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListener2(this, path,2));
        } else {
            // With no saved path there is no scan callback to close the dialog, so it is closed
            // here.
            CommonUtils.dismissLoadingDialog();
        }
    }


    private void shareInBackground(View v) {
        CommonUtils.showLoadingDialog(context);
        // The dialog is shown first so it is visible while the runnable does its work off the main
        // thread.
        new Thread(new ViewRunnable(this,2)).start();
    }

    // Decodes a hex-encoded, XOR-chained string constant.
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Each pair of characters yields one byte: the first character's position in the
                // lookup alphabet gives the high nibble, the second gives the low nibble.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For seed 46 the key is 46 ^ 2 = 44 (101110 ^ 000010 = 101100).
            byte key = (byte) (seed ^ 2);
            byte current = (byte) (bytes[0] ^ 0x71);
            bytes[0] = current;
            // Each output byte is the previous decoded byte XOR the stored byte XOR the key, so
            // bytes must be decoded strictly left to right.
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the listener and runnable classes.
    public static void runSaveImage(PlacardActivity activity) {
        activity.saveImage();
    }

    public static void onGenerateClick(PlacardActivity activity, View view) {
        activity.generatePlacard(view);
    }

    public static void onNavigationClick(PlacardActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void onScanCompleted(PlacardActivity activity, String path, String fileName, Uri uri) {
        activity.onFileSaved(path, fileName, uri);
    }

    public static void runShareInBackground(PlacardActivity activity, View view) {
        activity.shareInBackground(view);
    }

    public static void showSavedMessage(PlacardActivity activity, String path) {
        activity.showMessage(path);
    }

}
