/*
 * Takes a pasted short-video link and sends it to one of the API entries stored in SettingsStore;
 * ShortVideoActivity$1 or $5 handles the reply. initActivity loads the entries and takes api from
 * entry 0. The settings menu changes api and position together. The fab reads the entry at
 * position to build the request mode, headers and params for getVideoUrl. The video view is
 * paused, resumed and released with the activity, and back leaves full screen before closing.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import com.media.vip.http.HttpRequest;
import com.media.vip.http.PostRequest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityShortVideo1Binding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.PayloadEncoder;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;

import xyz.doikki.videocontroller.StandardVideoController;



import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse({"", "短视频去水印"})
public class ShortVideoActivity extends BaseActivity<ActivityShortVideo1Binding> {
    // Uses the same pair decoding as the callback classes, but the key comes from code: 82 gives
    // 0x52 ^ 0x2e = 0x7C. The first byte is XORed with a fixed character, and each later byte with
    // the key and the decoded byte before it. Errors yield an empty string.
    public static String stringDecrypt(String encrypted, int code) {
        try {
            byte[] results = new byte[encrypted.length() / 2];
            char[] chars = encrypted.toCharArray();
            for (int i = 0; i < results.length; i++) {
                int firstIndex = "".indexOf(chars[i * 2]) << 4;
                int secondIndex = "".indexOf(chars[i * 2 + 1]);
                results[i] = (byte) (firstIndex | secondIndex);
            }
            byte key = (byte) (code ^ 0x2e);
            results[0] = (byte) (results[0] ^ 's');
            for (int i = 1; i < results.length; i++) {
                results[i] = (byte) (results[i] ^ results[i - 1] ^ key);
            }
            return new String(results, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    // Stored API entries, each a map read through ParamKey keys; replaced in initActivity.
    private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    // Base URL of the chosen entry; stays null if no entries exist.
    private String api;
    // Index into dataList of the chosen entry; the settings dialog keeps it in step with api, and
    // it is the dialog's preselected row.
    private int position = 0;
    private StandardVideoController controller;

    // Serialises whatever SettingsStore holds under the key and parses it back, so it comes out as
    // a list of string-keyed maps; the $4 token gives Gson the generic type.
    private ArrayList<HashMap<String, Object>> getDataList(ParamKey keys) {
        return new Gson().fromJson(
                new Gson().toJson(SettingsStore.get(keys.key)),
                new ShortVideoActivity$4().getType());
    }

    // videoBody picks the request kind. One branch sends an HttpRequest to apiUrl with the matched
    // part of videoUrl appended; the other sends a PostRequest to apiUrl alone. Both carry the
    // given headers and params. The player is released and the loading dialog shown before
    // sending, and the callbacks dismiss the dialog.
    private void getVideoUrl(String apiUrl, String videoBody, HashMap<String, String> videoHeaders, HashMap<String, String> videoParams, String videoUrl) {
        // When a VPN interface is reported, nothing is sent and no message is shown.
        if (!CommonUtils.hasVpnInterface()) {
            binding.videoview.release();
            CommonUtils.showLoadingDialog(context);
            if (videoBody.equals(stringDecrypt("", 82))) {
                HttpRequest request = new HttpRequest();
                request.params = videoParams;
                request.headers = videoHeaders;
                // findMatch pulls the link out of the raw input, so only that part is appended to
                // the base URL.
                request.url = apiUrl + PayloadEncoder.findMatch(videoUrl);
                request.send().setCallback(new ShortVideoActivity$5(this));
            }
            if (videoBody.equals(stringDecrypt("", 82))) {
                PostRequest request = new PostRequest();
                request.params = videoParams;
                request.headers = videoHeaders;
                request.url = apiUrl;
                // Replies here go to ShortVideoActivity$1; the branch above uses $5, which handles
                // replies the same way apart from its own decoded strings.
                request.send().setCallback(new ShortVideoActivity$1(this));
            }
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 82);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // Has to run before api is read from entry 0 below.
        dataList = getDataList(ParamKey.ApiKeys);
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 82));
        binding.ctl.setSubtitle(stringDecrypt("", 82));
        binding.toolbar.setNavigationOnClickListener(e -> {
            onBackPressed();
        });
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Keeps the fab 20 dp from the sides and top and lifts it 20 dp above the bottom system
        // inset; this matches onInsetsApplied.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (v, insets, initialState) -> {
            ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
            return insets;
        });
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);
        // With an empty list, api stays null and only the trace is printed.
        try {
            api = String.valueOf(dataList.get(0).get(ParamKey.UrlKeys.key));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(f -> {
            // An empty field shows an error on the layout instead of sending; typing clears it
            // again through the watcher.
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                // The entry at position supplies the request mode and a headers JSON string. In
                // its params JSON, a placeholder is replaced by the link found in the input before
                // parsing, so the link travels inside the params and is also passed raw.
                getVideoUrl(api, String.valueOf(dataList.get(position).get(ParamKey.VideoUrlKeys.key)), new Gson().fromJson(String.valueOf(dataList.get(position).get(ParamKey.HeadersKeys.key)), new ShortVideoActivity$2().getType()), new Gson().fromJson(String.valueOf(dataList.get(position).get(ParamKey.ParamsKeys.key)).replace(stringDecrypt("", 82), PayloadEncoder.findMatch(String.valueOf(binding.textInputEditText.getText()))), new ShortVideoActivity$3().getType()), String.valueOf(binding.textInputEditText.getText()));
            } else {
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 82));
            }
        });
        binding.textInputLayout.setEndIconOnClickListener(v -> {
            // The end icon fills the field from the clipboard.
            binding.textInputEditText.setText(CommonUtils.getClipboardText(context));
        });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // In full screen, back only forces portrait and leaves full screen; otherwise the activity
        // closes with its exit transition.
        if (!binding.videoview.isFullScreen()) {
            super.onBackPressed();
            supportFinishAfterTransition();
        } else {
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null) {
                if (binding.videoview.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    binding.videoview.stopFullScreen();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Item id 0 is the settings entry that onOptionsItemSelected handles.
        menu.add(0, 0, 0, stringDecrypt("", 82)).setIcon(R.drawable.settings_24px).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == 0) {
            // One label per entry, taken from its name field, in dataList order, so list rows
            // match dataList indexes.
            String[] array = new String[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                array[i] = String.valueOf(dataList.get(i).get(ParamKey.NameKeys.key));
            }
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 82),
                    (dialogInterface, i) -> {
                        // Reads the row checked in the single-choice list; with no row checked
                        // nothing changes. For example, picking row 2 sets api from dataList[2]
                        // and position to 2, which the next fab click and the next dialog's
                        // preselection then use.
                        final int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                        if (checkedItemPosition != AdapterView.INVALID_POSITION) {
                            api = String.valueOf(dataList.get(checkedItemPosition).get(ParamKey.UrlKeys.key));
                            position = checkedItemPosition;
                            android.widget.Toast.makeText(this, stringDecrypt("", 82), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }).setNegativeButton(stringDecrypt("", 82), null).setSingleChoiceItems(array, position, null).create();
            dialog.setTitle(stringDecrypt("", 82));
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity: it pauses here, resumes in onResume and is released in
        // onDestroy.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    public static void onBackClick(ShortVideoActivity activity, android.view.View view) {
        activity.onBackPressed();
    }

    // Static form of the fab inset lambda. With a 48 px bottom inset and 20 dp = 40 px, the
    // margins become 40, 40, 40 and 88 px.
    public static androidx.core.view.WindowInsetsCompat onInsetsApplied(ShortVideoActivity activity, android.view.View v, androidx.core.view.WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) {
        ((CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(activity.context, 20), (int) ViewUtils.dpToPx(activity.context, 20), (int) ViewUtils.dpToPx(activity.context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(activity.context, 20));
        return insets;
    }
}
