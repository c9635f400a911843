/*
 * Builds a picture that shows one image on a white background and another on a black one. Two
 * pickers fill surface and hidden. onHideClick takes both and runs hide on a new thread, which
 * reports progress every 16 rows and then the final bitmap through a PictureHideActivity$1 that
 * posts to the UI. The processing flag stops a second run from starting while one is in progress.
 */
package com.synerel.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.core.vip.utils.StorageUtils;
import com.google.android.exoplayer2.ListItemAndResultCallbacks;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureHideBinding;

/**
 * Hides one picture in another: the result shows the surface picture on a white background and
 * the hidden one on a black background.
 */
@Inverse("")
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {
    private Bitmap surface;
    private Bitmap hidden;
    public Bitmap result;
    /**
     * Set true when a run starts; only setProcessing changes it.
     */
    private boolean processing;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ActivityResultLauncher<String> surfaceLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ListItemAndResultCallbacks(this, 5));
        // Both launchers are registered once at setup, and each image and button only launches one
        // of them.
        ActivityResultLauncher<String> hiddenLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onHiddenPicked);
        binding.img1.setOnClickListener(new LauncherClickListener(surfaceLauncher, 0));
        binding.img2.setOnClickListener(new NavClickListener3(hiddenLauncher, 3));
        binding.button1.setOnClickListener(new LauncherClickListener(surfaceLauncher, 0));
        binding.button2.setOnClickListener(new NavClickListener3(hiddenLauncher, 3));
        binding.fab.setOnClickListener(new NavigationClickListener(this, 7));
    }

    public static void launchPicker(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch("image/*");
    }

    public static void launchOnClick(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onLauncherResult(PictureHideActivity activity, Uri uri) {
        if (uri != null) {
            // A failed decode leaves surface null, so onHideClick asks for a pick again.
            activity.surface = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            activity.binding.img1.setImageBitmap(activity.surface);
        }
    }

    private void onHiddenPicked(Uri uri) {
        if (uri != null) {
            hidden = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(context, uri));
            binding.img2.setImageBitmap(hidden);
        }
    }

    public static void onHideClick(PictureHideActivity activity, View view) {
        if (activity.surface == null || activity.hidden == null) {
            Toast.makeText(activity.context, R.string.x_pictures_pick_first, Toast.LENGTH_SHORT).show();
        } else if (!activity.processing) {
            setProcessing(activity, true);
            activity.binding.hideProgress.show();
            PictureHideActivity$1 task = new PictureHideActivity$1(activity);
            // Copied to locals so picking new images during a run does not change the run in
            // progress.
            Bitmap surface = activity.surface, hidden = activity.hidden;
            new Thread(() -> hide(surface, hidden, task)).start();
        }
    }

    /** Surface grey a in 128..255 and hidden grey b in 0..127: alpha = 255 - a + b, grey = 255 b / alpha. */
    private static void hide(Bitmap surface, Bitmap hidden, PictureHideActivity$1 task) {
        int w = surface.getWidth(), h = surface.getHeight();
        // The hidden image is stretched to the surface's exact size, so the output always has the
        // surface's dimensions, whatever the aspect ratio.
        Bitmap back = Bitmap.createScaledBitmap(hidden, w, h, true);
        int[] top = new int[w * h], bottom = new int[w * h];
        surface.getPixels(top, 0, w, 0, 0, w, h);
        back.getPixels(bottom, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            // x is the flat row-major index; each row covers w entries.
            for (int x = y * w; x < (y + 1) * w; x++) {
                // Worked example: surface grey 200 and hidden grey 100 give a = 228, b = 50, alpha
                // = 77 and g = 165. Over white that shows 165·77/255 + 178 ≈ 228 = a; over black
                // it shows 165·77/255 ≈ 50 = b.
                int a = 128 + grey(top[x]) / 2, b = grey(bottom[x]) / 2, alpha = 255 - a + b;
                // alpha is 0 only when a is 255 and b is 0, a white surface over a black hidden
                // pixel; the grey is invisible then, and 0 avoids a division by zero.
                int g = alpha == 0 ? 0 : Math.min(255, b * 255 / alpha);
                top[x] = Color.argb(alpha, g, g, g);
            }
            // Reports every 16th row as a fraction below 1, e.g. row 160 of 640 gives 0.25.
            if (y % 16 == 0) {
                task.onProgress((float) y / h);
            }
        }
        // The output reuses the top array and needs ARGB_8888 to keep the alpha of each pixel.
        task.onResult(Bitmap.createBitmap(top, w, h, Bitmap.Config.ARGB_8888));
    }

    private static int grey(int pixel) {
        // Integer luma weights 30, 59 and 11 summing to 100, e.g. pure red 255 gives 7650 / 100 =
        // 76.
        return (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
    }

    public static void onTaskFinished(PictureHideActivity activity) {
        // Set to 100 before hiding, so the bar ends full.
        activity.binding.hideProgress.setProgress(100);
        activity.binding.hideProgress.hide();
    }

    public static void refreshViews(PictureHideActivity activity) {
        activity.binding.img.setImageBitmap(activity.result);
    }

    public static void setProcessing(PictureHideActivity activity, boolean processing) {
        activity.processing = processing;
    }
}
