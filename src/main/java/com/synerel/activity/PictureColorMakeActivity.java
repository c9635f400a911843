/*
 * Builds a solid-color image whose width and height come from two sliders and whose color comes
 * from a color picker dialog. imageColor and bitmap are the shared state: initActivity creates the
 * first bitmap, and each slider release or color choice replaces bitmap with a new one at the
 * current slider size, fills it with imageColor and shows it in binding.img. Saving reads the
 * image back from binding.img and writes it through CommonUtils.saveBitmap. The media scanner then
 * indexes the file, its Uri is broadcast and the path goes to a runnable on the UI thread. Static
 * methods that take the activity as an argument give other classes access to its private members.
 */
package com.synerel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.IntSliderLabelFormatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.media.vip.ClearCacheTask;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureColorMakeBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse("")
public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {

    /**
     * Color applied to every newly created bitmap; it stays black until the picker reports a
     * choice, and it is passed back to the picker as its starting color.
     */
    private int imageColor = Color.BLACK;

    /**
     * Currently displayed solid-color image; it is replaced, never resized, whenever size or color
     * changes.
     */
    private Bitmap bitmap = null;

    private static void noOp(View v) {
    }

    /**
     * Receives a click and passes it to noOp, so a view wired to this method does nothing when
     * clicked.
     */
    public static void ignoreClick(View v) {
        noOp(v);
    }

    /**
     * Slider label text: casting the float to int truncates toward zero, so 12.9 shows as "12" and
     * -0.5 as "0".
     */
    public static String toIntLabel(float value) {
        return formatLabel(value);
    }

    /**
     * Same truncating conversion as toIntLabel, done through its own private helper.
     */
    public static String toIntLabelText(float value) {
        return formatLabelText(value);
    }

    private static String formatLabel(float value) {
        return Integer.toString((int) value);
    }

    private static String formatLabelText(float value) {
        return Integer.toString((int) value);
    }

    /**
     * Static accessors that read or replace the private imageColor and bitmap of the given
     * activity; the listeners in onSelectColorClick and initActivity update state only through
     * them.
     */
    public static void setImageColor(PictureColorMakeActivity colorMake, int imageColor) {
        colorMake.imageColor = imageColor;
    }

    public static void setBitmap(PictureColorMakeActivity colorMake, Bitmap bitmap) {
        colorMake.bitmap = bitmap;
    }

    public static int getImageColor(PictureColorMakeActivity colorMake) {
        return colorMake.imageColor;
    }

    public static Bitmap getBitmap2(PictureColorMakeActivity colorMake) {
        return colorMake.bitmap;
    }

    /**
     * Static entry points that forward to private instance methods of the given activity, so
     * objects holding only an activity reference can trigger saving, back navigation, scan
     * handling and color selection.
     */
    public static void saveImage(PictureColorMakeActivity colorMake) {
        colorMake.saveImageToFile();
    }

    public static void backClick(PictureColorMakeActivity colorMake, View view) {
        colorMake.onBackClick(view);
    }

    public static void scanCompleted(PictureColorMakeActivity colorMake, String path, String scannedPath, Uri uri) {
        colorMake.onScanCompletedHandler(path, scannedPath, uri);
    }

    public static void selectColorClick(PictureColorMakeActivity colorMake, View view) {
        colorMake.onSelectColorClick(view);
    }

    // Decodes an obfuscated string constant; returns an empty string on failure.
    public static String stringDecrypt(String data, int key) {
        try {
            // Each pair of input characters becomes one byte: the first character's position in
            // the lookup alphabet gives the high four bits and the second's gives the low four
            // bits; a trailing odd character is ignored because length rounds down.
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask depends only on key, so the same data decodes differently under different
            // keys.
            byte mask = (byte) (key ^ 0x58);
            // The first byte has no predecessor, so it is XORed only with a fixed constant.
            byte previous = (byte) (bytes[0] ^ 2);
            bytes[0] = previous;
            // Each later byte is the raw byte XORed with the previously decoded byte and the mask,
            // so the bytes must be processed in order; for example, previous 0x41, raw 0x03 and
            // mask 0x0F give 0x4D.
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

    /**
     * Runs once the media scanner has indexed the saved file. It broadcasts an intent carrying the
     * scanned Uri, dismisses the loading dialog and posts LrcRunnable with the saved path through
     * runOnUiThread, because the scan callback need not arrive on the UI thread.
     */
    private void onScanCompletedHandler(String path, String scannedFileOrFolderName2, Uri uri) {
        Intent scanCompletedIntentFolder2 = new Intent(stringDecrypt("", 101));
        scanCompletedIntentFolder2.setData(uri);
        context.sendBroadcast(scanCompletedIntentFolder2);
        CommonUtils.dismissLoadingDialog();
        PictureColorMakeActivity colorMaker = this;
        runOnUiThread(new LrcRunnable(colorMaker, path, 1));
    }

    /**
     * Opens the color picker preset to imageColor, with the alpha slider hidden and shades shown.
     * Only onColorSelected changes state, so closing the dialog without a choice leaves both the
     * color and the image as they were.
     */
    private void onSelectColorClick(View view) {
        ColorPickerDialog.Builder dialogBuilder = ColorPickerDialog.newBuilder();
        dialogBuilder.setDialogType(0);
        dialogBuilder.setShowAlphaSlider(false);
        dialogBuilder.setColor(this.imageColor);
        dialogBuilder.setShowColorShades(true);
        ColorPickerDialog colorPickerDialog = dialogBuilder.create();
        ColorPickerDialogListener dialogListener = new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                setImageColor(PictureColorMakeActivity.this, color);
                binding.color.setBackgroundColor(color);
                // A new bitmap is built instead of recoloring the old one, so the image also
                // follows the current slider size; for example, sliders at 300.7 and 200 give a
                // 300×200 bitmap.
                setBitmap(PictureColorMakeActivity.this, Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888));
                getBitmap2(PictureColorMakeActivity.this).eraseColor(color);
                binding.img.setImageBitmap(getBitmap2(PictureColorMakeActivity.this));
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        };
        colorPickerDialog.setColorPickerDialogListener(dialogListener);
        colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 101));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Saves the image shown in binding.img, which must hold a BitmapDrawable for the cast to
     * succeed. The folder name is built around StorageUtils.Keys.folderName, and the file name
     * around the current time formatted with a SimpleDateFormat pattern.
     */
    private void saveImageToFile() {
        String path = CommonUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 101) + StorageUtils.Keys.folderName + stringDecrypt("", 101), stringDecrypt("", 101) + new SimpleDateFormat(stringDecrypt("", 101)).format(new Date()) + stringDecrypt("", 101));
        // A null path means saveBitmap failed, so only the dialog is dismissed and no scan starts;
        // otherwise onScanCompletedHandler dismisses the dialog later.
        if (path != null) {
            PictureColorMakeActivity colorMake = this;
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListener2(colorMake, path, 1));
        } else {
            CommonUtils.dismissLoadingDialog();
        }
    }

    public static void showSnackbar(PictureColorMakeActivity colorMake, String message) {
        colorMake.showSnackbarMessage(message);
    }

    /**
     * Shows a long Snackbar whose text ends with the part of message that
     * CommonUtils.substringBetween picks out relative to StorageUtils.getBaseDir(); its action is
     * handled by PictureColorMakeClickListener.
     */
    private void showSnackbarMessage(String message) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 101) + CommonUtils.substringBetween(message, StorageUtils.getBaseDir(), ""), Snackbar.LENGTH_LONG);
        snackbar.setAction(stringDecrypt("", 101), new PictureColorMakeClickListener());
        snackbar.show();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 101);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status-bar text and navigation icons go dark on the same uiMode comparison, so both bars
        // always switch together.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 101));
        binding.ctl.setSubtitle(stringDecrypt("", 101));
        binding.toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 5));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);

        // Initial image: slider values are truncated to int and used as width and height.
        // Bitmap.createBitmap rejects a width or height below 1, so both sliders must start at 1
        // or more.
        Bitmap createBitmap = Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888);
        this.bitmap = createBitmap;
        createBitmap.eraseColor(this.imageColor);
        binding.img.setImageBitmap(this.bitmap);
        binding.selectColor.setOnClickListener(new ViewClickRouter(this, 5));
        binding.seekbar1.setLabelFormatter(new androidx.appcompat.widget.ColorMakerWidthLabelFormatter());
        binding.seekbar2.setLabelFormatter(new IntSliderLabelFormatter(3));
        // Both slider listeners rebuild the image only when the finger lifts, not on every value
        // change. Each reads both sliders, so the dimension that was not touched is kept.
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                setBitmap(PictureColorMakeActivity.this, Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888));

                getBitmap2(PictureColorMakeActivity.this).eraseColor(getImageColor(PictureColorMakeActivity.this));
                binding.img.setImageBitmap(getBitmap2(PictureColorMakeActivity.this));
            }
        });
        binding.seekbar2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                setBitmap(PictureColorMakeActivity.this, Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888));
                getBitmap2(PictureColorMakeActivity.this).eraseColor(getImageColor(PictureColorMakeActivity.this));
                binding.img.setImageBitmap(getBitmap2(PictureColorMakeActivity.this));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the single menu item, with id 0, which onOptionsItemSelected checks for.
        menu.add(0, 0, 0, stringDecrypt("", 101)).setIcon(2131165616).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shows the loading dialog and then runs ClearCacheTask on a new thread, so its work stays
        // off the UI thread.
        if (item.getItemId() == 0) {
            CommonUtils.showLoadingDialog(context);
            new Thread(new ClearCacheTask(this, 2)).start();
        }
        return super.onOptionsItemSelected(item);
    }
}
