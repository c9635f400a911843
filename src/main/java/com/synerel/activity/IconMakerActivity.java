/*
 * Shows an SVG icon passed in through the launching Intent, lets the user switch between its
 * original colours and a single picked colour, and saves the rendered icon as an image file. The
 * markup is read once into svgString in initActivity. The toggle group and the colour picker both
 * rebuild the preview from that untouched markup, the colour picker through setColor. The save
 * menu item renders the current PictureDrawable to a bitmap on a worker thread, writes it through
 * CommonUtils.saveBitmap, then runs a media scan before showing the result.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.media.vip.R;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityIconMakerBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class IconMakerActivity
        extends BaseActivity<ActivityIconMakerBinding> {

    @Override
    public String getPageName() {
        // Returns the label decoded by stringDecrypt; nothing else is computed here.
        return stringDecrypt("", 102);
    }

    /**
     * Keeps the markup exactly as received, so every recolour starts from the original and
     * repeated colour changes never build on each other.
     */
    private String svgString;

    /**
     * Starts as black, seeds the picker's initial colour and is applied only while the ch2 button
     * is checked.
     */
    private int imageColor = Color.BLACK;

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The whole uiMode is compared with night|normal, so dark status and navigation icons are
        // used unless that exact combination is set; any other mode-type bit counts as not night.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 102)));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        //WindowInsets
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);

        binding.nameEdit.setText(getIntent().getStringExtra(stringDecrypt("", 102)));
        // A missing extra makes requireNonNull throw NullPointerException, which the catch below
        // does not handle; only parse errors are logged.
        svgString = getIntent().getStringExtra(stringDecrypt("", 102));
        try {
            SVG svg = SVG.getFromString(Objects.requireNonNull(svgString));
            binding.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }

        binding.chooseColor.setOnClickListener(v -> {
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setDialogType(0);
            builder.setShowAlphaSlider(false);
            builder.setColor(imageColor);
            builder.setAllowPresets(true);
            ColorPickerDialog dialog = builder.create();
            dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    imageColor = color;
                    binding.imageColor.setBackgroundColor(color);
                    // Under ch1 the new colour is only stored and shown in the swatch; it reaches
                    // the preview when ch2 is next checked.
                    if (binding.colorGroup.getCheckedButtonId() == R.id.ch2) {
                        try {
                            SVG svg = SVG.getFromString(setColor(Objects.requireNonNull(svgString), imageColor));
                            binding.img.setSVG(svg);
                        } catch (SVGParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            dialog.show(getSupportFragmentManager(), stringDecrypt("", 102));
        });

        binding.colorGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                // The listener also fires for the button being unchecked, so isChecked limits each
                // branch to the newly selected button.
                if (checkedId == R.id.ch1 && isChecked) {
                    try {
                        SVG svg = SVG.getFromString(Objects.requireNonNull(svgString));
                        binding.img.setSVG(svg);
                    } catch (SVGParseException e) {
                        e.printStackTrace();
                    }
                    // The delayed transition animates the chooseColor visibility change that
                    // follows, sliding it out toward the end edge.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.END));
                    binding.chooseColor.setVisibility(View.GONE);
                }
                if (checkedId == R.id.ch2 && isChecked) {
                    try {
                        SVG svg = SVG.getFromString(setColor(Objects.requireNonNull(svgString), imageColor));
                        binding.img.setSVG(svg);
                    } catch (SVGParseException e) {
                        e.printStackTrace();
                    }
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.START));
                    binding.chooseColor.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item's id is Menu.NONE (0), which is what onOptionsItemSelected tests to recognise
        // the save action.
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, stringDecrypt("", 102)).setIcon(R.drawable.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.NONE) {
            CommonUtils.showLoadingDialog(context);
            // Rendering and file writing run off the main thread; the loading dialog is dismissed
            // on each of the three exits: no picture, no saved path, or scan finished.
            new Thread(() -> {
                // Anything other than a PictureDrawable in the image view ends the save with no
                // file written.
                if (!(binding.img.getDrawable() instanceof PictureDrawable)) {
                    CommonUtils.dismissLoadingDialog();
                    return;
                }
                PictureDrawable drawable = (PictureDrawable) binding.img.getDrawable();
                Bitmap bitmap = getImageBitmap(drawable);
                // The folder is built around StorageUtils.Keys.folderName and the file name around
                // the current time formatted by SimpleDateFormat, so saves made at different
                // moments get distinct names.
                String path = CommonUtils.saveBitmap(this, bitmap, stringDecrypt("", 102) + StorageUtils.Keys.folderName + stringDecrypt("", 102), stringDecrypt("", 102) + new SimpleDateFormat(stringDecrypt("", 102)).format(new Date()) + stringDecrypt("", 102));
                if (path != null) {
                    // After the scan the resulting Uri is broadcast; the toast is posted through
                    // runOnUiThread because this callback is not guaranteed to run on the main
                    // thread.
                    MediaScannerConnection.scanFile(context, new String[]{path}, null, (newPath, newUri) -> {
                                Intent mediaScanIntent = new Intent(stringDecrypt("", 102));
                                mediaScanIntent.setData(newUri);
                                context.sendBroadcast(mediaScanIntent);

                                CommonUtils.dismissLoadingDialog();
                                // The path shown is the part after StorageUtils.getBaseDir(), so
                                // the user sees a location relative to the storage base.
                                runOnUiThread(() -> Toast.makeText(context,
                                        stringDecrypt("", 102) + CommonUtils.substringBetween(path, StorageUtils.getBaseDir(), ""),
                                        Toast.LENGTH_SHORT).show());
                            }
                    );
                } else {
                    CommonUtils.dismissLoadingDialog();
                }
            }).start();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry points that take the activity explicitly; this one just goes back.
     */
    public static void handleClick(IconMakerActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onIconClick(IconMakerActivity activity, View view) {
        // Reuses the chooseColor button's listener, so the picker opens exactly as from a direct
        // tap.
        activity.binding.chooseColor.callOnClick();
    }

    /**
     * Repeats the steps of the scan callback in onOptionsItemSelected, then hands the path to an
     * ActivityRunnable on the UI thread.
     */
    public static void onIconMediaScanned(IconMakerActivity activity, String path, String newPath, android.net.Uri newUri) {
        Intent mediaScanIntent = new Intent(stringDecrypt("", 102));
        mediaScanIntent.setData(newUri);
        activity.context.sendBroadcast(mediaScanIntent);
        CommonUtils.dismissLoadingDialog();
        activity.runOnUiThread(new ActivityRunnable(activity, path, 1));
    }

    public static void onDownloadSuccess(IconMakerActivity activity, String path) {
        Toast.makeText(activity.context, stringDecrypt("", 102) + CommonUtils.substringBetween(path, StorageUtils.getBaseDir(), ""), Toast.LENGTH_SHORT).show();
    }

    // Rewrites the color values in the SVG markup to the given color.
    private String setColor(String svg, int color) {
        // The piece before the first delimiter is kept unchanged as the prefix; each later piece
        // is rebuilt with its colour value replaced.
        String[] svgarr = String.valueOf(svg).split(stringDecrypt("", 102));
        StringBuilder str = new StringBuilder();
        for (int i = 1; i < svgarr.length; i++) {
            if (svgarr[i].contains(stringDecrypt("", 102))) {
                str.append(stringDecrypt("", 102));
                // Integer.toHexString(color).substring(2) drops the first two hex digits, for
                // example Color.BLACK 0xFF000000 gives "ff000000" and then "000000"; replaceAll
                // treats its first argument as a regular expression.
                str.append(svgarr[i].replaceAll(CommonUtils.substringBetween(svgarr[i], stringDecrypt("", 102), stringDecrypt("", 102)), stringDecrypt("", 102) + Integer.toHexString(color).substring(2)));
            } else {
                str.append(stringDecrypt("", 102));
                str.append(svgarr[i].replaceAll(stringDecrypt("", 102), stringDecrypt("", 102) + Integer.toHexString(color).substring(2)));
                str.append(stringDecrypt("", 102));
            }
        }
        return svgarr[0] + str;
    }

    private Bitmap getImageBitmap(PictureDrawable drawable) {
        Bitmap bitmap;
        int padding = 50;
        Paint p = new Paint();
        p.setColor(Color.TRANSPARENT);
        // The bitmap takes the drawable's intrinsic size; Bitmap.createBitmap throws
        // IllegalArgumentException if either dimension is zero or negative.
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        int width = bitmap.getWidth() + padding;
        int height = bitmap.getHeight() + padding;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, width, height, p);
        // Bounds are set to the full canvas so the picture is drawn across the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String encoded, int key) {
        // Each pair of characters becomes one byte: the first character's index in the lookup
        // alphabet gives the high nibble, the second gives the low nibble.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The first byte is XORed with a fixed constant; each later byte is XORed with the
            // previous decoded byte and a mask derived from key, so bytes must be decoded in
            // order.
            byte mask = (byte) (key ^ 0x29);
            byte current = (byte) (bytes[0] ^ 0x69);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
