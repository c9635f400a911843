/*
 * A screen that lets the user pick an image, uploads it as Base64 to a remote service, shows the
 * returned image and saves it to the gallery. The picker result fills path. The convert button
 * reads that file into base64 on a worker thread, then posts requestImage to the UI thread.
 * requestImage sends a POST whose callback turns one Base64 field of the JSON reply into a Bitmap
 * and reveals the result card and the save menu item. Saving runs on its own thread and registers
 * the file with the media scanner before showing a Snackbar. requestImage needs loadBase64 to run
 * first, and saving needs a bitmap already in binding.img.
 */
package com.synerel.activity;

import com.media.vip.http.PostRequest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.media.vip.SettingsStore;
import com.misato.vip.databinding.ActivityPictureClarityBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;


@Inverse("")
public class PictureClarityActivity extends BaseActivity<ActivityPictureClarityBinding> {
    @Override
    public String getPageName() {
        return stringDecrypt("", 104);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark icons are used unless uiMode is exactly 33 (normal type plus night mode).
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 104));
        binding.ctl.setSubtitle(stringDecrypt("", 104));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);

        // Activity-result launchers must be registered before the activity is started, so the
        // launcher is created here and captured by the button lambda below.
        ActivityResultLauncher<String> selectImage = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                this::onPickedUri);

        binding.button1.setOnClickListener(v -> onChooseClick(selectImage, v));

        binding.button2.setOnClickListener(this::onConvertClick);
    }

    /**
     * Filled by onPickedUri; stays empty until the user picks a file.
     */
    private String path = "";

    /**
     * Null until loadBase64 runs. It is written on a worker thread and read by requestImage on the
     * UI thread.
     */
    private String base64;

    /**
     * Null until onCreateOptionsMenu runs. The success callback calls setVisible on it, and a
     * NullPointerException there lands in that callback's catch.
     */
    private MenuItem firstMenuItem;

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 104)).setIcon(2131165616).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        firstMenuItem = menu.findItem(0);
        // The save item stays hidden until a result image is shown, because saveImage casts the
        // ImageView's drawable to BitmapDrawable.
        firstMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case 0 -> {
                CommonUtils.showLoadingDialog(context);

                // Saving does file I/O, so it runs off the UI thread while the loading dialog is
                // up.
                new Thread(this::saveImage).start();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public static void onButtonClick(PictureClarityActivity activity, View view) {
        activity.onConvertClick(view);
    }

    public static void onSelectClick(PictureClarityActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void handleClick(View view) {
    }

    public static void launchPicker(ActivityResultLauncher<String> selectImage, View view) {
        onChooseClick(selectImage, view);
    }

    public static void requestClarifiedImage(PictureClarityActivity activity) {
        activity.requestImage();
    }

    /**
     * GetContent takes a MIME type filter as its input string.
     */
    private static void onChooseClick(ActivityResultLauncher<String> selectImage, View view) {
        selectImage.launch(stringDecrypt("", 104));
    }

    private void onPickedUri(Uri uri) {
        // GetContent delivers null when the picker is dismissed without a choice, which leaves the
        // earlier selection untouched.
        if(uri != null) {
            androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());

            binding.card.setVisibility(View.VISIBLE);

            // The field and the label come from two separate getPathFromUri calls. onConvertClick
            // checks the label, not this field.
            path = StorageUtils.getPathFromUri(context, uri);

            binding.path.setText(
                    StorageUtils.getPathFromUri(context, uri));
        }
    }

    private void onConvertClick(View view) {
        if (TextUtils.isEmpty(binding.path.getText().toString())) {
            Toast.makeText(context, stringDecrypt("", 104), Toast.LENGTH_SHORT).show();
        } else {
            CommonUtils.showLoadingDialog(context);
            // The file is read on a new thread so large images do not block the UI thread.
            new Thread(this::loadBase64).start();
        }
    }

    /**
     * Sizes one buffer from available(), fills it with a single read() call, and encodes it with
     * NO_WRAP so the parameter has no line breaks. Returns null for an empty path or when opening
     * or reading the file throws. The stream is closed in finally either way.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream inputStream = null;
        String base64 = null;
        try {
            inputStream = new FileInputStream(path);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    private void loadBase64() {
        // A null result from a bad path or a read error is still handed on to requestImage.
        base64 = imageToBase64(path);

        runOnUiThread(this::requestImage);
    }

    private void requestImage() {
        PostRequest postRequest = new PostRequest();

        // The URL is a fixed prefix joined with a value read from SettingsStore, so the endpoint
        // depends on stored settings.
        postRequest.url = stringDecrypt("", 104) + SettingsStore.get(stringDecrypt("", 104));

        // The whole image travels as one Base64 form parameter.
        postRequest.addParam(stringDecrypt("", 104), base64);

        postRequest.execute().enqueue(new DecodingConverter(1) {
            // Builds the reply key whose value is decoded as the image. Exactly five bytes come
            // from character pairs; the first is XORed with 0x3a, and each later byte with the
            // previous result and key 1.
            public static String stringDecrypt() {
                try {
                    char[] cs = "".toCharArray();
                    byte[] bs = new byte[5];
                    for (int i = 0; i < 5; i++) {
                        int i1 = i * 2;
                        int i2 = "".indexOf(cs[i1]) << 4;
                        bs[i] = (byte) ("".indexOf(cs[i1 + 1]) | i2);
                    }
                    int i = 1;
                    byte b = (byte) 1;
                    byte b1 = (byte) (bs[0] ^ 0x3a);
                    bs[0] = b1;
                    for (; i < 5; i++) {
                        b1 = (byte) (bs[i] ^ b1 ^ b);
                        bs[i] = b1;
                    }
                    return new String(bs, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onSuccess(Object obj) {
                String result = (String) obj;
                // The dialog is dismissed before parsing, so it closes on every success outcome,
                // including the early return and caught exceptions.
                CommonUtils.dismissLoadingDialog();

                // 使用Gson将JSON字符串转换为Map
                Gson gson = new Gson();
                try {
                    HashMap map = (HashMap) gson.fromJson(result, new PictureClarityActivity$1$1().getType());
                    // A missing key makes String.valueOf yield "null". That string decodes to
                    // three bytes that are not an image, so the bitmap is null.
                    Bitmap bitmap = base64ToFile(String.valueOf(map.get(stringDecrypt())));
                    // A null bitmap returns silently; the result card and save item stay hidden.
                    if (bitmap == null) return;

                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.imgCard.setVisibility(View.VISIBLE);
                    binding.img.setImageBitmap(bitmap);
                    firstMenuItem.setVisible(true);
                } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception result) {
                // A failed request only closes the dialog.
                CommonUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * Returns a Bitmap rather than a file. BitmapFactory gives null when the bytes are not a
     * decodable image.
     */
    public static Bitmap base64ToFile(String base64) {
        byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Runs on the worker thread started from the menu. The folder name joins runtime strings
     * around StorageUtils.Keys.folderName, and the file name embeds the current time formatted
     * with a runtime pattern.
     */
    private void saveImage() {
        // 保存图片到本地相册
        String savedFilePath = CommonUtils.saveBitmap(
                this,
                ((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                stringDecrypt("", 104) + StorageUtils.Keys.folderName + stringDecrypt("", 104),
                stringDecrypt("", 104) +
                        new SimpleDateFormat(stringDecrypt("", 104)).format(new Date()) +
                        stringDecrypt("", 104));

        // A null path means the bitmap was not saved, so only the dialog is closed.
        if (savedFilePath != null) {
            // The scan callback is not guaranteed to run on the UI thread, which is why the
            // Snackbar below is posted through runOnUiThread.
            MediaScannerConnection.scanFile(
                    context,
                    new String[]{savedFilePath},
                    null,
                    (path, uri) -> {
                        Intent intent = new Intent(stringDecrypt("", 104));

                        // The broadcast carries the content uri that the scanner assigned to the
                        // saved file.
                        intent.setData(uri);

                        context.sendBroadcast(intent);

                        CommonUtils.dismissLoadingDialog();

                        runOnUiThread(() -> {
                            Snackbar snackbar = Snackbar.make(binding.getRoot(),
                                    stringDecrypt("", 104)
                                            + CommonUtils.substringBetween(savedFilePath, StorageUtils.getBaseDir(), ""),
                                    Snackbar.LENGTH_LONG);
                            // The action's listener is empty, so tapping it only dismisses the
                            // Snackbar.
                            snackbar.setAction(stringDecrypt("", 104), v -> {
                            });
                            snackbar.show();
                        });
                    });
        } else {
            CommonUtils.dismissLoadingDialog();
        }
    }

    /**
     * Same scheme as PictureBingActivity.stringDecrypt with different constants. With i = 104 the
     * key byte is 104 ^ 0x2c = 68, and the first byte is XORed with 7.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            byte b = (byte) (i ^ 0x2c);
            byte b1 = (byte) (bs[0] ^ 7);
            bs[0] = b1;
            for (int i2 = 1; i2 < i1; i2++) {
                b1 = (byte) (b1 ^ bs[i2] ^ b);
                bs[i2] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
