package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityVideoParseBrowserBinding;
import com.core.vip.utils.CommonUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.media.vip.parse.ParseExecutor;
import com.media.vip.parse.VideoParser;

public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

    private AgentWeb mAgentWeb;

    private ArrayList<HashMap<String, Object>> movies_api;

    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolbar.setTitle(title);
            binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
        }
    };

    @Override
    public String getPageName() {
        return stringDecrypt("", 94);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        movies_api = new Gson().fromJson(new Gson().toJson(SettingsStore.get(ParamKey.MOVIES_API.key)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        binding.toolbar.setTitle(R.string.parse);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        CommonUtils.applyWindowInsetsPadding(binding.web, 0);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(context, R.color.colorPrimary))
                .setWebView(new AgentWebView(context))
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(stringDecrypt("", 94)));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        binding.tipHide.setOnClickListener(this::onTipCloseClicked);
    }

    @Override
    public void onDestroy() {
        // The shared parser holds the screen it was made for, so it goes with it.
        VideoParser.instance = null;
        super.onDestroy();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, stringDecrypt("", 94)).setIcon(R.drawable.baseline_refresh_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, stringDecrypt("", 94)).setIcon(R.drawable.baseline_video_camera_back_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (itemId == 1) {
            String[] names = new String[movies_api.size()];
            for (int i = 0; i < movies_api.size(); i++)
                names[i] = String.valueOf(movies_api.get(i).get(stringDecrypt("", 94)));
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 94), (dialog1, which) -> {
                        int index = ((AlertDialog) dialog1).getListView().getCheckedItemPosition();
                        if (index != -1) {
                            getVideoUrl(String.valueOf(movies_api.get(index).get(stringDecrypt("", 94))));
                        }
                    })
                    .setNegativeButton(stringDecrypt("", 94), null)
                    .setSingleChoiceItems(names, 0, null)
                    .create();
            dialog.setTitle(stringDecrypt("", 94));
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onTipCloseClicked(View view) {
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.tipLayout.setVisibility(View.GONE);
    }

    private void getVideoUrl(String api){
        CommonUtils.showLoadingDialog(context);
        Toast.makeText(context, stringDecrypt("", 94), Toast.LENGTH_SHORT).show();
        // The parser is shared and created on first use
        Activity activity = (Activity) context;
        if (VideoParser.instance == null) {
            VideoParser.instance = new VideoParser(activity);
        }
        VideoParser helper = VideoParser.instance;
        helper.timeout = 15_000L;
        VideoParser.userAgent = WebSettings.getDefaultUserAgent(context);
        helper.callback = new VideoParseBrowserActivity$2(this);
        helper.executor = new ParseExecutor();
        helper.request = androidx.activity.result.StringBuilderFactory.startWith(api).append(mAgentWeb.getWebCreator().getWebView().getUrl()).toString();
        helper.execute();
    }

    // Decodes an obfuscated hex string
    public static String stringDecrypt(String string, int key) {
        try {
            int len = string.length() / 2;
            char[] hex = string.toCharArray();
            byte[] decrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                decrypted[i] = (byte) (("".indexOf(hex[i * 2]) << 4) | ("".indexOf(hex[i * 2 + 1])));
            }
            byte seed = (byte) (key ^ 'a');
            decrypted[0] ^= 'X';
            for (int i = 1; i < len; i++) {
                decrypted[i] ^= decrypted[i - 1] ^ seed;
            }
            return new String(decrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
