/*
 * Redraws a picked image as a grid of coloured characters taken from the typed text. The image is
 * shrunk to at most 80 columns, and each pixel of that small copy becomes one CELL-sized square
 * holding the next character of the text in the pixel's colour. bitmap holds the picked image and
 * result holds the last drawing, which the save button writes out as a PNG. Drawing needs a picked
 * image and saving needs a drawing; otherwise a toast asks the user to pick first.
 */
package com.synerel.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;
import com.google.android.exoplayer2.IsPlayingAndUiCallbacks;
import com.google.android.material.search.SearchHideClickListeners;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureTextBinding;

@Inverse("")
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {
    /**
     * The side of one character square in pixels, also used as the text size. The output is
     * therefore 12 times the small copy in each direction.
     */
    private static final int CELL = 12;
    /**
     * The decoded picked image. It is null until a pick succeeds and becomes null again when a
     * later decode fails.
     */
    private Bitmap bitmap;
    /**
     * The last character picture. Picking a new image does not clear it, so saving before
     * redrawing writes the previous drawing.
     */
    private Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new IsPlayingAndUiCallbacks(this));
        binding.button1.setOnClickListener(new ActivityClickHandler(launcher, 8));
        binding.button2.setOnClickListener(new SearchHideClickListeners(this, 6));
        binding.button3.setOnClickListener(new ActivityClickListener4(this, 5));
    }

    public static void lambda$onCreate$0(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onPicked(PictureTextActivity activity, Uri uri) {
        if (uri != null) {
            // An undecodable file sets bitmap to null and clears the image view, so the draw
            // button then asks for a pick again.
            activity.bitmap = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            activity.binding.img.setImageBitmap(activity.bitmap);
        }
    }

    /** Redraws the picture as its text, one character per cell in the colour of that cell. */
    public static void onButtonClick(PictureTextActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, R.string.x_pictures_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        String text = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(text)) {
            activity.binding.textInputEditText.setError(activity.getString(R.string.x_pictures_text_first));
            return;
        }
        // Caps the grid at 80 columns but never widens a narrower image.
        int columns = Math.min(80, activity.bitmap.getWidth());
        // Rows keep the aspect ratio using integer division. For example, 400x300 gives 80 columns
        // and 300*80/400 = 60 rows. A very wide strip is still given one row.
        int rows = Math.max(1, activity.bitmap.getHeight() * columns / activity.bitmap.getWidth());
        Bitmap small = Bitmap.createScaledBitmap(activity.bitmap, columns, rows, true);
        // 80x60 cells give a 960x720 output at 4 bytes per pixel in ARGB_8888.
        Bitmap out = Bitmap.createBitmap(columns * CELL, rows * CELL, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The white fill shows between the glyphs; without it those gaps would stay transparent.
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(CELL);
        // Centred alignment makes the x coordinate the middle of the glyph, which is why x*CELL +
        // CELL/2 is passed.
        paint.setTextAlign(Paint.Align.CENTER);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                paint.setColor(small.getPixel(x, y));
                // Characters cycle through the text in reading order at index (y*columns+x) mod
                // length. With the text "ab" and 3 columns, row 1 starts at index 3 mod 2 = 1,
                // which is 'b'. The baseline sits 2 px above the cell's bottom edge so descenders
                // stay inside the cell.
                canvas.drawText(String.valueOf(text.charAt((y * columns + x) % text.length())), x * CELL + CELL / 2f, (y + 1) * CELL - 2, paint);
            }
        }
        activity.result = out;
        activity.binding.img.setImageBitmap(out);
    }

    public static void lambda$startLiveWallpaper$6(PictureTextActivity activity, View view) {
        if (activity.result == null) {
            Toast.makeText(activity.context, R.string.x_pictures_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is the current time in milliseconds, so each save makes a new file instead of
        // overwriting.
        String path = CommonUtils.saveBitmap(activity, activity.result, StorageUtils.Keys.folderName + "/", System.currentTimeMillis() + ".png");
        if (path != null) {
            Toast.makeText(activity.context, activity.getString(R.string.x_pictures_saved, path), Toast.LENGTH_SHORT).show();
        }
    }
}
