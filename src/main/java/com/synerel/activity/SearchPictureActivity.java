/*
 * Lets the user pick an image, uploads it as a single multipart file, and shows the page the
 * server's answer points to in an embedded AgentWeb browser. initActivity has to run first. It
 * builds mAgentWeb, which the web callbacks, back handling, long-press and upload result all read,
 * and it wires the floating button to the picker launcher. Long-pressing an image offers a
 * download or a copy of its address, and a page-triggered download offers only a copy. Downloads
 * go through Aria into a timestamped file under the storage base folder, and the fixed strings
 * come from stringDecrypt.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import com.core.vip.utils.DecodingConverter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.arialyy.aria.core.Aria;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySearchPictureBinding;
import com.core.vip.utils.StorageUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

@Inverse("")
public class SearchPictureActivity extends BaseActivity<ActivitySearchPictureBinding> {

    /**
     * Created in initActivity. Until then any callback that dereferences it would throw.
     */
    private AgentWeb mAgentWeb;
    /**
     * Keeps the toolbar in step with the page: the page title replaces the title set in
     * initActivity, and the current URL becomes the subtitle.
     */
    private final com.just.agentweb.WebChromeClient mWebChromeClient = new com.just.agentweb.WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolbar.setTitle(title);
            binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
        }
    };

    /**
     * Both callbacks are overridden with empty bodies, so page starts and resource loads do
     * nothing here.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }
    };

    @Override
    public String getPageName() {
        return stringDecrypt("", 99);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    public void initActivity(Bundle bundle) {
        // The dark status-bar font and navigation icons are used unless the configuration's uiMode
        // equals exactly 33. The toolbar is offset below the transparent status bar.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        binding.toolbar.setTitle(stringDecrypt("", 99));
        binding.toolbar.setSubtitle(stringDecrypt("", 99));

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow finishes at once, while the system back key first walks the web
        // history (see onBackPressed).
        binding.toolbar.setNavigationOnClickListener(v -> handleBack(v));

        com.core.vip.utils.CommonUtils.applyWindowInsetsPadding(binding.linear, 0);

        // Recomputes the button's margins whenever window insets change, so it stays above the
        // navigation bar.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (view, insets, padding) -> layoutFab(view, insets, padding));

        // The browser fills binding.linear (-1 is MATCH_PARENT for both sides). The progress
        // indicator takes the theme's colorPrimary, and the resource id is the fallback colour.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 2131035448))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);

        // 2 is View.OVER_SCROLL_NEVER, which removes the overscroll glow.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((s, s1, s2, s3, l) -> onDownloadRequested(s, s1, s2, s3, l));
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> onLinkLongPress(v));

        // The launcher has to be registered here, during setup, because the activity result API
        // rejects registration after the activity is started. The click listener only captures it.
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onPicked(uri));

        binding.fab.setOnClickListener(v -> launchPicker(pickImage, v));
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // back() reports whether AgentWeb could step back in the page history. Only when it cannot
        // does the activity close.
        if (!mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    private void handleBack(View v) {
        finish();
    }

    /**
     * Uses 20dp on three sides and 20dp plus the bottom system inset on the bottom. For example,
     * at density 2 with a 48px inset, this gives 40px margins and 88px at the bottom. Returning
     * the insets unchanged leaves them for other views.
     */
    private WindowInsetsCompat layoutFab(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding viewUtils) {
        ViewGroup.LayoutParams layoutParams = binding.fab.getLayoutParams();
        ((CoordinatorLayout.LayoutParams) layoutParams)
                .setMargins(
                        (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20),
                        insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20)
                );
        return insets;
    }

    private static void launchPicker(ActivityResultLauncher<String> pickImage, View v) {
        pickImage.launch(stringDecrypt("", 99));
    }

    /**
     * Static forwarder to launchPicker.
     */
    static void invokeLaunchPicker(ActivityResultLauncher<String> pickImage, View v) {
        launchPicker(pickImage, v);
    }

    public static void onPicked(SearchPictureActivity activity, Uri uri) {
        activity.onPicked(uri);
    }

    /**
     * Called by the GetContent launcher. A cancelled pick (null uri) or a uri that StorageUtils
     * cannot turn into a path does nothing, and no loading dialog appears.
     */
    private void onPicked(Uri uri) {
        String path = uri == null ? null : StorageUtils.getPathFromUri(context, uri);
        if (path != null) {
            // Shown before the request starts. It is dismissed on both the success path and the
            // error path below, so no outcome leaves it on screen.
            com.core.vip.utils.CommonUtils.showLoadingDialog(context);

            HttpRequest request = new HttpRequest();
            request.type = stringDecrypt("", 99);

            String type = stringDecrypt("", 99);
            String fileName = new File(path).getName();
            File file = new File(path);
            HttpRequest.FilePart part = new HttpRequest.FilePart();
            part.key = type;
            part.fileName = fileName;
            part.file = file;
            request.files.add(part);

            // The response body is treated as a String and appended to a decoded URL prefix. The
            // resulting page is loaded into the same WebView.
            request.build().execute(new DecodingConverter(1) {
                @Override
                public void onSuccess(Object o) {
                    String data = (String) o;
                    com.core.vip.utils.CommonUtils.dismissLoadingDialog();
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    // The URL prefix is decoded with its own key, not via stringDecrypt
                    String prefix;
                    try {
                        char[] src = "".toCharArray();
                        byte[] bytes = new byte[78];
                        for (int i = 0; i < 78; i++) {
                            bytes[i] = (byte) ("".indexOf(src[i * 2]) << 4 | "".indexOf(src[i * 2 + 1]));
                        }
                        // bytes is updated in place, so each output byte is the previous output
                        // byte XOR the next input byte XOR 50. For example, inputs 0x10 and 0x20
                        // become 0x24, then 0x24^0x20^0x32 = 0x36.
                        byte last = (byte) (bytes[0] ^ 0x34);
                        bytes[0] = last;
                        for (int i = 1; i < 78; i++) {
                            last = (byte) (last ^ bytes[i] ^ 50);
                            bytes[i] = last;
                        }
                        prefix = new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If decoding fails, the response alone is loaded as the URL.
                        prefix = "";
                    }
                    webView.loadUrl(prefix + data);
                }

                @Override
                public void onError(Exception exception) {
                    com.core.vip.utils.CommonUtils.dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Types 5 and 8 are WebView's IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE. Returning true consumes
     * the press. Any other target returns false, so the WebView's default long-press handling
     * still runs.
     */
    private boolean onLinkLongPress(View v) {
        WebView.HitTestResult result = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
        if (result.getType() == 5 || result.getType() == 8) {
            String extra = result.getExtra();

            AlertDialog.Builder dialog = new MaterialAlertDialogBuilder(context)
                    .setNegativeButton(stringDecrypt("", 99), null)
                    .setPositiveButton(stringDecrypt("", 99), null);

            AlertDialog alertDialog = dialog.create();
            alertDialog.setTitle(stringDecrypt("", 99));
            alertDialog.setMessage(extra);
            // The button listeners are attached in onShow because AlertDialog creates its buttons
            // only when it is shown.
            alertDialog.setOnShowListener(dialogInterface -> setupLinkDialog(alertDialog, extra, dialogInterface));
            alertDialog.show();
            return true;
        }
        return false;
    }

    public static void onLinkDialogShown(SearchPictureActivity activity, AlertDialog alertDialog, String extra, DialogInterface dialogInterface) {
        activity.setupLinkDialog(alertDialog, extra, dialogInterface);
    }

    /**
     * The positive button starts confirmDownload and the negative button copies the address. Each
     * of these calls dismiss itself, because a listener set on the button replaces the dialog's
     * automatic dismissal.
     */
    private void setupLinkDialog(AlertDialog alertDialog, String extra, DialogInterface dialogInterface) {
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        negativeButton.setOnClickListener(v -> confirmDownload(alertDialog, extra, v));
        neutralButton.setOnClickListener(v -> copyUrlFromDialog(alertDialog, extra, v));
    }

    /**
     * Dismisses first, then puts the URL on the clipboard as plain text and confirms with a short
     * toast.
     */
    private void copyUrlFromDialog(AlertDialog dialog, String url, View v) {
        dialog.dismiss();
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 99)))
                .setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 99), url));
        Toast.makeText(context, stringDecrypt("", 99), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hooked to the WebView's download listener. Only the URL is used, and the disposition, MIME
     * type, encoding and length are ignored. The dialog shows the URL and offers a copy.
     */
    private void onDownloadRequested(String downloadUrl, String contentDisposition, String mimeType, String encoding, long contentLength) {
        String extra = downloadUrl;
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 99), null)
                .setNegativeButton(stringDecrypt("", 99), null)
                .create();
        alertDialog.setTitle(stringDecrypt("", 99));
        alertDialog.setMessage(extra);
        alertDialog.setOnShowListener(dialogInterface -> setupCopyDialog(alertDialog, extra, dialogInterface));
        alertDialog.show();
    }

    /**
     * The positive button gets a no-op listener, so pressing it neither acts nor closes the
     * dialog. The negative button copies the address and dismisses.
     */
    private void setupCopyDialog(AlertDialog alertDialog, String extra, DialogInterface dialogInterface) {
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(v -> ignoreClick(v));
        negativeButton.setOnClickListener(v -> copyUrl(alertDialog, extra, v));
    }

    private void openDownloads(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void confirmDownload(AlertDialog dialog, String url, View v) {
        dialog.dismiss();
        // The download starts from the callback that StorageUtils passes back, so it runs only if
        // StorageUtils invokes that callback.
        StorageUtils.requestPermission(this, activity -> startFileDownload(url, activity));
    }

    public static void startFileDownload(SearchPictureActivity activity, String url, Activity host) {
        activity.startFileDownload(url, host);
    }

    /**
     * Each download gets its own file name, built from the storage base directory, the folder
     * name, a decoded piece, the formatted current time and a decoded suffix. setExtendField keeps
     * the source URL with the task.
     */
    private void startFileDownload(String url, Activity activity) {
        Aria.download(context)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(url)
                .setFilePath(
                        StorageUtils.getBaseDir() + StorageUtils.Keys.folderName +
                                stringDecrypt("", 99) +
                                new SimpleDateFormat(stringDecrypt("", 99)).format(new Date()) +
                                stringDecrypt("", 99)
                ).create();

        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 99), Snackbar.LENGTH_LONG);
        // Anchoring to the button lifts the snackbar above it instead of covering it. Its action
        // opens DownActivity.
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 99), v -> openDownloads(v));
        snackbar.show();
    }

    /**
     * Same steps as copyUrlFromDialog, except the clipboard service is fetched from the activity
     * itself.
     */
    private void copyUrl(AlertDialog dialog, String url, View v) {
        dialog.dismiss();
        ((ClipboardManager) getSystemService(stringDecrypt("", 99)))
                .setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 99), url));
        Toast.makeText(context, stringDecrypt("", 99), Toast.LENGTH_SHORT).show();
    }

    public static void openDownloads(SearchPictureActivity activity, View v) {
        activity.openDownloads(v);
    }

    public static void onPictureDialogClick(SearchPictureActivity activity, AlertDialog dialog, String url, View v) {
        activity.confirmDownload(dialog, url, v);
    }

    public static void onCopyDialogShown(SearchPictureActivity activity, AlertDialog dialog, String extra, DialogInterface dialogInterface) {
        activity.setupCopyDialog(dialog, extra, dialogInterface);
    }

    /**
     * Static forwarder to copyUrl.
     */
    public static void lambda$onCreate$5(SearchPictureActivity activity, AlertDialog dialog, String url, View v) {
        activity.copyUrl(dialog, url, v);
    }

    // Replaces the default button handler, so the click leaves the dialog open
    private static void ignoreClick(View v) {
    }

    /**
     * Static forwarder to ignoreClick.
     */
    static void invokeIgnoreClick(View v) {
        ignoreClick(v);
    }
    /**
     * Reads the text two characters per byte, each character's position in the alphabet string
     * giving one half of the byte. Then it un-chains the bytes and decodes them with the named
     * charset. Any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String ciphertext, int key){
        try {
            int len = ciphertext.length();
            byte[] data = new byte[len / 2];
            char[] src = ciphertext.toCharArray();
            for (int i = 0; i < len / 2; i++) {
                data[i] = (byte) ("".indexOf(src[i * 2]) << 4 | "".indexOf(src[i * 2 + 1]));
            }
            // array and data are the same array, so array[i - 1] in the loop is the
            // already-decoded previous byte. This makes the decoding a running chain.
            byte[] array = data;
            String charsetName = "";
            byte b = (byte) key;
            byte b1 = 0x3f;
            byte b2 = array[0];
            byte b3 = 0x7a;
            byte mask = b2;
            // With key 99, each later byte is XORed with 99^0x3f = 0x5c. For example, inputs 0x10
            // and 0x20 give 0x10^0x7a = 0x6a, then 0x6a^0x20^0x5c = 0x16.
            data[0] = (byte) (mask ^ b3);
            for (int i = 1; i <array.length; i++) {
                data[i] = (byte) (array[i - 1] ^ array[i] ^  b^ b1);
            }
            // An odd-length input drops its last character, because the loop runs len / 2 times.
            return new String(data, charsetName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
