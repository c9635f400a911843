/*
 * Detail screen whose image, texts and list of entries all arrive as intent extras. initActivity
 * fills the header views, splits one extra into listmap (one map per entry) and hands that list to
 * MovieButtonAdapter for the RecyclerView. onListItemClick shows a dialog for the clicked entry.
 * Its buttons get listeners in onDialogShown, and playVideo, openExternal and copyLink act on that
 * entry's map. Keys, labels and messages all come from stringDecrypt.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.MovieButtonAdapter;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityMovieDetailsBinding;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {
    /**
     * Holds one map per piece of the split list extra, in split order. It is filled in
     * initActivity and passed to MovieButtonAdapter.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 74);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        ImmersionBar.with(MovieDetailsActivity.this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.toolbar.setTitle(stringDecrypt("", 74));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener2(MovieDetailsActivity.this, 3));
        CommonUtils.applyWindowInsetsPadding(binding.rv, 15);
        // Lets up to 9999 off-screen item views stay cached instead of being recycled, so rows of
        // any shorter list are not rebound when scrolled back.
        binding.rv.setItemViewCacheSize(9999);
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // A delayed transition aimed only at binding.layout starts on every offset callback,
            // so the visibility switch below animates.
            androidx.transition.TransitionManager.beginDelayedTransition(binding.appbar, new androidx.transition.AutoTransition().addTarget(binding.layout));
            // For example, an offset of -75 means the bar has collapsed 75 px, which is at least
            // 60, so the layout is hidden; at -30 it shows again. INVISIBLE keeps its space.
            if (Math.abs(verticalOffset) >= 60) {
                binding.layout.setVisibility(View.INVISIBLE);
            } else {
                binding.layout.setVisibility(View.VISIBLE);
            }
        });
        // The image URL comes from an intent extra and is loaded at original size, centre-cropped,
        // with immediate priority and no animation.
        com.bumptech.glide.request.DiskCacheOptions.cacheAllOnDisk(Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 74))).centerCrop().dontAnimate()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
        binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 74)));
        // Unlike the plain text extras, this one goes through requireNonNull, so a missing extra
        // throws NullPointerException. A substring is stripped before the rest is rendered as
        // compact HTML.
        binding.content.setText(androidx.core.text.HtmlCompat.fromHtml(Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 74))).replace(stringDecrypt("", 74), ""), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.remarks.setText(getIntent().getStringExtra(stringDecrypt("", 74)));
        binding.pubdate.setText(getIntent().getStringExtra(stringDecrypt("", 74)));
        // split takes a regular expression and drops trailing empty pieces; a missing extra throws
        // NullPointerException here as well.
        String[] arr = Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 74))).split(stringDecrypt("", 74));
        for(String item : arr) {
            HashMap<String,Object> map = new HashMap<>();
            // Each piece yields a map of values cut out with CommonUtils.substringBetween, and
            // each map becomes one adapter button.
            map.put(stringDecrypt("", 74), CommonUtils.substringBetween(item, "", stringDecrypt("", 74)));
            map.put(stringDecrypt("", 74), CommonUtils.substringBetween(item, stringDecrypt("", 74), ""));
            listmap.add(map);
        }
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        MovieButtonAdapter buttonAdapter = new MovieButtonAdapter(listmap);
        buttonAdapter.setOnItemClickListener(new com.google.android.exoplayer2.TabInsetsItemCallbacks(MovieDetailsActivity.this, 2));
        binding.rv.setAdapter(buttonAdapter);
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * AlertDialog.getButton returns null until the dialog is shown, so this must run after show().
     * Listeners set here replace the default click handling, so a button dismisses the dialog only
     * if its handler does.
     */
    private void onDialogShown(AlertDialog dialog, HashMap<String, Object> map, DialogInterface d) {
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positive.setOnClickListener(new DialogButtonListener(MovieDetailsActivity.this, dialog, map, 0));
        negative.setOnClickListener(new MultiActionClickListener4(0, MovieDetailsActivity.this, map));
        neutral.setOnClickListener(new AvatarDialogClickListener(MovieDetailsActivity.this, dialog, map, 1));
    }

    /**
     * Closes the dialog, then starts PlayerActivity with two string extras from the entry map and
     * a boolean extra set to false. A missing map value becomes the text "null".
     */
    private void playVideo(AlertDialog detailDialog, HashMap<String, Object> map, View v) {
        detailDialog.dismiss();
        Intent playIntent = new Intent();
        playIntent.putExtra(stringDecrypt("", 74), String.valueOf(map.get(stringDecrypt("", 74))));
        playIntent.putExtra(stringDecrypt("", 74), String.valueOf(map.get(stringDecrypt("", 74))));
        playIntent.putExtra(stringDecrypt("", 74), false);
        playIntent.setClass(context, PlayerActivity.class);
        startActivity(playIntent);
    }

    /**
     * If no app handles this implicit intent, startActivity's exception is caught and only logged,
     * and the user sees nothing.
     */
    private void openExternal(HashMap<String, Object> map, View v) {
        try {
            Intent externalPlayerIntent = new Intent();
            externalPlayerIntent.setAction(stringDecrypt("", 74));
            externalPlayerIntent.setDataAndType(Uri.parse(String.valueOf(map.get(stringDecrypt("", 74)))), stringDecrypt("", 74));
            startActivity(externalPlayerIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void copyLink(AlertDialog detailDialog, HashMap<String, Object> map, View v) {
        detailDialog.dismiss();
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 74));
                    ClipData clip = ClipData.newPlainText(stringDecrypt("", 74), String.valueOf(map.get(stringDecrypt("", 74))));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
    }

    public static void onListItemClick(MovieDetailsActivity activity, View v, HashMap map, int index) {
        activity.showDetailDialog(v, map, index);
    }

    /**
     * The buttons are created with null listeners. The show listener is set before show() so that
     * it fires on this first showing.
     */
    private void showDetailDialog(View v, HashMap<String, Object> map, int index) {
        AlertDialog detailDialog = new MaterialAlertDialogBuilder(context)
                .setNeutralButton(stringDecrypt("", 74), null)
                .setNegativeButton(stringDecrypt("", 74), null)
                .setPositiveButton(stringDecrypt("", 74), null).create();
        detailDialog.setTitle(stringDecrypt("", 74));
        detailDialog.setMessage(String.valueOf(map.get(stringDecrypt("", 74))));
        detailDialog.setOnShowListener(new DialogShowListener4(MovieDetailsActivity.this, detailDialog, map, 0));
        detailDialog.show();
    }

    /**
     * Uses the same two-pass decode as MorseActivity. For key 74 the mask is 0x37 ^ 0x4A = 0x7D
     * and the first byte is XORed with 't' (0x74), so raw bytes {0x10, 0x20} give 0x64, then 0x20
     * ^ 0x64 ^ 0x7D = 0x39.
     */
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            int length = encryptedHex.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexChars = encryptedHex.toCharArray();
            for (int i = 0; i < length; i++) {
                // 查找字符在编码表中的索引，其索引值即为原始的十六进制值
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // 进行解密
            byte mask = (byte) ('7' ^ key);
            byte previousByte = (byte) ('t' ^ bytes[0]);
            bytes[0] = previousByte;
            for (int i = 1; i < bytes.length; i++) {
                previousByte = (byte) (bytes[i] ^ previousByte ^ mask);
                bytes[i] = previousByte;
            }

            return new String(bytes, "");

        } catch (Exception e) {
            // Empty input fails at bytes[0] and lands here; every failure is logged and the fixed
            // fallback is returned.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Public static wrappers that let listener objects outside the class reach the private
     * handlers.
     */
    public static void invokePlayVideo(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, View view) {
        activity.playVideo(dialog, map, view);
    }

    public static void invokeOnDialogShown(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, DialogInterface di) {
        activity.onDialogShown(dialog, map, di);
    }

    public static void invokeNavigateBack(MovieDetailsActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void invokeCopyLink(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, View view) {
        activity.copyLink(dialog, map, view);
    }

    public static void invokeOpenExternal(MovieDetailsActivity activity, HashMap map, View view) {
        activity.openExternal(map, view);
    }

    public static void invokeShowDetailDialog(MovieDetailsActivity activity, View view, HashMap map, int i) {
        activity.showDetailDialog(view, map, i);
    }
}
