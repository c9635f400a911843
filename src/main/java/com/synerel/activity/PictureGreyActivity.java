/*
 * Lets the user pick an image, converts it to grayscale and saves the result. The picked Uri is
 * resolved to a file path, decoded, copied as ARGB_8888 and passed through convertGreyImg; the
 * grayscale result is kept in bitmap and shown in binding.img. Saving is refused with a toast
 * while bitmap is null; otherwise a loading dialog is shown and SaveImageTask starts on a new
 * thread. saveImageToFile writes the image shown in binding.img and has the media scanner index
 * it. The scan result's Uri is then broadcast and the saved path shown in a toast on the UI
 * thread.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.color.MaterialColors;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureGreyBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

@Inverse("")
public class PictureGreyActivity extends BaseActivity<ActivityPictureGreyBinding> {

    /**
     * Grayscale result of the last successful pick; it is null until then, and onSaveClick uses
     * that to refuse saving.
     */
    private Bitmap bitmap = null;

    // Converts an image to grayscale by processing pixels using luminance weights.
    public static Bitmap convertGreyImg(Bitmap img) {
        int width = img.getWidth();
        int height = img.getHeight();

        // One int per pixel in row-major order; the array is written back with the same stride of
        // width.
        int[] pixels = new int[width * height];

        // Extracts pixel data from the image and stores it in the pixels array.
        img.getPixels(pixels, 0, width, 0, 0, width, height);

        // Iterates over each pixel in the image
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int pixel = pixels[index];
                // Alpha is dropped here; every output pixel is made fully opaque below.
                int red = (pixel & 0x00FF0000) >> 16;
                int green = (pixel & 0x0000FF00) >> 8;
                int blue = pixel & 0x000000FF;
                // The weights 0.3, 0.59 and 0.11 sum to 1, so grey stays within 0–255 and cannot
                // spill into another channel. For example, 0xFF804020 gives 32·0.11 + 64·0.59 +
                // 128·0.3 = 79.68, which truncates to 79 (0x4F) and is stored as 0xFF4F4F4F.
                int grey = (int) (blue * 0.11 + (green * 0.59 + red * 0.3));
                grey = 0xFF000000 | (grey << 16) | (grey << 8) | grey;
                pixels[index] = grey;
            }
        }

        // The output is a new bitmap; the input is only read.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);

        return result;
    }

    /**
     * Handles the picker result; a null Uri, as when the user leaves the picker without choosing,
     * changes nothing.
     */
    private void onImagePicked(Uri uri) {
        if (uri != null) {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            String filePath = StorageUtils.getPathFromUri(context, uri);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            // A file that cannot be decoded ends the method here, leaving bitmap and binding.img
            // as they were.
            if (bitmap == null) return;
            // The decoded image is copied as ARGB_8888 before conversion, whatever config the
            // decoder produced.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.bitmap = convertGreyImg(copy);
            binding.img.setImageBitmap(this.bitmap);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Refuses to save until an image has been converted; otherwise it shows the loading dialog and
     * runs SaveImageTask on a new thread, keeping that work off the UI thread.
     */
    private void onSaveClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
        } else {
            CommonUtils.showLoadingDialog(context);
            new Thread(new androidx.activity.SaveImageTask(this, 6)).start();
        }
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
        // GetContent takes a MIME type as its launch input, so the string returned by
        // stringDecrypt decides which kinds of content the picker offers.
        launcher.launch(stringDecrypt("", 44));
    }

    /**
     * Static forwarders for listener and callback objects that hold only an activity reference.
     */
    public static void saveImage(PictureGreyActivity pictureGreyActivity) {
        pictureGreyActivity.saveImageToFile();
    }

    public static void imagePicked(PictureGreyActivity pictureGreyActivity, Uri uri) {
        pictureGreyActivity.onImagePicked(uri);
    }

    public static void backClick(PictureGreyActivity pictureGreyActivity, View view) {
        pictureGreyActivity.onBackClick(view);
    }

    public static void saveClick(PictureGreyActivity pictureGreyActivity, View view) {
        pictureGreyActivity.onSaveClick(view);
    }

    // Decodes an obfuscated string constant; returns an empty string on failure.
    public static String stringDecrypt(String data, int key) {
        try {
            // Same pair-to-byte decoding and chained XOR as in PictureColorMakeActivity, but with
            // different constants for the mask and the first byte.
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 2);
            byte previous = (byte) (bytes[0] ^ 4);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ bytes[i] ^ mask);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void saveImageToFile() {
        // The image is taken from binding.img, not from bitmap, so the drawable must be a
        // BitmapDrawable. A null path from saveBitmap skips scanning and only dismisses the
        // dialog.
        String filePath = CommonUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 44) + StorageUtils.Keys.folderName + stringDecrypt("", 44), stringDecrypt("", 44) + new SimpleDateFormat(stringDecrypt("", 44)).format(new Date()) + stringDecrypt("", 44));
        if (filePath != null) {
            PictureGreyActivity pictureGreyActivity = this;
            // The callback receives the scanned path and Uri; filePath is captured so the toast
            // shows the path as it was saved.
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> {
                pictureGreyActivity.handleScanCompleted(filePath, path, uri);
            });
        } else {
            CommonUtils.dismissLoadingDialog();
        }
    }

    /**
     * Broadcasts the scanned Uri and dismisses the loading dialog, then shows the toast through
     * runOnUiThread because the scan callback may arrive on another thread.
     */
    private void handleScanCompleted(String filePath, String scanPath, Uri scanUri) {
        Intent intent = new Intent(stringDecrypt("", 44));
        intent.setData(scanUri);
        context.sendBroadcast(intent);
        CommonUtils.dismissLoadingDialog();
        PictureGreyActivity pictureGreyActivity = this;
        runOnUiThread(() -> {
            pictureGreyActivity.showToast(filePath);
        });
    }

    private void showToast(String filePath) {
        // Short toast whose text ends with the part of filePath that CommonUtils.substringBetween
        // picks out relative to StorageUtils.getBaseDir().
        Toast.makeText(context, stringDecrypt("", 44) + CommonUtils.substringBetween(filePath, StorageUtils.getBaseDir(), ""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 44);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // Title and subtitle are set on the toolbar before it becomes the support action bar.
        binding.toolbar.setTitle(stringDecrypt("", 44));
        binding.toolbar.setSubtitle(stringDecrypt("", 44));
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if the activity has no support action bar; the up arrow enabled
        // here is handled by the navigation listener set below.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.textfield.NavigationBackClickListeners(this, 4));
        // The bottom bar gets the theme's colorBackground, with a resource color as fallback,
        // drawn with elevation and padded for window insets.
        CommonUtils.setBackgroundWithElevation(context, binding.bottom, MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872), 3);
        CommonUtils.applyWindowInsetsPadding(binding.bottom, 10);

        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created during setup; GreyPicturePickedCallback receives the picked Uri,
        // which is null if nothing was chosen.
        ActivityResultLauncher imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new com.google.android.exoplayer2.GreyPicturePickedCallback(this));

        // button1's listener is given the launcher, matching launchImagePicker's parameters, while
        // button2's listener is given the activity.
        binding.button1.setOnClickListener(new ActivityClickListener3(imagePickerLauncher, 5));
        binding.button2.setOnClickListener(new ActivityClickHandler(this, 7));
    }
}
