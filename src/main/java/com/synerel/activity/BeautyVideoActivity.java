/*
 * Plays an endless vertical feed of videos, one page per screen, with a single shared VideoView.
 * initBase loads the list of named sources from SettingsStore and seeds listmap with ten entries
 * that all hold the first source's URL. When a page is selected, startPlay requests that entry's
 * URL with OkHttp, pulls a media address out of the JSON reply and posts a VideoPlayRunnable to
 * the UI thread. Reaching the bottom appends ten more entries for currentUrl. The source dialog
 * switches currentUrl and cuts queued entries that lie far enough ahead. The static accessors let
 * helper classes read and change the private state: listmap, mCurPos, currentUrl and urlIndex.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.SettingsStore;
import com.media.vip.adapter.BeautyVideoAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityXjVideoBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.HttpClientHolder;
import com.core.vip.utils.StringUtils;
import com.media.vip.widget.OnViewPagerListener;
import com.media.vip.widget.RenderViewFactory;
import com.media.vip.widget.VideoController;
import com.media.vip.widget.ViewPagerLayoutManager;


import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

@Inverse({"", ""})
public class BeautyVideoActivity extends BaseActivity<ActivityXjVideoBinding> {

    // Each source is a map holding a name and a URL; initBase fills the list and showUrlDialog
    // lists it in this order.
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    private BeautyVideoAdapter adapter;
    // The adapter receives this very list, so every change here must be followed by a matching
    // notify call.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private VideoView mVideoView;
    // The page currently playing; onPageSelected compares against it to skip restarts, and
    // onUrlSelected trims entries relative to it. Here it is written only through setCurPos.
    private int mCurPos;
    private VideoController mController;
    private ViewPagerLayoutManager manager;
    private String currentUrl = "";
    // Index into BASE_URL of the chosen source; it starts at 0, matching initBase's use of the
    // first entry.
    private int urlIndex;

    @SuppressLint({"NotifyDataSetChanged"})
    private void getVideos(String url) {
        // Appends a batch of ten and rebinds everything; requireNonNull throws if no adapter has
        // been set yet.
        for (int i = 0; i < 10; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 77), url);
            listmap.add(item);
        }
        Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
    }

    private void initBase() {
        BASE_URL.clear();
        try {
            Object baseStored = SettingsStore.get(ParamKey.BEAUTY_VIDEO_SOURCES.key);
            // Round-tripping through toJson and fromJson reshapes whatever object is stored into a
            // list of maps. A missing setting serialises as null, so data is null and addAll
            // throws, which lands in the catch and installs the single default source.
            ArrayList<HashMap<String, Object>> data = new Gson().fromJson(new Gson().toJson(baseStored), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            BASE_URL.addAll(data);
        } catch (Exception e) {
            HashMap<String, Object> defaultEntry = new HashMap<>();
            defaultEntry.put(ParamKey.NAME.key, stringDecrypt("", 77));
            defaultEntry.put(ParamKey.URL.key, stringDecrypt("", 77));
            BASE_URL.add(defaultEntry);
        }
        // An empty stored list leaves BASE_URL empty, so currentUrl stays "" and the feed starts
        // with no entries.
        if (!BASE_URL.isEmpty()) {
            currentUrl = StringUtils.nvl(BASE_URL.get(0).get(ParamKey.URL.key), "").toString();
            for (int i = 0; i < 10; i++) {
                HashMap<String, Object> item = new HashMap<>();
                item.put(stringDecrypt("", 77), currentUrl);
                listmap.add(item);
            }
        }
    }

    private static String getNameFromMap(Map<String, Object> item) {
        return StringUtils.nvl(item.get(ParamKey.NAME.key), "").toString();
    }

    private void onUrlSelected(DialogInterface dialog, AlertDialog alertDialog, ArrayList<Map<String, Object>> base, String[] urls, View v) {
        // The choice is read from the list's checked position at confirm time, because the
        // single-choice items were created with no click listener.
        int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        alertDialog.dismiss();
        if (urlIndex != index) {
            urlIndex = index;
            currentUrl = StringUtils.nvl(base.get(index).get(ParamKey.URL.key), "").toString();
            // Keeps positions 0 through mCurPos + 4 and drops the tail. For mCurPos = 3 and 20
            // entries, 8 entries remain and 12 are removed starting at position 8. New entries for
            // the new source appear only when the bottom is reached again.
            ArrayList<HashMap<String, Object>> trimmed = new ArrayList<>(listmap.subList(0, Math.min(mCurPos + 5, listmap.size())));
            int removed = listmap.size() - trimmed.size();
            listmap.clear();
            listmap.addAll(trimmed);
            adapter.notifyItemRangeRemoved(trimmed.size(), removed);
            Toast.makeText(context, stringDecrypt("", 77) + urls[urlIndex] + stringDecrypt("", 77), Toast.LENGTH_SHORT).show();
        }
    }

    // getButton returns null until the dialog has been shown, so this must run after show().
    // Replacing the button's listener stops the automatic dismiss, leaving dismissal to
    // onUrlSelected.
    private void bindConfirmListener(AlertDialog tempDialog, ArrayList<Map<String, Object>> base, String[] urls, DialogInterface dialog) {
        Button positive = tempDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positive.setOnClickListener(new BeautyVideoClickListener(dialog, tempDialog, this, base, urls));
    }

    private void showUrlDialog(View v) {
        ArrayList<Map<String, Object>> base = BASE_URL;
        // The names keep BASE_URL's order, so a checked position indexes BASE_URL directly; a
        // missing name becomes "".
        String[] urls = base.stream().map(BeautyVideoActivity::getNameFromMap).collect(Collectors.toList()).toArray(new String[0]);
        AlertDialog urlDialog = new MaterialAlertDialogBuilder(context).setTitle(stringDecrypt("", 77))
                .setCancelable(false).setPositiveButton(stringDecrypt("", 77), null).setNegativeButton(stringDecrypt("", 77), null).setSingleChoiceItems(urls,
                        urlIndex, null).create();
        urlDialog.setOnShowListener(new BeautyVideoShowListener(this, urlDialog, base, urls));
        urlDialog.show();
    }

    private void startPlay(int position) {
        // Takes the first attached child rather than the view at position, and does nothing if
        // layout has not yet produced a child or the child carries no holder tag.
        View child = binding.rv.getChildAt(0);
        if (child == null) {
            return;
        }
        BeautyVideoAdapter.VideoHolder holder = (BeautyVideoAdapter.VideoHolder) child.getTag();
        if (holder == null) {
            return;
        }
        // The previous video is released before the request so it stops while the new address is
        // being fetched.
        mVideoView.release();
        // A one-element array lets the anonymous callback overwrite the URL that the final local
        // holds.
        final String[] detailUrl = {String.valueOf(listmap.get(position).get(stringDecrypt("", 77)))};
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(detailUrl[0]).addHeader(stringDecrypt("", 77), stringDecrypt("", 77)).addHeader(stringDecrypt("", 77), WebSettings.getDefaultUserAgent(this)).build();
        // The request is asynchronous and its callbacks run off the main thread, so playback is
        // handed to runOnUiThread. On failure no playback is started.
        HttpClientHolder.getInstance(client).client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                CommonUtils.dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The URL reached after any redirects is stored first, so it is what gets played
                // if the body cannot be parsed.
                detailUrl[0] = response.request().url().toString();
                CommonUtils.dismissLoadingDialog();
                try {
                    byte[] data = response.body().bytes();
                    // Decoded with the platform default charset.
                    String json = new String(data);
                    HashMap<String, Object> mp = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Two top-level keys are read. If the first is present, it is re-serialised
                    // and a nested key is read from it. If it is not an object, that step fails
                    // silently and the original value is kept.
                    Object primary = mp.get(stringDecrypt(""));
                    Object fallback = mp.get(stringDecrypt(""));
                    if (primary != null) {
                        try {
                            HashMap<String, Object> json2 = new Gson().fromJson(new Gson().toJson(primary), new TypeToken<HashMap<String, Object>>() {}.getType());
                            primary = json2.get(stringDecrypt(""));
                        } catch (Exception ignored) {}
                    }
                    // String.valueOf turns a null outcome of StringUtils.nvl into the text "null",
                    // which is then passed on as the address.
                    detailUrl[0] = String.valueOf(StringUtils.nvl(primary, fallback));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
                // The holder and position were captured before the request, so the runnable uses
                // the page as it was when playback began.
                runOnUiThread(new VideoPlayRunnable(new BeautyVideoActivity$4(BeautyVideoActivity.this), position, detailUrl[0], holder));
            }

            // Same pair-to-byte chain as the static stringDecrypt, but with a fixed key of 120 and
            // a first-byte mask of 0x5E.
            String stringDecrypt(String str) {
                try {
                    int length = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] array = new byte[length];
                    for (int i = 0; i < length; ++i) {
                        final int n2 = i * 2;
                        final int n3 = "".indexOf(charArray[n2]) << 4;
                        final int indexOf2 = "".indexOf(charArray[n2 + 1]);
                        array[i] = (byte) (indexOf2 | n3);
                    }
                    final byte b = (byte) 120;
                    array[0] = (byte) (0x5E ^ array[0]);
                    for (int j = 1; j < length; ++j) {
                        final byte h = array[j];
                        array[j] = (byte) (array[j - 1] ^ h ^ b);
                    }
                    return new String(array, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    // Same scheme as the inner variant: the key is 0x2A ^ n, which is 103 for n = 77, and the
    // first byte is XORed with 0x49. Each later byte is XORed with the previous output byte and
    // the key, so every output byte depends on all earlier ones.
    public static String stringDecrypt(String str, final int n) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                final int n2 = i * 2;
                final int n3 = "".indexOf(charArray[n2]) << 4;
                final int indexOf2 = "".indexOf(charArray[n2 + 1]);
                array[i] = (byte) (indexOf2 | n3);
            }
            final byte b = (byte) (0x2A ^ n);
            array[0] = (byte) (0x49 ^ array[0]);
            for (int j = 1; j < length; ++j) {
                final byte h = array[j];
                array[j] = (byte) (array[j - 1] ^ h ^ b);
            }
            return new String(array, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // These static members give code outside the class a route to private methods and fields.
    public static void startPlayFor(BeautyVideoActivity beautyVideoActivity, int n) {
        beautyVideoActivity.startPlay(n);
    }

    public static void loadVideos(BeautyVideoActivity beautyVideoActivity, String str) {
        beautyVideoActivity.getVideos(str);
    }

    public static String nameOf(Map map) {
        return getNameFromMap(map);
    }

    // Returns the live list, not a copy, so callers that mutate it change what the adapter shows.
    public static ArrayList getListmap(BeautyVideoActivity beautyVideoActivity) {
        return beautyVideoActivity.listmap;
    }

    // The raw list is cast back to the element type that bindConfirmListener expects.
    public static void setConfirmListener(DialogInterface iInterface, AlertDialog alertDialog, BeautyVideoActivity beautyVideoActivity, ArrayList list, String[] array) {
        beautyVideoActivity.bindConfirmListener(alertDialog, (ArrayList<Map<String, Object>>) list, array, iInterface);
    }

    public static VideoController getController(BeautyVideoActivity beautyVideoActivity) {
        return beautyVideoActivity.mController;
    }

    public static VideoView getVideoView(BeautyVideoActivity beautyVideoActivity) {
        return beautyVideoActivity.mVideoView;
    }

    public static void showUrlDialog(BeautyVideoActivity beautyVideoActivity, View view) {
        beautyVideoActivity.showUrlDialog(view);
    }

    public static String getCurrentUrl(BeautyVideoActivity beautyVideoActivity) {
        return beautyVideoActivity.currentUrl;
    }

    public static void setCurPos(BeautyVideoActivity beautyVideoActivity, int n) {
        beautyVideoActivity.mCurPos = n;
    }

    public static int getCurPos(BeautyVideoActivity beautyVideoActivity) {
        return beautyVideoActivity.mCurPos;
    }

    public static void onUrlSelected(BeautyVideoActivity beautyVideoActivity, DialogInterface iInterface, AlertDialog alertDialog, ArrayList list, String[] array, View view) {
        beautyVideoActivity.onUrlSelected(iInterface, alertDialog, (ArrayList<Map<String, Object>>) list, array, view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 77);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // initBase must run before the adapter is built so the first ten entries are already in
        // the list.
        initBase();
        adapter = new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // A very large view cache keeps pages that scroll away bound instead of recycling their
        // holders.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context, OrientationHelper.VERTICAL);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // mCurPos starts at 0, so a later onPageSelected(0) does not restart the first
                // page.
                startPlayFor(BeautyVideoActivity.this, 0);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (getCurPos(BeautyVideoActivity.this) != position) {
                    startPlayFor(BeautyVideoActivity.this, position);
                }
                if (isBottom) {
                    // Appends entries for the current source, which after a source change is the
                    // newly chosen one.
                    loadVideos(BeautyVideoActivity.this, getCurrentUrl(BeautyVideoActivity.this));
                }
            }
        });
        mVideoView = new VideoView(context);
        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public final void onPlayerStateChanged(int i) {
            }

            @Override
            public final void onPlayStateChanged(int i) {
                if (VideoView.STATE_PLAYBACK_COMPLETED == i) {
                    // Looping is turned off below, so completion triggers an explicit replay
                    // instead.
                    getVideoView(BeautyVideoActivity.this).replay(true);
                }
            }
        });
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new RenderViewFactory());
        mVideoView.setLooping(false);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
        binding.lineBtn.setOnClickListener(new ActivityClickHandler(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The single player is released when the screen is destroyed, and it is paused and resumed
        // with the activity lifecycle below.
        mVideoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }
}
