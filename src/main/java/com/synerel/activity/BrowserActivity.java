/*
 * Shows a web page or an image in an embedded AgentWeb view, inside a themed screen with a back
 * button and a slide-out switch panel. initActivity reads the intent extras, builds the web view
 * and installs a download listener. That listener either downloads at once or first offers a
 * dialog to download, open the link in another app, or copy it. Downloads go through downLoadFile,
 * which works inside a storage-permission callback, hands the URL to Aria and then opens
 * DownActivity. The appActivity flag set at the start of initActivity is read later by the title
 * callback and the download listener, so it must be set before either can fire.
 */
package com.synerel.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.arialyy.aria.core.Aria;
import com.media.vip.R;
import com.core.vip.utils.AppConfig;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.RoundedDialog;
import com.core.vip.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.SwitchListAdapter;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityBrowserBinding;
import com.misato.vip.service.db.ThemeHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    /**
     * Keys for intent extras read with getStringExtra. APP_ACTIVITY is different: it is the value
     * that initActivity compares against an extra.
     */
    public static final String WANG_ZHI = stringDecrypt("", 61);
    public static final String URL = stringDecrypt("", 61);
    public static final String APP_ACTIVITY = stringDecrypt("", 61);
    public static final String PATH_NAME = stringDecrypt("", 61);
    public static final String IMAGE = stringDecrypt("", 61);

    public AgentWeb mAgentWeb;
    /**
     * True when the launching intent carries the APP_ACTIVITY marker. It then replaces every
     * received page title with a fixed decoded one and makes downloads start without the choice
     * dialog.
     */
    private boolean appActivity = false;

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            // Starts from the page's own title, which is kept unless appActivity is set.
            String title = s;
            if (appActivity) {
                // 解码固定标题
                try {
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[12];
                    // Turns each pair of source characters into one byte: the first character's
                    // position in the alphabet string gives the high four bits and the second
                    // gives the low four. If the source holds fewer than 24 characters, reading
                    // chars throws and the catch leaves an empty title.
                    for (int i = 0; i < 12; i++) {
                        int index = i * 2;
                        int high = "".indexOf(chars[index]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
                    }
                    byte key = (byte) 46;
                    // Each byte after the first is XORed with the previously decoded byte and the
                    // key, so one wrong byte corrupts every byte after it.
                    byte last = (byte) (bytes[0] ^ 0x57);
                    bytes[0] = last;
                    for (int i = 1; i < 12; i++) {
                        last = (byte) (last ^ bytes[i] ^ key);
                        bytes[i] = last;
                    }
                    title = new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
                }
            }
            // The chosen title goes both to AgentWeb's chrome client and to the toolbar's own
            // TextView.
            super.onReceivedTitle(webView, title);
            binding.title.setText(title);
        }

    };

    @Override
    public String getPageName() {
        return stringDecrypt("", 61);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // commons-lang3 equals treats a missing extra as null and returns false instead of
        // throwing, so appActivity stays false.
        appActivity = org.apache.commons.lang3.StringUtils.equals(APP_ACTIVITY, getIntent().getStringExtra(stringDecrypt("", 61)));
        // The status-bar font and navigation icons are dark whenever uiMode is anything other than
        // exactly 33.
        ImmersionBar.with(this)
                .transparentBar() // 设置沉浸式
                .titleBarMarginTop(binding.appBarLayout) // 设置 Toolbar 顶边距
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.activityMain.setBackground(ThemeHelper.createBackground(context));
        binding.back.setOnClickListener(v -> onBackPressed());
        CommonUtils.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

        // If the page-address extra is absent, the image extra is loaded instead, and image mode
        // below switches on.
        String url = getIntent().getStringExtra(WANG_ZHI);
        String imageUrl = getIntent().getStringExtra(IMAGE);
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.color_1E85EE))//设置进度条颜色
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(url == null ? imageUrl : url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Image mode turns on pinch zoom without on-screen buttons and enables wide viewport and
        // overview mode. The initial scale of 1 is the smallest possible, so the page opens zoomed
        // out to its overview.
        if (imageUrl != null) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
        }
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url1, userAgent, contentDisposition, mimeType, contentLength) -> {
            // A file name passed in the intent wins. Otherwise the name is guessed from the URL,
            // Content-Disposition and MIME type, URL-decoded, then made safe by toFileName.
            String fileName = getIntent().getStringExtra(PATH_NAME);
            if (!StringUtils.isNotEmpty(fileName))
                fileName = toFileName(Uri.decode(URLUtil.guessFileName(url1, contentDisposition, mimeType)));
            if (appActivity) {
                downLoadFile(url1, fileName);
                return;
            }
            // The lambdas below capture the name, and fileName is reassigned above, so an
            // effectively final copy is needed.
            String finalFileName = fileName;
            RoundedDialog alertDialog = new RoundedDialog(this);
            String dialogTitle = stringDecrypt("", 61);
            TextView alertTitle = alertDialog.binding.alertTitle;
            if (alertTitle != null) {
                alertTitle.setVisibility(View.VISIBLE);
                alertTitle.setText(dialogTitle);
            }
            // Positive downloads, negative hands the URL to another app through an intent, and
            // neutral copies the link to the clipboard. Each button dismisses the dialog first.
            alertDialog.setPositiveButton(null, (Consumer<AlertDialog>) dialog -> {
                dialog.dismiss();
                downLoadFile(url1, finalFileName);
            });
            alertDialog.setNegativeButton(null, (Consumer<AlertDialog>) dialog -> {
                dialog.dismiss();
                // If parsing or launching fails, for example when no app handles the intent, the
                // exception is printed and the user stays on this screen.
                try {
                    Uri uri = Uri.parse(url1);
                    Intent intent = new Intent();
                    intent.setAction(stringDecrypt("", 61));
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            alertDialog.setNeutralButton(null, (Consumer<AlertDialog>) dialog -> {
                dialog.dismiss();
                ClipboardManager manager = (ClipboardManager) context.getSystemService(stringDecrypt("", 61));
                manager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 61), url1));
                Toast.makeText(context, stringDecrypt("", 61), Toast.LENGTH_SHORT).show();
            });
            alertDialog.fillSections();

            Dialog alert = alertDialog.dialog;
            alert.show();
            // On API 30 and up the dialog is sized to 80% of the window width. Integer maths
            // multiplies first, so a 1080-pixel window gives 864. Older versions keep the dialog's
            // default width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
                int width = bounds.width() * 8 / 10;
                alert.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        final String[] videoItemTitle = new String[]{stringDecrypt("", 61), stringDecrypt("", 61), stringDecrypt("", 61)};
        // Three menu entries, each a HashMap holding a title under one key and an empty icon
        // string under another.
        String[] videoItemIcon = new String[]{"", "", ""};
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 61), videoItemTitle[i]);
            map.put(stringDecrypt("", 61), videoItemIcon[i]);
            items.add(map);
        }
        SwitchListAdapter switchAdapter = new SwitchListAdapter(items);
        // Choosing any entry closes the panel the same way a tap on the overlay does.
        switchAdapter.setOnItemClickListener((view, map, position) -> {
            binding.switchLayout.setVisibility(View.INVISIBLE);
            CoordinatorLayout root = binding.getRoot();
            CommonUtils.transitionToView(root, binding.switchCard, binding.iconCard);
            videoItemTitle[0].equals(map.get(stringDecrypt("", 61)));
            videoItemTitle[1].equals(map.get(stringDecrypt("", 61)));
        });
        binding.switchRv.setAdapter(switchAdapter);
        binding.switchLayout.setOnClickListener(v -> {
            binding.switchLayout.setVisibility(View.INVISIBLE);
            CoordinatorLayout root = binding.getRoot();
            CommonUtils.transitionToView(root, binding.switchCard, binding.iconCard);
        });
        binding.iconCard.setOnClickListener(v -> {
            // Tapping the icon card shows the overlay and animates from the icon card to the
            // switch card. The overlay listener above reverses this.
            binding.switchLayout.setVisibility(View.VISIBLE);
            CoordinatorLayout root = binding.getRoot();
            CommonUtils.transitionToView(root, binding.iconCard, binding.switchCard);
        });
        initData();
    }

    /**
     * Static helper with the same effect as the icon-card listener, acting on the given activity's
     * binding.
     */
    public static void showSwitchLayout(BrowserActivity activity, View v) {
        activity.binding.switchLayout.setVisibility(View.VISIBLE);
        CommonUtils.transitionToView(activity.binding.getRoot(), activity.binding.iconCard, activity.binding.switchCard);
    }

    /**
     * Static counterpart that hides the panel, matching the overlay listener.
     */
    public static void hideSwitchLayout(BrowserActivity activity, View v) {
        activity.binding.switchLayout.setVisibility(View.INVISIBLE);
        CommonUtils.transitionToView(activity.binding.getRoot(), activity.binding.switchCard, activity.binding.iconCard);
    }

    private static String toFileName(String name) {
        // Slashes of both kinds become underscores so the name cannot step into another folder.
        // For example "a/b\c" becomes "a_b_c". A name that is exactly "." or ".." becomes "_" or
        // "__". Longer dot names such as "..." are left as they are.
        String result = name.replace('/', '_').replace('\\', '_');
        if (result.equals(".") || result.equals("..")) {
            result = result.replace('.', '_');
        }
        return result;
    }

    private void downLoadFile(String url, String fileName) {
        // All work happens inside the callback given to requestPermission, so nothing is
        // downloaded or opened until that callback runs.
        StorageUtils.requestPermission(this, activity -> {
            // Aria refuses a path whose folder doesn't exist
            AppConfig.createDir(StorageUtils.getBaseDir() + StorageUtils.Keys.downloadDir);
            Aria.download(context)
                    .load(url)    //读取下载地址
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(getIntent().getStringExtra(IMAGE)) //设置扩展字段
                    .setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.downloadDir + AppConfig.Keys.SEPARATOR + stringDecrypt("", 61) + fileName)
                    .create();   //启动下载
            // Opens the download screen right after the task is created, without waiting for it to
            // finish.
            startActivity(new Intent(context, DownActivity.class));
        });
    }

    // 解密字符串
    public static void openExternalUri(BrowserActivity activity, String url1, AlertDialog dialog) {
        // Same steps as the dialog's negative button, available as a static call that takes the
        // activity and dialog explicitly.
        dialog.dismiss();
        try {
            Uri uri = Uri.parse(url1);
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 61));
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String stringDecrypt(String s, int key) {
        try {
            // Each byte takes two characters, so integer division means a trailing odd character
            // is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                // A character missing from the alphabet makes indexOf return -1. When that happens
                // to the second character, OR with -1 gives -1, so the byte becomes 0xFF no matter
                // what the first character was.
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // The mask comes from key, so the same input decodes differently under a different
            // key. Decoding then chains as in the title decoder, each byte folded with the one
            // before it.
            byte mask = (byte) (key ^ 0x56);
            byte last = (byte) (bytes[0] ^ 0x33);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ mask);
                bytes[i] = last;
            }
            // Any failure is printed and turns into an empty result rather than an exception for
            // the caller, including an out-of-range read or an unknown charset name.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void initData() {
    }

}
