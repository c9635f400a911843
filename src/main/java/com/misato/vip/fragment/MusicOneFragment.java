/*
 * Shows a paged list of music items fetched over HTTP and plays a tapped item through a shared
 * MediaPlayer. A pull-to-refresh layout drives loading: an auto refresh calls refreshData for page
 * zero, and load-more calls loadMoreData to append the next page to listmap. Tapping a row sends a
 * second request whose callback receives this fragment and the item. A repeating runnable on the
 * fragment's handler copies the player position into the slider once a second. The player is
 * created in onInitView and released in onDestroy, so the other members assume that order.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.media.vip.adapter.MusicOneAdapter;
import com.media.vip.base.BaseAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMusicOneBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {

    /**
     * Current rows shown by the adapter; replaced on each refresh and grown on each load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the most recent page only, kept so their count gives the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Zero-based page number sent in the list URL; reset by refresh, raised by load-more.
     */
    private int pageIndex = 0;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * When false, the position loop keeps running but stops moving the slider.
     */
    private boolean seekEnabled = true;
    /**
     * Query value placed in the list URL and in one header of the play request.
     */
    private String string;
    /**
     * Bound to the looper of the thread that builds the fragment, so the runnable runs there.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public MusicOneFragment() {
    }

    public MusicOneFragment(String string) {
        this.string = string;
    }

    /**
     * Once started, reschedules itself every 1000 ms whether or not audio is playing. It reads the
     * position only while playing, so a paused player leaves the slider where it is.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    seekBar.setValue(currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The millisecond count is treated as an instant after the epoch and printed in UTC, so the
     * clock fields match the elapsed time. Without the UTC zone, a device at UTC+8 would show
     * 65000 ms eight hours too late.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringDecrypt("", 109));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    /**
     * These static helpers read or set the fragment's private playback state from outside an
     * instance method.
     */
    public static MediaPlayer getMediaPlayer(MusicOneFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Handler getHandler(MusicOneFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicOneFragment fragment) {
        return fragment.runnable;
    }

    public static Slider getSeekBarRef(MusicOneFragment fragment) {
        return fragment.seekBar;
    }

    public static void setSeekBar(MusicOneFragment fragment, Slider seekBar) {
        fragment.seekBar = seekBar;
    }

    public static void setSeekEnabled(MusicOneFragment fragment, boolean enabled) {
        fragment.seekEnabled = enabled;
    }

    public static String formatPosition(MusicOneFragment fragment, int milliseconds) {
        return fragment.formatTime(milliseconds);
    }

    /**
     * Starts the refresh animation, which fires the listener set in onInitView and so calls
     * refreshData.
     */
    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    /**
     * Swaps the query value and then reloads from page zero, so earlier rows are discarded.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding, FragmentActivity activity) {
        // A very large view cache keeps row views alive instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        // The runnable and onDestroy use this player, so it must exist before either one runs.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed before release, so the loop never queries a released player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * 网络请求
     */
    private void refreshData(FragmentMusicOneBinding binding, @NonNull RefreshLayout event) {
        // Resets paging so a later load-more asks for page one.
        pageIndex = 0;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 109) + pageIndex + stringDecrypt("", 109) + string + stringDecrypt("", 109);
        request.newCall().enqueue(new DecodingConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String content = (String) o;
                try {
                    // Parses the whole response as a generic map. If the content is null, data is
                    // null and the next line throws a NullPointerException, which the catch below
                    // reports as a failed refresh.
                    HashMap<String, Object> data = new Gson().fromJson(content, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Serializing the selected value back to JSON and parsing it again turns
                    // Gson's nested generic objects into an ArrayList of HashMaps.
                    listmap = new Gson().fromJson(new Gson().toJson(data.get(decodeRefreshKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter is built for each refresh, so old rows and listeners are
                    // dropped.
                    BaseAdapter adapter = new MusicOneAdapter(listmap);
                    adapter.setOnItemClickListener((view, clicked, position) -> {
                        HashMap<String, Object> item = (HashMap<String, Object>) clicked;
                        playMusic(item);
                    });
                    binding.rv.setAdapter(adapter);
                    // Closes the refresh indicator as successful only after the adapter is in
                    // place.
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public void onError(Exception exception) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    /**
     * 网络请求
     */
    private void loadMoreData(FragmentMusicOneBinding binding, @NonNull RefreshLayout event) {
        // Advances the page before the request, and onError steps it back so a retry asks for the
        // same page.
        pageIndex++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 109) + pageIndex + stringDecrypt("", 109) + string + stringDecrypt("", 109);
        request.newCall().enqueue(new DecodingConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String content = (String) o;
                // The load-more indicator closes as successful before parsing, so a parse failure
                // still leaves pageIndex advanced.
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> data = new Gson().fromJson(content, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    morelistmap = new Gson().fromJson(new Gson().toJson(data.get(decodeLoadMoreKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    listmap.addAll(morelistmap);
                    // Grows the view cache to the list size, keeping every row view cached as
                    // pages are added.
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The start index is the size before appending. With 20 rows and 10 new ones,
                    // the size becomes 30, and the call inserts 10 rows at index 20. If no adapter
                    // exists yet, requireNonNull throws, and the catch swallows the error.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception exception) {
                pageIndex--;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    /**
     * Builds the URL from a field of the tapped row and sends the WebView default user agent as
     * one header. Another header is a fixed prefix plus the current query value, and the response
     * goes to a callback built with this fragment and the row.
     */
    private void playMusic(HashMap<String, Object> item) {
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 109) + item.get(stringDecrypt("", 109)) + stringDecrypt("", 109);
        request.addHeader(stringDecrypt("", 109), WebSettings.getDefaultUserAgent(MusicOneFragment.this.context));
        request.addHeader(stringDecrypt("", 109), stringDecrypt("", 109) + string);
        request.newCall().enqueue(new MusicOneFragment$3(this, item));
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x45);
            byte current = (byte) (bytes[0] ^ 0x55);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the same pair-to-byte and chained XOR scheme with a fixed key of 116 and a first-byte
     * mask of 0x0E.
     */
    private static String decodeRefreshKey(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 116;
            byte current = (byte) (bytes[0] ^ 0xe);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads exactly 14 characters into 7 bytes, then chains them with key 25 and a first-byte mask
     * of 0x10.
     */
    private static String decodeLoadMoreKey() {
        try {
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[7];
            for (int index = 0; index < 7; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 25;
            byte current = (byte) (bytes[0] ^ 0x10);
            bytes[0] = current;
            for (int index = 1; index < 7; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Package-visible variant of the same scheme, using key 31 and a first-byte mask of 0x17.
     */
    static String decodePlayKey(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 31;
            byte current = (byte) (bytes[0] ^ 0x17);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
