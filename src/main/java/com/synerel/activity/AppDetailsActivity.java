/*
 * Screen for one app entry: it reads the entry as JSON from the launching intent, shows its page
 * in a web view, and offers collect, download and share actions. Downloading takes two steps. The
 * first press sends a check request with the entry id, and only after prepareDownload has run does
 * a press list the download links. One link opens the link dialog directly; several open a
 * single-choice picker first. Buttons and dialogs are wired to small listener objects that call
 * back into the static methods here, and texts and keys come from stringDecrypt.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.CommonUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.ConfigLoader;
import com.media.vip.Constants.ParamKey;
import com.media.vip.base.BaseActivity;
import com.media.vip.http.HttpRequest;
import com.misato.vip.databinding.ActivityAppDetailsBinding;
import com.misato.vip.fragment.TwoFragment;
import com.misato.vip.service.db.ConfigDbCache;
import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.function.Consumer;

public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    private AppDetailsEntity entity;
    private boolean prepared;
    private String downUrl;

    @Override
    public String getPageName() {
        return stringDecrypt("", 30);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Icons stay dark unless uiMode is exactly 33, night mode with the normal type. The web
        // view is pushed below the transparent status bar.
        ImmersionBar.with(this).transparentBar().titleBarMarginTop(binding.webview).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // If the extra is absent, Gson returns null and entity.getUrl() below throws.
        entity = new Gson().fromJson(getIntent().getStringExtra(stringDecrypt("", 30)), AppDetailsEntity.class);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());
        // Uses the same consumer as later address changes, so the load is posted to the UI thread.
        new AppDetailsActivity$8(this).accept(entity.getUrl());
        binding.download.setOnClickListener(new SwitchClickListener(this, 0));
        setCollectAdapter();
    }

    // Collect button over the saved collection; it shows selected while this app is in it
    private void setCollectAdapter() {
        // Loads the saved collection from the config cache under the collection key, passing an
        // empty list as the fallback argument.
        ArrayList<AppDetailsEntity> list = TwoFragment.parseAppDetials(ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.COLLECTION.name()));
        binding.collect.setSelected(list.stream().anyMatch(new AppDetailsFilter(this, 0)));
        // The click handler gets this same list, edits it and saves it, so repeated taps toggle
        // against its current contents.
        binding.collect.setOnClickListener(new MultiClickListener(this, list, binding.collect, 0));
    }

    // The download is checked with the server first; once prepared the links are offered
    private void onDownloadClick(View view) {
        // Not checked yet: this press only sends the id. The reply goes to AppDetailsActivity$2,
        // and no links are shown.
        if (!prepared) {
            CommonUtils.showLoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 30);
            request.addParam(stringDecrypt("", 30), entity.getId());
            // enqueue sends the request asynchronously, and the loading dialog stays up until a
            // callback closes it.
            request.send().enqueue(new AppDetailsActivity$2(this));
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        if (entity.getDowUrlList() != null) {
            for (AppDetailsEntity.AppFileEntity file : entity.getDowUrlList()) urls.add(file.getUrl());
        }
        // An entry with no link list, or an empty one, only gets a toast.
        if (urls.isEmpty()) {
            Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
        } else if (urls.size() == 1) {
            showLinkDialog(urls.get(0));
        } else {
            // The first link is preselected. The confirm button is given no listener here because
            // bindDialogButton attaches one after the dialog is shown.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(entity.getName_all()).setSingleChoiceItems(urls.toArray(new String[0]), 0, null).setPositiveButton(stringDecrypt("", 30), null).setNegativeButton(stringDecrypt("", 30), null).create();
            // The chosen link reaches showLinkDialog through this consumer.
            dialog.setOnShowListener(new AppDetailsShowListener(this, dialog, urls, (Consumer<String>) this::showLinkDialog));
            dialog.show();
        }
    }

    private void showLinkDialog(String url) {
        // Stored for openBrowserActivity, which opens the last link shown here.
        downUrl = url;
        com.core.vip.utils.RoundedDialog dialog = new com.core.vip.utils.RoundedDialog(context);
        dialog.binding.alertTitle.setVisibility(View.VISIBLE);
        dialog.binding.alertTitle.setText(entity.getName_all());
        dialog.setContent(null, url, entity.getSize());
        dialog.setPositiveButton(stringDecrypt("", 30), new DialogResultConsumer(this, 0));
        dialog.setNegativeButton(stringDecrypt("", 30), new ActivityDialogConsumer(this, url, 0));
        dialog.setNeutralButton(stringDecrypt("", 30), new DownloadConsumer3(this, url, 0));
        dialog.fillSections();
        dialog.dialog.show();
    }

    /**
     * Static bridges let the listener objects in this package reach private members of the
     * activity.
     */
    public static void onDownloadClick(AppDetailsActivity activity, View view) {
        activity.onDownloadClick(view);
    }

    public static void prepareDownload(AppDetailsActivity activity) {
        activity.prepared = true;
    }

    public static String getConfigText(AppDetailsActivity activity, ParamKey key) {
        return ConfigLoader.getValue(key);
    }

    /**
     * Replaces the confirm button's click handling; getButton only returns it once the dialog has
     * been shown.
     */
    public static void bindDialogButton(DialogInterface di, AlertDialog dialog, AppDetailsActivity activity, ArrayList list, Consumer consumer) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(di, dialog, activity, list, consumer));
    }

    public static void onMultipleChoiceConfirm(AppDetailsActivity activity, DialogInterface di, AlertDialog dialog, ArrayList list, Consumer consumer, View view) {
        // -1 means nothing is checked; the dialog then closes without calling the consumer.
        int position = dialog.getListView().getCheckedItemPosition();
        dialog.dismiss();
        if (position != -1) consumer.accept(list.get(position));
    }

    // In-app browser: its downloads go straight to the download list
    public static void openBrowserActivity(AppDetailsActivity activity, AlertDialog dialog) {
        dialog.dismiss();
        // Passes the last shown link, plus the APP_ACTIVITY value under a second key, to the
        // browser screen.
        activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(BrowserActivity.WANG_ZHI, activity.downUrl).putExtra(stringDecrypt("", 30), BrowserActivity.APP_ACTIVITY));
    }

    public static void openUriIntent(AppDetailsActivity activity, String url, AlertDialog dialog) {
        dialog.dismiss();
        // Hands the link to an app that can view it; if there is none, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void copyToClipboard(AppDetailsActivity activity, String text, AlertDialog dialog) {
        dialog.dismiss();
        ((ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 30), text));
        Toast.makeText(activity.context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
    }

    // Address of the page the web view was sent to
    public static void onTextResult(AppDetailsActivity activity, String url) {
        // Sharing reads this url, so it sends the latest address stored here.
        activity.entity.setUrl(url);
    }

    public static void onShareButtonClick(AppDetailsActivity activity, View view) {
        CommonUtils.shareText(activity, activity.entity.getName_all() + stringDecrypt("", 30) + activity.entity.getUrl());
    }

    // Collect button: takes this app out of the saved collection, or adds it when absent
    public static void lambda$setCollectAdapter$0(AppDetailsActivity activity, java.util.List list, androidx.appcompat.widget.AppCompatImageView imageView, View view) {
        // removeIf returns true when this app was in the list, so collected is true only when
        // nothing was removed; e.g. an app not yet collected is appended and the button turns
        // selected.
        boolean collected = !list.removeIf(new AppDetailsFilter(activity, 0));
        if (collected) list.add(activity.entity);
        imageView.setSelected(collected);
        // The whole list is saved back after every toggle.
        ConfigDbCache.put(list, MyCollectionActivity.CollectionKey.COLLECTION.name());
    }

    public static boolean isSameApp(AppDetailsActivity activity, AppDetailsEntity item) {
        // Two entries count as the same app when their ids are equal.
        return activity.entity.getId().equals(item.getId());
    }

    /**
     * Reads pairs of characters as bytes, high four bits first, then undoes a chained XOR whose
     * key combines key2 with a fixed constant. Every call in this class passes 30. Any failure
     * returns an empty string.
     */
    public static String stringDecrypt(String str, int key2) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[2 * i + 1]) | ("".indexOf(chars[2 * i]) << 4));
            }
            byte key = (byte) (key2 ^ 0x2a);
            bytes[0] = (byte) (bytes[0] ^ 0x34);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
