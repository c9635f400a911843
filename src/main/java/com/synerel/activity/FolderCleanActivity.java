/*
 * Walks external storage recursively, deleting each empty folder it reaches. It shows the folder
 * being visited in a text line and a running log in a RecyclerView. The walk runs on a background
 * thread started by the clean button. Every screen update from that thread is posted through
 * runOnUiThread, either directly or via log and logNow. listmap is the list handed to
 * MovieButtonAdapter, and each log entry is a one-key map. Static invoke methods let helper
 * runnables and listeners reach the private methods.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.MovieButtonAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityFolderCleanBinding;
import com.core.vip.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

@Inverse(value = "空文件夹清理")
public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {

    /**
     * The same list is given to the adapter at setup and again, after clearing, on each clean, so
     * results from an earlier walk are dropped.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private MovieButtonAdapter mAdapter;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void enableCleanButton() {
        binding.button1.setEnabled(true);
    }

    private void onCleanClick(View view) {
        // The button is disabled first so that a second tap cannot start another walk over the
        // same tree.
        binding.button1.setEnabled(false);
        listmap.clear();
        mAdapter.setData(listmap);
        new Thread(() -> {
            // clean runs synchronously on this thread, so the summary and log below are posted
            // only after the whole tree has been walked.
            clean(Environment.getExternalStorageDirectory().toString());
            // The count is read from the adapter's data when the posted task runs, so it covers
            // the entries the adapter holds at that moment.
            runOnUiThread(() -> setNowText(stringDecrypt("", 54) + mAdapter.getData().size() + stringDecrypt("", 54)));
            log(stringDecrypt("", 54));
            runOnUiThread(new ActivityUiRunnable(this, 0));
        }).start();
    }

    private void appendLog(String text) {
        HashMap<String, Object> map = new HashMap<>();
        // Each entry is a map with a single fixed key holding the text. notifyDataSetChanged then
        // redraws the whole list.
        map.put(stringDecrypt("", 54), text);
        mAdapter.addData(map);
        mAdapter.notifyDataSetChanged();
    }

    private void setNowText(String s) {
        binding.now.setText(s);
        binding.now.refreshDrawableState();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void log(String text) {
        // Posting to the UI thread is what lets clean call log and logNow from the background
        // thread.
        runOnUiThread(new androidx.window.layout.LookupAndLogTasks(3, this, text));
    }

    private void logNow(String text) {
        runOnUiThread(new ActionRunnable(this, text, 0));
    }

    // Static entry points that forward to the handlers above.
    public static void invokeCleanClick(FolderCleanActivity activity, View view) {
        activity.onCleanClick(view);
    }

    public static void invokeEnableCleanButton(FolderCleanActivity activity) {
        activity.enableCleanButton();
    }

    public static void invokeBackClick(FolderCleanActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void invokeAppendLog(FolderCleanActivity activity, String s) {
        activity.appendLog(s);
    }

    public static void invokeSetNowText(FolderCleanActivity activity, String s) {
        activity.setNowText(s);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 54);
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 54));
        binding.ctl.setSubtitle(stringDecrypt("", 54));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 4));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        LinearLayoutManager linear2 = new LinearLayoutManager(this);
        linear2.setStackFromEnd(true);
        // With reverseLayout, item 0 sits at the bottom and later entries stack above it.
        linear2.setReverseLayout(true);
        binding.recyclerView.setLayoutManager(linear2);
        mAdapter = new MovieButtonAdapter(listmap);
        binding.recyclerView.setAdapter(mAdapter);
        binding.button1.setOnClickListener(new com.google.android.material.search.SearchHideClickListeners(this, 3));
    }


    public void clean(String dir) {
        // The finishing check runs at every directory visited, so leaving the screen stops the
        // walk at the next folder.
        if (isFinishing()) return;
        // A null path, or a path ending with either fixed suffix, is skipped together with its
        // whole subtree.
        if (dir == null || dir.endsWith(stringDecrypt("", 54)) || dir.endsWith(stringDecrypt("", 54))) {
            return;
        }
        logNow(stringDecrypt("", 54) + dir);
        // listFiles returns null when the path is not a directory or cannot be read. Such paths
        // are left alone.
        File[] file = new File(dir).listFiles();
        if (file == null) {
            return;
        }
        if (file.length == 0) {
            try {
                new File(dir).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            log(stringDecrypt("", 54) + dir);
        } else {
            for (File sub : file) {
                // Only readable and writable subdirectories are visited. A folder holding any
                // file, or any folder skipped here, is therefore never emptied.
                if (sub.isDirectory() && sub.canRead() && sub.canWrite()) {
                    clean(sub.getAbsolutePath());
                }
            }
            // Its subfolders may all have gone: look at it again.
            String[] left = new File(dir).list();
            // Example: /a holds only an empty /a/b. The loop deletes b, list() of /a then returns
            // nothing, and the second clean(/a) deletes /a itself. This lets parents of removed
            // folders go in the same walk.
            if (left != null && left.length == 0) {
                clean(dir);
            }
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with a seed-derived key.
    public static String stringDecrypt(String b, int seed) {
        try {
            int n = b.length() / 2;
            char[] chars = b.toCharArray();
            byte[] r = new byte[n];
            for (int i = 0; i < n; i++) {
                r[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])) & 0xFF);
            }
            // For example, seed 54 (0x36) gives e = 0x36 ^ 0x62 = 0x54.
            byte e = (byte) (seed ^ 0x62);
            byte prev = (byte) (r[0] ^ 0x2a);
            r[0] = prev;
            for (int i = 1; i < n; i++) {
                prev = (byte) (prev ^ r[i] ^ e);
                r[i] = prev;
            }
            return new String(r, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
