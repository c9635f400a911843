/*
 * Lets the user pick an image, type watermark text and tune its colour, size, rotation and alpha,
 * showing a live preview. Each input change calls setWater, which rebuilds a WatermarkText from
 * the current controls and renders it through a Watermarker onto the picked bitmap. State shared
 * across calls lives in the bitmap, syys (text colour) and string (composed text) fields. The
 * static methods take the activity explicitly and read or update these fields. Generating requires
 * a picked image first; saving runs on a worker thread, then media scanning, a broadcast and a
 * toast follow.
 */
package com.synerel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.WatermarkSaveTask;

import com.google.android.exoplayer2.EventWebResultItemCallbacks;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.ViewClickRouter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureWaterBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import watermarkbean.Position;
import watermarkbean.WatermarkItem;
import watermarkbean.WatermarkText;
import watermark.Watermarker;

@Inverse("")

public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {
    /**
     * Mutable ARGB_8888 copy of the picked image, or null until a decodable image is picked;
     * onGenerateClick checks it before saving.
     */
    private Bitmap bitmap = null;
    private WatermarkText watermarkText;
    /**
     * Watermark text colour, also the picker's initial colour; -1 as an ARGB int is 0xFFFFFFFF,
     * opaque white.
     */
    private int syys = -1;
    /**
     * Last composed watermark text; kept across setWater calls, so when no toggle button matches,
     * the previous text is reused.
     */
    private String string = "";

    @Override
    public String getPageName() {
        return stringDecrypt("", 12);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 12));
        binding.ctl.setSubtitle(stringDecrypt("", 12));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 5));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // The launcher is registered here because activity-result launchers must be registered
        // before the activity reaches STARTED. GetContent delivers a null Uri when the user
        // cancels, which onImagePicked ignores.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(),new EventWebResultItemCallbacks(this, 4) );
        binding.button1.setOnClickListener(new ViewClickRouter(launcher, 3) );
        binding.button2.setOnClickListener(new IndexedClickListener(this, 7) );
        binding.selectColor.setOnClickListener(new com.synerel.activity.ViewClickRouter(this, 7) );
        binding.toggle.addOnButtonCheckedListener(new ToggleCheckedListener(this, 1));
        // Typing clears any "empty text" error before the change, and every edit re-renders the
        // preview.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                setWater();
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        binding.seekbar1.setLabelFormatter(new android.support.v4.media.session.IntSliderLabelFormatter(4) );
        binding.seekbar2.setLabelFormatter(new androidx.activity.WatermarkRotationLabelFormatter());
        binding.seekbar3.setLabelFormatter(new androidx.constraintlayout.core.motion.key.SliderLabelFormatters(3));
        // Each slider move, whether from the user or programmatic, triggers a full re-render.
        binding.seekbar1.addOnChangeListener((Slider.OnChangeListener)(slider, f, z) -> setWater());
        binding.seekbar2.addOnChangeListener(new SliderChangeListener(this, 0) );
        binding.seekbar3.addOnChangeListener((Slider.OnChangeListener)(slider, f, z) -> setWater());
    }

    public static void onBackClick(final PictureWaterActivity activity, View v) {
        activity.onBackPressed();
    }

    /**
     * Both the Uri and the decoded bitmap can be null: cancelled picker, or an unreadable file. In
     * either case nothing changes except, for a non-null Uri, the revealed section.
     */
    public static void onImagePicked(final PictureWaterActivity activity, Uri data) {
        if (data != null) {
            // Starts a layout transition so revealing the preview section is animated.
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(activity.binding.getRoot());
            activity.binding.constraint.setVisibility(View.VISIBLE);
            Bitmap picked = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, data));
            if (picked == null) return;
            // Decoded bitmaps are immutable, so a mutable ARGB_8888 copy is made for drawing onto.
            activity.bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            activity.binding.img.setImageBitmap(activity.bitmap);
            activity.setWater();
        }
    }

    /**
     * Truncates toward zero for the slider label, e.g. 12.9 shows "12" and -3.7 shows "-3".
     */
    public static String formatIntLabel(float i) {
        return String.valueOf((int) i);
    }

    public static String formatSeekValue(float v) {
        return String.valueOf((int) v);
    }

    public static String formatLabelValue(float v) {
        return String.valueOf((int) v);
    }

    public static void launchImagePicker(final ActivityResultLauncher<String> launcher, View v) {
        // GetContent takes a MIME type filter as its input.
        launcher.launch(stringDecrypt("", 12));
    }

    public static void showResultToast(final PictureWaterActivity activity, String v) {
        // Shows a prefix plus the part of the saved path that CommonUtils.substringBetween
        // extracts relative to StorageUtils.getBaseDir().
        Toast.makeText(activity.context,
                stringDecrypt("", 12) + CommonUtils.substringBetween(v, StorageUtils.getBaseDir(), ""),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Called after scanning finishes, which may be off the main thread, so the toast work is
     * posted with runOnUiThread. It also closes the loading dialog opened in onGenerateClick.
     */
    public static void onImageSaved(final PictureWaterActivity activity, String s, String v1, Uri v) {
        final Intent intent = new Intent(stringDecrypt("", 12));
        intent.setData(v);
        activity.context.sendBroadcast(intent);
        CommonUtils.dismissLoadingDialog();
        activity.runOnUiThread(new MultiRunnable(activity, s, 1));
    }

    public static void saveWatermarkedImage(final PictureWaterActivity activity) {
        // Saves the bitmap currently shown in img, which is the watermarked preview and not the
        // raw bitmap field; the cast holds because setImageBitmap installs a BitmapDrawable. The
        // file name embeds the current time via SimpleDateFormat. This is blocking I/O, meant for
        // the worker thread.
        String path = CommonUtils.saveBitmap(activity,((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap(), stringDecrypt("", 12) + StorageUtils.Keys.folderName + stringDecrypt("", 12), stringDecrypt("", 12) + new SimpleDateFormat(stringDecrypt("", 12)).format(new Date()) + stringDecrypt("", 12));
        if (path != null) {
            MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, new MediaScanCompletedListener(activity, path, 1));
        } else {
            // A null path means the save failed; only the dialog is closed and no scan or toast
            // follows.
            CommonUtils.dismissLoadingDialog();
        }
    }

    public static void onGenerateClick(final PictureWaterActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is shown before the thread starts and is dismissed either on save failure
            // or in onImageSaved.
            CommonUtils.showLoadingDialog(activity.context);
            new Thread(new WatermarkSaveTask(activity, 1) ).start();
        }
    }

    public static void onSelectColorClick(final PictureWaterActivity activity, View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        // The picker starts on the current syys colour with the alpha slider hidden; custom
        // colours are allowed.
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        builder.setColor(activity.syys);
        builder.setAllowCustom(true);
        final ColorPickerDialog build = builder.create();
        // Selecting a colour stores it, paints the swatch and re-renders. Dismissing without
        // selecting keeps the old colour.
        build.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public final void onColorSelected(int dialog, int b) {
                activity.syys = b;
                activity.binding.color.setBackgroundColor(activity.syys);
                activity.setWater();
            }

            @Override
            public final void onDialogDismissed(int i) {
            }
        });
        build.show(activity.getSupportFragmentManager(), stringDecrypt("", 12));
    }

    public static void onToggleChecked(final PictureWaterActivity activity, MaterialButtonToggleGroup group, int i, boolean checked) {
        activity.setWater();
    }

    public static void onSliderChanged(final PictureWaterActivity activity, Slider slider, float v, boolean boo) {
        activity.setWater();
    }

    public static void refreshWatermark(final PictureWaterActivity activity) {
        activity.setWater();
    }

    /**
     * Unlike onColorSelected, this only stores the colour, without updating the swatch or
     * re-rendering.
     */
    public static void setSelectedColor(final PictureWaterActivity activity, int color) {
        activity.syys = color;
    }


    private void setWater() {
        // With empty text, the error is shown and the unwatermarked bitmap is displayed; it may be
        // null, which clears the view.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 12));
            binding.textInputLayout.setErrorEnabled(true);
            binding.img.setImageBitmap(bitmap);
        } else {
            //根据选中的按钮拼接水印文字
            if (binding.toggle.getCheckedButtonId() == R.id.button1) {
                // Button1 uses the text as typed; button2 and button3 append a suffix. With none
                // checked, getCheckedButtonId returns View.NO_ID and string is left unchanged.
                string = String.valueOf(binding.textInputEditText.getText());
            } else if (binding.toggle.getCheckedButtonId() == R.id.button2) {
                string = binding.textInputEditText.getText() + stringDecrypt("", 12);
            } else if (binding.toggle.getCheckedButtonId() == R.id.button3) {
                string = binding.textInputEditText.getText() + stringDecrypt("", 12);
            }

            // All of these defaults are overwritten below by the controls, except textStyle FILL.
            WatermarkText waterText = new WatermarkText();
            waterText.textAlpha = 50;
            waterText.textSize = 20.0;
            waterText.textColor = Color.BLACK;
            waterText.textStyle = Paint.Style.FILL;
            Position position = new Position();
            position.rotation = 0.0;
            waterText.position = position;
            waterText.text = string;
            waterText.textColor = syys;
            // Alpha is truncated from the slider, e.g. 37.8 becomes 37.
            waterText.textAlpha = (int) binding.seekbar3.getValue();
            position.rotation = binding.seekbar2.getValue();
            waterText.textSize = binding.seekbar1.getValue();
            watermarkText = waterText;

            // One bitmap object serves as background, canvas and output for the Watermarker.
            Bitmap source = bitmap;
            ArrayList<WatermarkText> textList = new ArrayList<>();
            ArrayList<WatermarkItem> imageList = new ArrayList<>();
            Watermarker watermarker = new Watermarker();
            watermarker.context = this;
            watermarker.backgroundImg = source;
            watermarker.watermarkText = watermarkText;
            watermarker.canvasBitmap = source;
            watermarker.outputImage = source;
            int i = 0;
            for (int j = 0; j < imageList.size(); j++) {
                if (imageList.get(j) != null) {
                    Bitmap background = watermarker.backgroundImg;
                    if (background != null) {
                        new Paint().setAlpha(0);
                        Bitmap canvasBitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(),
                                background.getConfig());
                        new Canvas(canvasBitmap).drawBitmap(watermarker.canvasBitmap, 0.0F, 0.0F, null);
                        throw null;
                    }
                }
            }
            // The composed text is drawn first, then each entry of textList in order.
            watermarker.addWatermarkText(watermarker.watermarkText);
            for (; i < textList.size(); i++) {
                watermarker.addWatermarkText(textList.get(i));
            }
            // Shows whatever the Watermarker exposes as outputImage after drawing.
            binding.img.setImageBitmap(watermarker.outputImage);
        }
    }

    // Hex-decodes the input and undoes the XOR chain keyed by the second argument
    public static String stringDecrypt(String s, int key) {
        try {
            // Each pair of characters becomes one byte; an odd trailing character is ignored.
            // Input shorter than two characters leaves bytes empty, so bytes[0] throws and the
            // catch returns an empty string.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The high nibble comes from the first character's position in a fixed alphabet
                // string, the low nibble from the second's.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With the key 12 used throughout, mask is 0x0C ^ 0x45 = 0x49. The first byte is XORed
            // with a fixed constant. Each later byte becomes the previous decoded byte XOR the
            // encoded byte XOR mask, so decoding must run strictly left to right.
            byte mask = (byte) (key ^ 0x45);
            byte value = (byte) (bytes[0] ^ 0x3b);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            // The bytes are decoded with the named charset; an unsupported name throws and falls
            // into the catch.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
