/*
 * Activity that shows an image fetched from one of several selectable lines and can save that
 * image to the gallery. initActivity fills BASE_URL through initBaseUrl, which also sets baseUrl
 * from the first entry, and then calls getImage. A menu item opens a single-choice line dialog;
 * its positive button is bound after showing and calls onLineSelected, which switches baseUrl and
 * fetches again. The download button shows a loading dialog and starts a background thread.
 * saveImageToGallery writes the bitmap, scans the file and broadcasts its URI, then posts a toast
 * to the UI thread.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.color.ThemeColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.BuyerDialogShowListener;
import com.media.vip.SettingsStore;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityBuyerWeifareBinding;
import com.core.vip.utils.HttpClientHolder;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Inverse("")
public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {
    /**
     * Position of the chosen line in BASE_URL; 0 matches the entry initBaseUrl picks first. It
     * preselects the dialog item and avoids a refetch when the choice is unchanged.
     */
    private int urlIndex = 0;
    /**
     * Stays unset if BASE_URL ends up empty.
     */
    private String baseUrl;
    /**
     * Line entries, each a map holding a name and a URL under ParamKey keys, in display order.
     */
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();

    /**
     * When a VPN interface is reported, nothing is requested and no loading dialog is shown.
     * Otherwise the request carries two headers, the second being the device's default WebView
     * user agent.
     */
    private void getImage() {
        if (!com.core.vip.utils.CommonUtils.hasVpnInterface()) {
            com.core.vip.utils.CommonUtils.showLoadingDialog(this.context);
            HttpClientHolder.getInstance(new OkHttpClient()).client.newCall(new Request.Builder().url(StringUtils.trim(this.baseUrl)).addHeader(stringDecrypt("", 7), stringDecrypt("", 7)).addHeader(stringDecrypt("", 7), WebSettings.getDefaultUserAgent(this)).build()).enqueue(new BuyerWelfareActivity$1(this));
        }
    }

    private void initBaseUrl() {
        BASE_URL.clear();
        try {
            // The stored value is written to JSON and read back with Gson to turn whatever
            // structure was stored into a list of maps.
            Object list = SettingsStore.get(ParamKey.LineKeys.key);
            Gson gson = new Gson();
            ArrayList<Map<String, Object>> lineList = gson.fromJson(gson.toJson(list), new BuyerWelfareActivity$2().getType());
            // A null parse result makes addAll throw, which also lands in the fallback.
            BASE_URL.addAll(lineList);
        } catch (Exception e) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(ParamKey.NameKeys.key, stringDecrypt("", 7));
            hashMap.put(ParamKey.UrlKeys.key, stringDecrypt("", 7));
            BASE_URL.add(hashMap);
        }
        if (!BASE_URL.isEmpty()) {
            // A missing URL key falls back to "" through nvl.
            baseUrl = StringUtils.nvl(BASE_URL.get(0).get(ParamKey.UrlKeys.key), "").toString();
        }
    }

    private void finishActivity(View view) {
        finish();
    }

    private void reloadImage(View view) {
        getImage();
    }

    private void showToast(String filePath) {
        // Shows a message plus the part of the path that follows the storage base directory.
        Toast.makeText(this.context, stringDecrypt("", 7) + com.core.vip.utils.CommonUtils.substringBetween(filePath, StorageUtils.getBaseDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs from the media scanner callback, off the UI thread, so the toast is posted with
     * runOnUiThread.
     */
    private void onImageSaved(String filePath, String filename, Uri uri) {
        Intent mediaScanIntent = new Intent(stringDecrypt("", 7));
        mediaScanIntent.setData(uri);
        this.context.sendBroadcast(mediaScanIntent);
        com.core.vip.utils.CommonUtils.dismissLoadingDialog();
        runOnUiThread(new ActivityActionRunnable(this, filePath, 0));
    }

    /**
     * Each return path dismisses the loading dialog opened in onDownloadClick: here when the view
     * holds no BitmapDrawable, and later when saving fails or the scan finishes.
     */
    private void saveImageToGallery() {
        if (!(this.binding.img.getDrawable() instanceof BitmapDrawable)) {
            com.core.vip.utils.CommonUtils.dismissLoadingDialog();
            return;
        }
        // The file name includes the current time formatted when saving, and the folder includes
        // StorageUtils.Keys.folderName.
        String filePath = com.core.vip.utils.CommonUtils.saveBitmap(this, ((BitmapDrawable) ((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).img.getDrawable()).getBitmap(), stringDecrypt("", 7) + StorageUtils.Keys.folderName + stringDecrypt("", 7), stringDecrypt("", 7) + new SimpleDateFormat(stringDecrypt("", 7)).format(new Date()) + stringDecrypt("", 7));
        if (filePath != null) {
            MediaScannerConnection.scanFile(this.context, new String[]{filePath}, null, (path, uri) -> onImageSaved(filePath, path, uri));
        } else {
            com.core.vip.utils.CommonUtils.dismissLoadingDialog();
        }
    }

    /**
     * Shows the loading dialog and hands the work to a new thread, keeping it off the UI thread.
     */
    private void onDownloadClick(View view) {
        com.core.vip.utils.CommonUtils.showLoadingDialog(this.context);
        new Thread(new androidx.activity.SaveImageTask(this, 5)).start();
    }

    private static String getLineLabel(Map line) {
        // A line with no name gives an empty label.
        return StringUtils.nvl(line.get(ParamKey.NameKeys.key), "").toString();
    }

    private void onLineSelected(DialogInterface dialog, AlertDialog bottomSheetDialog, ArrayList<Map<String, Object>> mapArrayList, View v) {
        // Reads the checked item from the dialog's list view rather than from a click position.
        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        bottomSheetDialog.dismiss();
        // Choosing the line already in use only closes the dialog, with no new request.
        if (this.urlIndex != position) {
            this.urlIndex = position;
            baseUrl = StringUtils.nvl(mapArrayList.get(position).get(ParamKey.UrlKeys.key), "").toString();
            getImage();
        }
    }

    private void bindDialogButton(AlertDialog bottomSheetDialog, ArrayList<Map<String, Object>> mapArrayList, DialogInterface dialog) {
        // -1 is DialogInterface.BUTTON_POSITIVE. Replacing the button's listener after showing
        // stops the default auto-dismiss; onLineSelected dismisses the dialog itself.
        View button = bottomSheetDialog.getButton(-1);
        button.setOnClickListener(new BuyerWelfareClickListener(dialog, bottomSheetDialog, this, mapArrayList));
    }

    private void refreshLine() {
        // Labels keep BASE_URL order, so a list position indexes BASE_URL directly.
        List list = (List) this.BASE_URL.stream().map(new com.google.android.material.color.utilities.LineLabelFunction(1)).collect(Collectors.toList());
        final String[] names = (String[]) list.toArray(new String[0]);
        // The dialog is not cancelable, so only its buttons close it. The positive button is left
        // null here because getButton only works once the dialog is shown, which is why it is
        // bound in the show listener.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context).setTitle(stringDecrypt("", 7)).setCancelable(false).setPositiveButton(stringDecrypt("", 7), null).setNegativeButton(stringDecrypt("", 7), null).setSingleChoiceItems(names, this.urlIndex, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new BuyerDialogShowListener(this, alertDialog, this.BASE_URL, 1));
        alertDialog.show();
    }

    /**
     * Same pair-to-byte chained decode as decryptKey, but the first byte is masked with 34 and k
     * is key ^ 90. Every call here passes 7, giving k = 7 ^ 90 = 93.
     */
    public static String stringDecrypt(String tata, int key) {
        try {
            int len = tata.length() / 2;
            char[] chars = tata.toCharArray();

            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            byte k = (byte) (key ^ 90);
            bytes[0] = (byte) (bytes[0] ^ 34);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points for the listener and runnable classes.
    public static void dispatchShowToast(BuyerWelfareActivity activity, String filePath) {
        activity.showToast(filePath);
    }

    public static void dispatchFinish(BuyerWelfareActivity activity, View view) {
        activity.finishActivity(view);
    }

    public static void dispatchBindDialogButton(DialogInterface dialog, AlertDialog alertDialog, BuyerWelfareActivity activity, ArrayList list) {
        activity.bindDialogButton(alertDialog, list, dialog);
    }

    public static void dispatchReloadImage(BuyerWelfareActivity activity, View view) {
        activity.reloadImage(view);
    }

    public static void dispatchSaveImage(BuyerWelfareActivity activity) {
        activity.saveImageToGallery();
    }

    public static void dispatchLineSelected(BuyerWelfareActivity activity, DialogInterface dialog, AlertDialog alertDialog,
            ArrayList list, View view) {
        activity.onLineSelected(dialog, alertDialog, list, view);
    }

    public static String lineLabelOf(Map line) {
        return getLineLabel(line);
    }

    public static void dispatchDownloadClick(BuyerWelfareActivity activity, View view) {
        activity.onDownloadClick(view);
    }


    @Override // com.media.vip.base.BaseActivity
    public String getPageName() {
        return stringDecrypt("", 7);
    }


    @SuppressLint({"ResourceAsColor"})
    @Override // com.media.vip.base.BaseActivity
    public void initActivity(Bundle savedInstanceState) {
        // Dark status bar text is used unless uiMode equals 33 exactly (night mode with normal
        // type).
        ImmersionBar.with(this).transparentBar().titleBar(((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).init();
        // Must run before getImage below so baseUrl is set.
        initBaseUrl();
        ((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).toolbar.setTitle(stringDecrypt("", 7));
        ((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).toolbar.setSubtitle(stringDecrypt("", 7));
        setSupportActionBar(((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).toolbar);
        // Just installed by setSupportActionBar, so it is expected to be non-null; requireNonNull
        // throws otherwise.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        ((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).toolbar.setNavigationOnClickListener(new NavClickListener2(this, 1));
        com.core.vip.utils.CommonUtils.setBackgroundWithElevation(this.context, ((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).bottom, ThemeColors.getColorOrFallback(this.context, android.R.attr.colorBackground, 2131034872), 3);
        com.core.vip.utils.CommonUtils.applyWindowInsetsPadding(((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).bottom, 10);
        // First fetch happens when the page opens; later fetches come from reload or a line
        // change.
        getImage();
        ((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).button1.setOnClickListener(new ShowDetailsClickListener(this, 1));
        ((com.misato.vip.databinding.ActivityBuyerWeifareBinding) this.binding).button2.setOnClickListener(new ActivityNavClickListener2(this, 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates this page's menu resource, which holds the line-switch item handled below.
        getMenuInflater().inflate(2131558405, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The line-switch item opens the dialog and consumes the event; other items go to the base
        // class.
        if (item.getItemId() == 2131230819) {
            refreshLine();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
