/*
 * Lets the user pick an image, shows it through Glide with a sketch transformation, and saves what
 * the ImageView then displays to the gallery. initActivity registers a GetContent launcher whose
 * result goes to onImagePicked. It also sends button1 to the picker and button2 to onBackClick,
 * which starts the save. onImagePicked fills the bitmap field, and onBackClick checks that field
 * before showing a loading dialog and running saveImageToGallery on a new thread. After the file
 * is written, MediaScannerConnection scans it, and onImageSaved broadcasts the scanned Uri,
 * dismisses the dialog and posts a toast to the UI thread.
 */
package com.synerel.activity;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureSketchBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse("")
public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {
    /**
     * Stays null until a picked file decodes; onBackClick uses it only as a "have an image" gate,
     * since the saved pixels are read from binding.img rather than from this field.
     */
    private Bitmap bitmap = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The whole uiMode field is compared to 33, so any other value, including 33 with extra
        // bits set, gives dark status-bar text and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33)).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(PictureSketchActivity.stringDecrypt("", 30));
        binding.ctl.setSubtitle(PictureSketchActivity.stringDecrypt("", 30));
        binding.toolbar.setNavigationOnClickListener((view1) -> {
            onBackButtonClick(view1);
        });
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // AndroidX requires launchers to be registered before the activity is started, so the
        // launcher is created once here and captured by the button1 listener instead of being
        // registered on click.
        ActivityResultLauncher<String> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), (imageUri) -> {
            onImagePicked(imageUri);
        });
        binding.button1.setOnClickListener((v) -> {
            pickImage(imagePickerLauncher, v);
        });
        // The second button is routed to onBackClick, which, going by its body, saves the sketch
        // rather than navigating back.
        binding.button2.setOnClickListener((view1) -> {
            onBackClick(view1);
        });
    }

    @Override
    public String getPageName() {
        return PictureSketchActivity.stringDecrypt("", 30);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    public static void onBackButtonClick(PictureSketchActivity activity, View view) {
        activity.onBackButtonClick(view);
    }

    public static void lambda$saveSketchImage$12(PictureSketchActivity activity) {
        activity.saveImageToGallery();
    }

    private void onImagePicked(Uri imageUri) {
        // GetContent delivers null when the user cancels, which leaves the screen untouched.
        if (imageUri != null) {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
            // The card is made visible before decoding, so a file that fails to decode still
            // leaves the card shown without a new image.
            binding.card.setVisibility(View.VISIBLE);
            Bitmap picked = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(context, imageUri));
            if (picked == null) return;
            // copy with mutable set to true gives a separate ARGB_8888 bitmap, and the field keeps
            // this copy rather than the decoded original.
            bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            ImageEffects.SketchTransformation sketchTransformation = new ImageEffects.SketchTransformation();
            // Disk caching is turned off for this load, and the sketch transformation runs inside
            // Glide on the copy; the two apply calls merge their options into one request.
            Glide.with(this).asBitmap().load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().transform(sketchTransformation)).into(binding.img);
        }
    }

    public static void pickImage(ActivityResultLauncher<String> launcher, View view) {
        // The GetContent contract takes a MIME type filter as its input, and this string is passed
        // as that filter.
        launcher.launch(PictureSketchActivity.stringDecrypt("", 30));
    }

    private void showSaveResult(String path) {
        // The toast appends the saved path as trimmed by CommonUtils.substringBetween, starting
        // after StorageUtils.getBaseDir().
        Toast.makeText(context, PictureSketchActivity.stringDecrypt("", 30) + CommonUtils.substringBetween(path, StorageUtils.getBaseDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * This is called from the MediaScannerConnection completion callback, which can run off the
     * main thread, so only the toast is posted with runOnUiThread.
     */
    private void onImageSaved(String path, String path2, Uri uri) {
        Intent intent = new Intent(PictureSketchActivity.stringDecrypt("", 30));
        intent.setData(uri);
        context.sendBroadcast(intent);
        CommonUtils.dismissLoadingDialog();
        runOnUiThread(() -> {
            showSaveResult(path);
        });
    }

    /**
     * This runs on the worker thread started in onBackClick. It saves the ImageView's current
     * drawable, cast to BitmapDrawable, into a folder named prefix + folderName + suffix, with a
     * file name of prefix + current date format + suffix.
     */
    private void saveImageToGallery() {
        String path = CommonUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), PictureSketchActivity.stringDecrypt("", 30) + StorageUtils.Keys.folderName + PictureSketchActivity.stringDecrypt("", 30), PictureSketchActivity.stringDecrypt("", 30) + (new SimpleDateFormat(PictureSketchActivity.stringDecrypt("", 30))).format(new Date()) + PictureSketchActivity.stringDecrypt("", 30));
        // A null path from saveBitmap means nothing was written, so the dialog is closed here with
        // no scan and no toast.
        if (path != null) {
            // Passing null MIME types lets the scanner infer the type from the file extension.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (path1, uri) -> {
                PictureSketchActivity.this.onImageSaved(path, path1, uri);
            });
        } else {
            CommonUtils.dismissLoadingDialog();
        }
    }

    private void onBackClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, PictureSketchActivity.stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is shown on the UI thread before the thread starts, and each of the two
            // outcomes in saveImageToGallery dismisses it.
            CommonUtils.showLoadingDialog(context);
            (new Thread(() -> {
                saveImageToGallery();
            })).start();
        }
    }

    // Decodes a two-characters-per-byte string, then undoes a chained XOR keyed by the given value.
    public static String stringDecrypt(String b, int key) {
        try {
            // Two characters make one byte, so a trailing odd character is ignored.
            byte[] data = new byte[b.length() / 2];
            char[] charArray = b.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("".indexOf(charArray[i * 2]) << 0x0004) | "".indexOf(charArray[(i * 2) + 1]));
            }
            // With key 30, the only key used in this class, the mask is 0x1E ^ 0x39 = 0x27.
            byte mask = (byte) (key ^ 0x39);
            // The first byte is XORed only with 0x57 and never with the mask, and it seeds the
            // chain.
            byte previous = (byte) (data[0] ^ 0x57);
            data[0] = previous;
            for (int i = 1; i < data.length; i++) {
                // Each output byte is the previous output ^ the current input ^ the mask, so every
                // byte depends on all the bytes before it; for example, previous 0x41, input 0x10
                // and mask 0x27 give 0x76.
                previous = (byte) (previous ^ data[i] ^ mask);
                data[i] = previous;
            }
            return new String(data, "");
        } catch (Exception e) {
            // Any failure, such as input shorter than two characters, a null input or an unknown
            // charset name, is printed and ends in the fallback below.
            e.printStackTrace();
        }
        return "";
    }
}
