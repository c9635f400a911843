/*
 * Lets the user pick an image, decodes it from its file path, and hands the bitmap to a
 * PictureNineTask on a new thread. That task's listener, PictureNineActivity$1, fills the grid and
 * sets pieces. The save button writes every piece as a PNG into the storage folder under one
 * shared timestamp. A failed decode hides both the progress and the result areas and shows the
 * error in a dialog. The static methods take the activity as an explicit parameter instead of
 * using this.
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
import com.core.vip.utils.PictureNineTask;
import com.core.vip.utils.StorageUtils;
import com.google.android.exoplayer2.ClickHandler;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPictureNineBinding;

import java.util.List;

@Inverse("")
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {
    /**
     * Null until the first cut finishes. onActionClick treats null as "nothing picked yet".
     */
    public List<Bitmap> pieces;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar font and dark navigation icons are turned on for every uiMode value
        // other than 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // registerForActivityResult has to run before the activity is started, so this
        // registration cannot move into a click handler. GetContent delivers the chosen Uri, or
        // null when cancelled.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ClickHandler(this, 0));
        binding.button1.setOnClickListener(new IndexedClickListener(launcher, 6));
        binding.button2.setOnClickListener(new ViewClickRouter(this, 6));
    }

    public static void launchPicker(ActivityResultLauncher<String> launcher, View view) {
        // The MIME filter limits the picker to images. The result goes to the callback passed to
        // registerForActivityResult.
        launcher.launch("image/*");
    }

    public static void handleImagePicked(PictureNineActivity activity, Uri uri) {
        // A null uri means the picker was cancelled, and then nothing on screen changes.
        if (uri != null) {
            // The Uri is first turned into a file path. decodeFile yields null when the file can't
            // be read or decoded, and that case goes to onLoadError with the uri as the message.
            Bitmap bitmap = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            if (bitmap == null) {
                onLoadError(activity, new IllegalArgumentException(String.valueOf(uri)));
                return;
            }
            activity.binding.layoutProgress.setVisibility(View.VISIBLE);
            // The cutting runs off the main thread, but the listener changes views, so the task
            // must call onPieces back on the main thread.
            new Thread(new PictureNineTask(bitmap, new PictureNineActivity$1(activity))).start();
        }
    }

    public static void onLoadError(PictureNineActivity activity, Throwable error) {
        activity.binding.layoutProgress.setVisibility(View.GONE);
        activity.binding.layoutResult.setVisibility(View.GONE);
        // The dialog shows the Throwable's toString, which is its class name followed by the
        // message (here the uri).
        CommonUtils.showConfirmDialog(activity.context, "", error.toString());
    }

    public static void onActionClick(PictureNineActivity activity, View view) {
        if (activity.pieces == null) {
            Toast.makeText(activity.context, R.string.x_pictures_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // One timestamp groups all pieces of a save. With time 1000 the files are 1000_1.png,
        // 1000_2.png and so on.
        String time = String.valueOf(System.currentTimeMillis()), path = null;
        for (int i = 0; i < activity.pieces.size(); i++) {
            path = CommonUtils.saveBitmap(activity, activity.pieces.get(i), StorageUtils.Keys.folderName + "/", time + "_" + (i + 1) + ".png");
        }
        // path keeps only the last save's result. The toast therefore reports the last piece's
        // path, and it is skipped when that save returned null or the list was empty.
        if (path != null) {
            Toast.makeText(activity.context, activity.getString(R.string.x_pictures_saved, path), Toast.LENGTH_SHORT).show();
        }
    }
}
