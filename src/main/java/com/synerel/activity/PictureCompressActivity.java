/*
 * Re-encodes a picked image as JPEG at the quality set on the seekbar and saves it as a new file.
 * onPictureResult records the source path and shows its size. onCompressClick requests storage
 * permission and, once it is granted, writes the file, shows the result and compares the two
 * sizes. The source file is only read.
 */
package com.synerel.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.ActivityClickListener;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureCompressBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

@Inverse("")
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {
    /**
     * Path of the picked image: null until a pick succeeds, and set back to null if a later pick
     * can't be resolved.
     */
    private String path;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new BottomSheetClickListener(this, 5));
        // The launcher is registered once here; buttons only launch it.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new MultiRoleCallback(this, 0));
        binding.button1.setOnClickListener(new ActivityClickListener(launcher, 7));
        binding.button2.setOnClickListener(new ActivityNavClickListener2(this, 4));
    }

    public static void onPick(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onViewClick(PictureCompressActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPictureResult(PictureCompressActivity activity, Uri uri) {
        if (uri != null) {
            activity.path = StorageUtils.getPathFromUri(activity.context, uri);
            // path is assigned before this check, so a failed resolution drops the earlier picture
            // and compressing then asks for a new pick, while the image view still shows the old
            // one.
            if (activity.path == null) return;
            activity.binding.img.setImageBitmap(BitmapFactory.decodeFile(activity.path));
            // Shows the original file's size as formatted by formatFileSize.
            activity.binding.textview.setText(CommonUtils.formatFileSize(new File(activity.path).length()));
        }
    }

    public static void onCompressClick(PictureCompressActivity activity, View view) {
        // Without a picked path, no permission is requested and nothing is written.
        if (activity.path == null) {
            Toast.makeText(activity.context, R.string.x_pictures_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        StorageUtils.requestPermission(activity, a -> {
            // Named by the current time in milliseconds, so each save makes a new file and never
            // writes over the source.
            File out = new File(StorageUtils.getBaseDir() + StorageUtils.Keys.folderName, System.currentTimeMillis() + ".jpg");
            // Creates the folder on first use; the result is ignored because mkdirs also returns
            // false when the folder already exists.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // The source is decoded again from disk. The seekbar value is truncated to an int,
                // e.g. 75.8 becomes 75; Bitmap.compress takes a quality from 0 to 100.
                BitmapFactory.decodeFile(activity.path).compress(Bitmap.CompressFormat.JPEG, (int) activity.binding.seekbar.getValue(), stream);
            } catch (IOException e) {
                // On a write failure the message is shown and the views keep their previous state.
                Toast.makeText(activity.context, e.toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            activity.binding.img.setImageBitmap(BitmapFactory.decodeFile(out.getPath()));
            // Shows the original size first and the compressed size second, so the saving reads
            // directly.
            activity.binding.textview.setText(CommonUtils.formatFileSize(new File(activity.path).length()) + " → " + CommonUtils.formatFileSize(out.length()));
            Toast.makeText(activity.context, activity.getString(R.string.x_pictures_saved, out.getPath()), Toast.LENGTH_SHORT).show();
        });
    }
}
