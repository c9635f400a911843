/*
 * Plays videos whose addresses come from a selectable source endpoint, and keeps a shared queue of
 * prefetched addresses. initActivity calls initBase, which loads the endpoint list, picks the
 * first entry and fills the queue through resetNextList with ten asynchronous requests. getVideo
 * then plays either a direct request's result or the next queued address, and refills the queue
 * once its cursor reaches the end. Responses arrive on OkHttp threads, so playback is posted to
 * the UI thread through refreshVideo. The drawer menu toggles auto-advance on completion, switches
 * endpoints (clearing and refilling the queue) and opens another screen; the bottom buttons fetch
 * the next video, download the current address or open that screen.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.ActivityRouter;
import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.media.vip.annotation.Inverse;
import com.misato.vip.databinding.ActivityRandomBeautiesBinding;
import com.misato.vip.service.db.ConfigDbCache;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.HttpClientHolder;
import com.core.vip.utils.StringUtils;


import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse("")
@AndroidEntryPoint
public class RandomBeautiesActivity extends InjectableActivity2<ActivityRandomBeautiesBinding> {
    /**
     * Injected by Hilt; startBeauties uses it to open the other screen.
     */
    @Inject
    ActivityRouter inverseAspect;
    /**
     * Set once when the class loads, through stringDecrypt with key index 13.
     */
    public final static String CACHE_KEY;
    static {
        CACHE_KEY = stringDecrypt("", 13);
    }
    /**
     * Static, so every instance shares it. It is synchronized because getOutPath callbacks append
     * from network threads while the UI thread reads and clears it.
     */
    private final static List<String> NEXT_URL_LIST = Collections.synchronizedList(new ArrayList<>());
    /**
     * Endpoint entries, each a map read through the name and url keys of ParamKey; initBase
     * rebuilds it.
     */
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    /**
     * Position of the selected entry in BASE_URL, and the item the selector dialog shows as
     * checked.
     */
    private int urlIndex = 0;
    /**
     * Auto-advance flag: while true, a playback state of 5 triggers getVideo. It is stored through
     * ConfigDbCache as text.
     */
    boolean refreshAuth = false;

    private String baseUrl;

    /**
     * Last address handed to playback; onDownloadStart downloads from it.
     */
    private String url;
    /**
     * One-based cursor into NEXT_URL_LIST, advanced by sumCurrentIndex; 0 means no queued address
     * has been used yet.
     */
    private int currentIndex = 0;


    /**
     * 获取视频地址
     */
    private void getOutPath(boolean playFlag) {
        // 创建OkHttpClient
        OkHttpClient client = HttpClientHolder.getInstance(new OkHttpClient()).client;
        // 创建Request对象
        final Request request = new Request.Builder().url(this.baseUrl).addHeader(stringDecrypt("", 13), stringDecrypt("", 13)).addHeader(stringDecrypt("", 13), WebSettings.getDefaultUserAgent(this)).build();
        // 发起请求
        client.newCall(request).enqueue(new Callback() {
            // A failed request only logs and hides the loading dialog, so a prefetch failure
            // leaves the queue with fewer than ten entries.
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                CommonUtils.dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Default result is the request URL itself, kept when the body cannot be read as a
                // JSON object.
                String result = response.request().url().toString();
                try {
                    // 将JSON字符串解析为HashMap对象
                    HashMap<String, Object> map = new Gson().fromJson(new String(response.body().bytes()), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Two top-level fields are read. If the first one is an object, it is
                    // serialized again and parsed as a map, and its inner field replaces it.
                    Object nvl = map.get(decode(""));
                    Object fallback = map.get(decode(""));
                    if (nvl != null) {
                        // When the first field is a plain string, parsing it as a map throws and
                        // is ignored, so the string itself is kept.
                        try {
                            map = new Gson().fromJson(new Gson().toJson(nvl), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            nvl = map.get(decode(""));
                        } catch (Exception ignored) {

                        }
                    }
                    result = String.valueOf(StringUtils.nvl(nvl, fallback));
                } catch (JsonSyntaxException | NullPointerException e) {
                    // On malformed JSON or a null body or map, result still holds the request URL.
                    e.printStackTrace();
                }
                result = StringUtils.trim(result);
                // true plays at once and records the address; false only appends to the queue, so
                // queue order follows the order responses arrive, not the order requests were
                // sent.
                if (playFlag) {
                    url = result;
                    refreshVideo(result);
                } else {
                    NEXT_URL_LIST.add(result);
                }
            }

            // 解码混淆字符串
            public static String decode(String encodedString) {
                try {
                    // Two input characters make one byte, taken from each character's position in
                    // the lookup string as high and low nibble; a trailing odd character is
                    // dropped.
                    int len = encodedString.length() / 2;
                    byte[] decodedBytes = new byte[len];

                    char[] chars = encodedString.toCharArray();
                    for (int i = 0; i < len; i++) {
                        final int index = i * 2;
                        int high = "".indexOf(chars[index]) << 4;
                        int low = "".indexOf(chars[index + 1]);
                        decodedBytes[i] = (byte) (high | low);
                    }

                    // Chained XOR: byte 0 is XORed with a fixed mask, then each later byte is
                    // XORed with the previous decoded byte and the key.
                    byte key = (byte) 74;
                    decodedBytes[0] ^= 0x38;

                    for (int i = 1; i < len; i++) {
                        decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
                    }

                    return new String(decodedBytes, "");
                } catch (Exception e) {
                    // Any exception, for example byte 0 missing when the input has fewer than two
                    // characters, is logged and gives an empty string.
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    private void getVideo() {
        // The cursor is advanced before the checks below, so a call that returns early still moves
        // it.
        final int sumCurrentIndex = this.sumCurrentIndex();
        if (StringUtils.isEmpty(this.baseUrl)) {
            Toast.makeText(context, stringDecrypt("", 13), Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.dismissLoadingDialog();
        // With a VPN interface present nothing plays; the loading dialog has already been
        // dismissed.
        if (CommonUtils.hasVpnInterface()) {
            return;
        }
        // The current player is released before a new address is set.
        binding.videoview.release();
        if (NEXT_URL_LIST.isEmpty()) {
            currentIndex = 0;
            getOutPath(true);
        } else {
            // Example: ten queued addresses and cursor 0 give index 1 and play element 0; the
            // tenth call gives 10 and plays element 9.
            final String url = NEXT_URL_LIST.get(sumCurrentIndex - 1);
            this.url = url;
            refreshVideo(url);
            // The refill is asynchronous, so a call soon after may find the queue still empty and
            // take the direct-request branch.
            if (sumCurrentIndex == NEXT_URL_LIST.size()) {
                resetNextList();
            }
        }
    }


    /**
     * Configures the window, toolbar, drawer and player, then starts the first fetch and wires the
     * buttons and listeners.
     */
    @Override
    @SuppressLint({"ResourceAsColor", "SimpleDateFormat", "RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                // 适配状态栏颜色
                .transparentBar()
                // 标题栏适配
                .titleBar(binding.toolbar)
                .statusBarDarkFont(this.getResources().getConfiguration().uiMode != 0x21)
                .init();
        // Must run before getVideo, because it sets baseUrl and starts the prefetch.
        initBase();
        binding.toolbar.setTitle(stringDecrypt("", 13));
        binding.toolbar.setSubtitle(stringDecrypt("", 13));
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        final String KEY_REFRESH = stringDecrypt("", 13);
        // parseBoolean gives false for null or for any text other than "true", so auto-advance
        // starts off unless stored.
        refreshAuth = Boolean.parseBoolean((String) ConfigDbCache.get(stringDecrypt("", 13), KEY_REFRESH));
        ((MaterialSwitch) binding.drawerRoot.getMenu().findItem(R.id.auto_play).getActionView().findViewById(R.id.auto_play_switch)).setChecked(refreshAuth);
        CommonUtils.setBackgroundWithElevation(context, binding.bottom,
                MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034872), 3);
        CommonUtils.applyWindowInsetsPadding(this.binding.bottom, 10);
        // ExoPlayer backend with a standard controller; the control components are added before
        // the controller is attached to the view.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        BaseVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new LiveControlView(this));
        binding.videoview.setVideoController(controller);
        // The dialog is closed by getVideo after the base URL check, or by a failed request.
        CommonUtils.showLoadingDialog(context);
        getVideo();
        binding.button1.setOnClickListener(v -> onPlayClick(v));
        binding.button2.setOnClickListener(v -> onStorageClick(v));
        binding.drawerRoot.setNavigationItemSelectedListener(item -> onMenuItemSelected(item));
        binding.button3.setOnClickListener(v -> onBeautiesClick(v));
        binding.videoview.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Only state value 5 leads to the next video, and only while refreshAuth is set.
                if (refreshAuth && 5 == playState) {
                    getVideo();
                }
            }
        });
    }

    /**
     * Static forwarder to onPlayClick for callers that hold an activity reference.
     */
    public static void onButtonClick(RandomBeautiesActivity activity, View v) {
        activity.onPlayClick(v);
    }

    private void onPlayClick(View v) {
        CommonUtils.showLoadingDialog(context);
        getVideo();
    }

    private void onDownloadClick(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void onDownloadStart(Activity activity) {
        // The target file name joins the base and download directories, a fixed part, the current
        // time formatted by SimpleDateFormat and a suffix, so downloads started at different times
        // get different names.
        Aria.download(context).load(StringUtils.trim(this.url)).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 13)).setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.downloadDir + stringDecrypt("", 13) + new SimpleDateFormat(stringDecrypt("", 13)).format(new Date()) + stringDecrypt("", 13)).create();
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 13), Snackbar.LENGTH_LONG);
        // The snackbar action opens DownActivity.
        snackbar.setAnchorView(binding.bottom).setAction(stringDecrypt("", 13), v -> onDownloadClick(v)).show();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onStorageClick(View v) {
        // onDownloadStart is passed as the callback of the permission request.
        StorageUtils.requestPermission(this, activity -> onDownloadStart(activity));
    }

    public static void lambda$setupClickListeners$2(RandomBeautiesActivity activity, View v) {
        activity.onStorageClick(v);
    }

    private void urlConfirmDialog(DialogInterface dialog, AlertDialog alertDialog, ArrayList<Map<String, Object>> data, View v) {
        // The checked row is read from the dialog's list; its position indexes data directly,
        // because the names were built in the same order.
        final int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        alertDialog.dismiss();
        // Choosing the already-active entry only closes the dialog. Otherwise the queue is cleared
        // and refilled, and getVideo runs at once, so unless a prefetch response has already
        // arrived it makes a direct request.
        if (urlIndex != position) {
            urlIndex = position;
            this.baseUrl = StringUtils.nvl(data.get(position).get(ParamKey.UrlKeys.key), "").toString();
            resetNextList();
            getVideo();
        }
    }

    private void showConfirmDialog(DialogInterface dialog, AlertDialog alertDialog, ArrayList<Map<String, Object>> data) {
        // Replacing the positive button's listener after show means the click runs
        // urlConfirmDialog instead of the listener passed to the builder.
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v1 -> urlConfirmDialog(dialog, alertDialog, data, v1));
    }

    /**
     * Every branch returns false.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // 自动刷新
        if (R.id.auto_play == itemId) {
            // Toggled, written through ConfigDbCache and mirrored on the switch in the menu item's
            // action view.
            refreshAuth = !refreshAuth;
            final String KEY_REFRESH = stringDecrypt("", 13);
            ConfigDbCache.put(Boolean.toString(refreshAuth), KEY_REFRESH);
            ((MaterialSwitch) Objects.requireNonNull(item.getActionView()).findViewById(R.id.auto_play_switch)).setChecked(refreshAuth);
            return false;
        }
        if (R.id.selector_urls == itemId) {
            ArrayList<Map<String, Object>> data = this.BASE_URL;
            // Names keep BASE_URL's order, so urlIndex and the checked position refer to the same
            // entry.
            String[] names = data.stream().map(item1 -> extractName(item1)).collect(Collectors.toList()).toArray(new String[0]);
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setTitle(stringDecrypt("", 13)).setCancelable(false).setPositiveButton(stringDecrypt("", 13), null).setNegativeButton(stringDecrypt("", 13), null).setSingleChoiceItems(names, urlIndex, null).create();
            alertDialog.setOnShowListener(dialog -> showConfirmDialog(dialog, alertDialog, data));
            alertDialog.show();
            return false;
        }
        // 跳转
        if (R.id.beauty_pic == itemId) {
            startBeauties();
        }
        return false;
    }

    public static boolean handleNavigation(RandomBeautiesActivity activity, MenuItem item) {
        return activity.onMenuItemSelected(item);
    }

    public static void lambda$showListDialog$5(DialogInterface dialog, AlertDialog alertDialog, RandomBeautiesActivity activity, ArrayList data) {
        activity.showConfirmDialog(dialog, alertDialog, data);
    }

    public static void onConfirmClick(RandomBeautiesActivity activity, DialogInterface dialog, AlertDialog alertDialog, ArrayList data, View v) {
        activity.urlConfirmDialog(dialog, alertDialog, data, v);
    }

    public static void handleActivity(RandomBeautiesActivity activity, Activity target) {
        activity.onDownloadStart(target);
    }

    public static void onRandomClick(RandomBeautiesActivity activity, View v) {
        activity.onDownloadClick(v);
    }

    public static void lambda$saveUrl$4(RandomBeautiesActivity activity, String url) {
        activity.playUrl(url);
    }

    private static String extractName(Map<String, Object> map) {
        // Gets the entry's label through StringUtils.nvl with an empty default.
        return StringUtils.nvl(map.get(ParamKey.NameKeys.key), "").toString();
    }

    private void onBeautiesClick(View v) {
        startBeauties();
    }

    private void playUrl(String url) {
        binding.videoview.setUrl(StringUtils.trim(url));
        binding.videoview.start();
    }

    /**
     * Callers include OkHttp callback threads, so the player is driven from the main thread.
     */
    private void refreshVideo(String url) {
        runOnUiThread(() -> playUrl(url));
    }

    private void resetNextList() {
        // Clears the queue and cursor, then fires ten independent requests, each of which appends
        // on success.
        NEXT_URL_LIST.clear();
        this.currentIndex = 0;
        for (int i = 0; i < 10; i++) {
            getOutPath(false);
        }
        // Printed straight after enqueuing, before the asynchronous responses have been added.
        System.out.println(new Gson().toJson(NEXT_URL_LIST));
    }

    private void startBeauties() {
        inverseAspect.open(context, stringDecrypt("", 13));
    }

    private void initBase() {
        BASE_URL.clear();
        try {
            Object baseUrl = SettingsStore.get(ParamKey.BASE_URLS.key);
            // The stored value is turned to JSON and back to get a list of maps. If it is null,
            // the parse gives null and addAll throws, which leads to the fallback.
            ArrayList<HashMap<String, Object>> map = new Gson().fromJson(new Gson().toJson(baseUrl), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            BASE_URL.addAll(map);
        } catch (Exception e) {
            // Any failure to load the list puts a single built-in entry in its place.
            HashMap<String, Object> map = new HashMap<>();
            map.put(ParamKey.NameKeys.key, stringDecrypt("", 13));
            map.put(ParamKey.UrlKeys.key, stringDecrypt("", 13));
            BASE_URL.add(map);
        }
        if (!BASE_URL.isEmpty()) {
            // The first entry becomes the active endpoint, matching urlIndex 0.
            this.baseUrl = StringUtils.nvl(BASE_URL.get(0).get(ParamKey.UrlKeys.key), "").toString();
        }
        resetNextList();
    }

    // 解码混淆字符串
    public static String stringDecrypt(String string, int defaultKeyIndex) {
        try {
            int len = string.length() / 2;
            byte[] decodedBytes = new byte[len];

            char[] chars = string.toCharArray();
            for (int i = 0; i < len; i++) {
                final int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                int low = "".indexOf(chars[index + 1]);
                decodedBytes[i] = (byte) (high | low);
            }

            byte key = (byte) (defaultKeyIndex ^ 0x6a);
            decodedBytes[0] ^= 0x73;

            for (int i = 1; i < len; i++) {
                decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
            }

            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        // Outside fullscreen, Back closes the screen; in fullscreen it only leaves fullscreen and
        // forces portrait.
        if (!binding.videoview.isFullScreen()) {
            super.onBackPressed();
            supportFinishAfterTransition();
        } else {
            final Activity scanForActivity = PlayerUtils.scanForActivity(context);
            // isFullScreen is checked again here, together with a non-null activity from the
            // context.
            if (scanForActivity != null && binding.videoview.isFullScreen()) {
                scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.beauty, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player after the superclass has been destroyed.
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar menu icon toggles the end drawer; opening it also sets that drawer's lock
        // mode to 0.
        if (item.getItemId() == R.id.nav_icon_menu) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END);
            } else {
                binding.drawerLayout.openDrawer(Gravity.END);
                binding.drawerLayout.setDrawerLockMode(0, Gravity.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the screen is not in the foreground; onResume resumes it.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    private int sumCurrentIndex() {
        // An empty queue returns 0 and leaves the cursor as it is, which getVideo treats as a
        // reason to fetch directly.
        if (NEXT_URL_LIST.isEmpty()) {
            return 0;
        }
        // Pre-increment clamped to the queue size. With size 10, cursor 9 becomes 10, and 10 stays
        // 10, so the last address plays again if no refill has happened.
        currentIndex = Math.min(++currentIndex, NEXT_URL_LIST.size());
        return currentIndex;
    }


}
