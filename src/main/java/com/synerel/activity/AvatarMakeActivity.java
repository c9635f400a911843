/*
 * Lets the user pick a photo and lay an avatar frame over it. At start the frames are the files in
 * a folder under the storage base directory, listed oldest first, one map per file. Tapping a
 * frame crops the photo to a centred square and draws the frame over it. The save button writes
 * that result as a PNG. Importing an archive asks for a name, empties the grid and runs
 * SaveFileRunnable on a new thread, with AvatarMakeActivity$3 as its callback. The static methods
 * take the activity as a parameter, and a photo must be picked before a frame tap or a save does
 * anything.
 */
package com.synerel.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.search.SearchCallbacks;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.adapter.AvatarMakeAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAvatarMakeBinding;
import com.misato.vip.databinding.DialogSaveFileBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/** Puts an avatar frame (from an imported archive of frames) over a picked photo. */
@Inverse("")
public class AvatarMakeActivity extends BaseActivity<ActivityAvatarMakeBinding> {
    /**
     * Shared with the adapter; each map holds one frame file path under a single decoded key.
     */
    private final ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Points to the last map built in initActivity and can be swapped through setCurrentMap.
     */
    private HashMap currentMap;
    public AvatarMakeAdapter adapter;
    /**
     * Stays null until onImageResult decodes a picked image; frame taps check it first.
     */
    private Bitmap photo;
    /**
     * Set by onAvatarItemClick; the save click refuses to run while it is null.
     */
    private Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adapter = new AvatarMakeAdapter(list);
        adapter.setOnItemClickListener(new AdapterCallbacks(this));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rv.setAdapter(adapter);
        // Both launchers are registered during creation, because the Activity Result API requires
        // registration before the activity is started.
        ActivityResultLauncher<String> photoLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new SearchCallbacks(this, 0));
        ActivityResultLauncher<String> archiveLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onArchivePicked);
        binding.button1.setOnClickListener(new NavigationClickListener(photoLauncher, 1));
        binding.button2.setOnClickListener(new ItemClickListener2(archiveLauncher, 2));
        binding.button3.setOnClickListener(new ActivityClickHandler(this, 0));
        // The frame folder is the base directory with a decoded suffix, and only its plain files
        // are listed.
        String folder = StorageUtils.getBaseDir() + AvatarMakeActivity$3.decodeSaveText("d6530243741e7a410654691fad");
        // listFileSortByModifyTime returns oldest first, so the grid shows frames in the order
        // they were written.
        for (File file : listFileSortByModifyTime(folder)) {
            currentMap = new HashMap();
            currentMap.put(AvatarMakeActivity$3.decodeSaveText("5d1d1e1a"), file.toString());
            list.add(currentMap);
        }
    }

    public static void onAvatarClick(ActivityResultLauncher<String> launcher, View view) {
        // The MIME filter limits the picker to images.
        launcher.launch("image/*");
    }

    public static void openFilePicker(ActivityResultLauncher<String> launcher, View view) {
        // The filter limits the picker to zip archives.
        launcher.launch("application/zip");
    }

    public static void onImageResult(AvatarMakeActivity activity, Uri uri) {
        // A null uri means the user backed out, so the current photo stays. If the file can't be
        // decoded, BitmapFactory gives null and photo is cleared.
        if (uri != null) {
            activity.photo = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            activity.binding.img.setImageBitmap(activity.photo);
        }
    }

    /** Asks for the archive's name under its folder, then unzips it into the frame folder. */
    private void onArchivePicked(Uri uri) {
        // Nothing happens when the pick is cancelled or the uri can't be resolved to a path.
        String path = uri == null ? null : StorageUtils.getPathFromUri(context, uri);
        if (path != null) {
            File archive = new File(path);
            DialogSaveFileBinding dialogBinding = DialogSaveFileBinding.inflate(getLayoutInflater());
            dialogBinding.textInputEditText.setText(archive.getName());
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
            dialog.show();
            // dir is the archive's parent folder with the base-directory part cut off. It is
            // passed with the full parent path to the save listener.
            String dir = CommonUtils.substringBetween(archive.getParent() + "/", StorageUtils.getBaseDir(), "");
            // getButton returns null before show, so listeners are attached after show().
            // Replacing the positive listener keeps the dialog open until saveAvatarFile dismisses
            // it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SaveDialogClickListener(this, dialogBinding, dir, archive.getParent(), dialog, context, 0));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new AlertClickListener(dialog, 0));
        }
    }

    public static void saveAvatarFile(AvatarMakeActivity activity, DialogSaveFileBinding binding, String fileName, String folder, AlertDialog dialog, Context context, View view) {
        dialog.dismiss();
        // The grid is emptied before the background work starts and stays empty until
        // AvatarMakeActivity$3.onFramesListed notifies the adapter.
        activity.list.clear();
        activity.adapter.notifyDataSetChanged();
        // The archive work runs on a new plain thread, off the main thread.
        new Thread(new SaveFileRunnable(new AvatarMakeActivity$3(activity), fileName, binding, context, folder)).start();
    }

    public static void handleDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onMakeClick(View view) {
    }

    /**
     * A null photo stops here with a toast, so no bitmap is made.
     */
    public static void onAvatarItemClick(AvatarMakeActivity activity, View view, HashMap<String, String> map, int position) {
        if (activity.photo == null) {
            Toast.makeText(activity.context, R.string.x_pictures_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The square's side is the shorter edge. Example: a 1200x800 photo gives side 800, left
        // 200 and top 0, so source (200,0,1000,800) maps onto (0,0,800,800).
        int side = Math.min(activity.photo.getWidth(), activity.photo.getHeight());
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        int left = (activity.photo.getWidth() - side) / 2, top = (activity.photo.getHeight() - side) / 2;
        canvas.drawBitmap(activity.photo, new Rect(left, top, left + side, top + side), new Rect(0, 0, side, side), null);
        Bitmap frame = BitmapFactory.decodeFile(String.valueOf(map.get(AvatarMakeActivity$3.decodeSaveText("5d1d1e1a"))));
        if (frame != null) {
            // A null source rect draws the whole frame stretched over the square. An undecodable
            // frame leaves just the cropped photo.
            canvas.drawBitmap(frame, null, new Rect(0, 0, side, side), null);
        }
        // Each tap starts again from photo, so frames never stack on one another.
        activity.result = out;
        activity.binding.img.setImageBitmap(out);
    }

    public static void lambda$onCreate$0(AvatarMakeActivity activity, View view) {
        if (activity.result == null) {
            Toast.makeText(activity.context, R.string.x_pictures_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name is the current time in milliseconds. A null path skips the confirmation
        // toast.
        String path = CommonUtils.saveBitmap(activity, activity.result, StorageUtils.Keys.folderName + "/", System.currentTimeMillis() + ".png");
        if (path != null) {
            activity.runOnUiThread(new AppDetailsRunnable(activity, path, 1));
        }
    }

    public static void lambda$saveLocal$2(AvatarMakeActivity activity, String path) {
        // The toast text takes the saved path as its format argument.
        Toast.makeText(activity.context, activity.getString(R.string.x_pictures_saved, path), Toast.LENGTH_SHORT).show();
    }

    /** Queues the frame archive for download when no frames could be listed. */
    public void Download(Context context, String title, String url, String folder, String baseDir, String fileName) {
        // The target path is baseDir joined directly to fileName, with no separator added.
        // ignoreCheckPermissions and ignoreFilePathOccupy skip Aria's permission check and its
        // existing-path check.
        com.arialyy.aria.core.Aria.download(this).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setFilePath(baseDir + fileName).create();
    }

    public static List<File> listFileSortByModifyTime(String dir) {
        // listFiles gives null for a missing folder or one that isn't a directory, and that
        // becomes an empty list.
        File[] files = new File(dir).listFiles(File::isFile);
        List<File> sorted = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        // Ascending lastModified puts the oldest file first.
        sorted.sort(Comparator.comparingLong(File::lastModified));
        return sorted;
    }

    public static void setCurrentMap(AvatarMakeActivity activity, HashMap map) {
        activity.currentMap = map;
    }

    public static HashMap getCurrentMap(AvatarMakeActivity activity) {
        return activity.currentMap;
    }

    public static ArrayList getList(AvatarMakeActivity activity) {
        // Returns the live list the adapter shows, not a copy.
        return activity.list;
    }
}
