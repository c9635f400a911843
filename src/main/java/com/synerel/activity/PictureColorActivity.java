/*
 * Lets the user pick an image, shows it with its dominant colour as a swatch and as hex text, and
 * copies that text to the clipboard on request. The picker launcher is registered once in
 * initActivity, and its result goes to onPicked.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.palette.graphics.Palette;

import com.core.vip.utils.StorageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureColorBinding;

@Inverse("")
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is UI_MODE_TYPE_NORMAL plus UI_MODE_NIGHT_YES, so dark bar icons are used
        // except in night mode on a normal device; any other type bits also count as not night.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Registered once at setup; the button listener only launches it.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);
        binding.button1.setOnClickListener(new MenuClickListener(launcher, 4));
        binding.button2.setOnClickListener(new SwitchClickListener(this, 7));
    }

    public static void onPickClick(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch("image/*");
    }

    /** Shows the picture's dominant colour as a swatch and as #RRGGBB. */
    private void onPicked(Uri uri) {
        // A cancelled picker delivers null, and nothing changes.
        if (uri != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(context, uri));
            // If the path can't be resolved or the file is not a decodable image, the previous
            // picture and colour stay.
            if (bitmap == null) {
                return;
            }
            binding.img.setImageBitmap(bitmap);
            // Black is used when Palette finds no dominant swatch.
            int color = Palette.from(bitmap).generate().getDominantColor(Color.BLACK);
            binding.color.setBackgroundColor(color);
            // The mask drops alpha and %06X pads to six hex digits, e.g. 0xFF0000FF becomes
            // "#0000FF".
            binding.textview.setText(String.format("#%06X", color & 0xFFFFFF));
        }
    }

    public static void onViewClick(PictureColorActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, activity.binding.textview.getText()));
        Toast.makeText(activity.context, R.string.x_pictures_copied, Toast.LENGTH_SHORT).show();
    }
}
