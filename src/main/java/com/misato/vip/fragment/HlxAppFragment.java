/*
 * Loads a paged list of rows over HTTP and shows it in a RecyclerView through HlxAppAdapter. A
 * pull-to-refresh request resets the offset, parses the JSON reply with Gson and installs a new
 * adapter over listmap. Each load-more request moves the offset on by 20, appends the parsed rows
 * to listmap and notifies only the inserted range, and it moves the offset back if the request
 * fails. URL parts and the JSON key are rebuilt at run time by stringDecrypt and by each
 * callback's decodeKey. The fragment also holds a MediaPlayer and a polling Runnable that copies
 * the playback position into a Slider.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.HlxAppAdapter;
import com.media.vip.base.BaseAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMusicTwoBinding;
import com.core.vip.utils.DecodingConverter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {

    /**
     * Rows handed to the adapter on the last refresh; load-more appends to this same list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset of the next page, in steps of 20; it is reset to 0 on refresh.
     */
    private int pageOffset = 0;
    private String string;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * When false, the poller leaves the slider alone.
     */
    private boolean tracking = true;
    private Handler handler = new Handler(Looper.myLooper());

    /**
     * Reposts itself every 1000 ms even when nothing is playing, so once posted it keeps running
     * until it is removed from the handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                // 获取音乐流的当前播放进度（以毫秒为单位）
                long progress = mediaPlayer.getCurrentPosition();

                // 更新 SeekBar
                if (tracking) {
                    seekBar.setValue((int) progress);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Wraps the millisecond value in a Date and formats it with a pattern built by stringDecrypt,
     * in the default time zone.
     */
    private String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 55));
        return sdf.format(date);
    }

    public HlxAppFragment() {
    }

    /**
     * The value is appended to the end of every request URL; the no-argument constructor leaves it
     * null.
     */
    public HlxAppFragment(String string) {
        this.string = string;
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener registered in onInitView, so onInitView must have
        // run first.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // This starts as a large cache, and each successful load-more shrinks it to the current
        // row count.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            pageOffset += 20;
            HttpRequest request = new HttpRequest();
            // Builds the URL as a prefix, then the offset, then a middle part, then the
            // constructor value.
            request.url = stringDecrypt("", 55) + pageOffset + stringDecrypt("", 55) + string;
            request.build().enqueue(new DecodingConverter(1) {
                @Override
                public void onSuccess(Object o) {
                    String result = (String) o;
                    // Load-more is reported finished before parsing, so a parse failure still
                    // counts as success.
                    binding.getRoot().finishLoadMore(true);
                    try {
                        HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Re-serialising the value under the decoded key and parsing it again
                        // turns Gson's generic objects into a list of HashMaps. If the key is
                        // absent, the parse gives null, and addAll then throws a
                        // NullPointerException, which is caught.
                        morelistmap = new Gson().fromJson(new Gson().toJson(map.get(decodeKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        listmap.addAll(morelistmap);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // The start index is the old size. For example, with 20 rows plus 20 new
                        // ones, the size is 40 and the call inserts 20 items from index 20.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // Hex-decodes 16 characters into 8 bytes. The first byte is XORed with 1, and each
                // later byte becomes the previous result XOR the raw byte XOR 64. For example, raw
                // bytes 0x03 and 0x05 give 0x02 and 0x47.
                private String decodeKey() {
                    try {
                        final char[] encodedChars = "".toCharArray();
                        final byte[] keyBytes = new byte[8];
                        for (int i = 0; i < 8; ++i) {
                            final int highNibble = "".indexOf(encodedChars[i * 2]) << 4;
                            keyBytes[i] = (byte) ("".indexOf(encodedChars[i * 2 + 1]) | highNibble);
                        }
                        final byte seed = (byte) 64;
                        byte value = (byte) (keyBytes[0] ^ 1);
                        keyBytes[0] = value;
                        for (int i = 1; i < 8; ++i) {
                            value = (byte) (value ^ keyBytes[i] ^ seed);
                            keyBytes[i] = value;
                        }
                        return new String(keyBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Undoes the increment, so the same page is requested on the next attempt.
                    pageOffset -= 20;
                    binding.getRoot().finishLoadMore(false);
                }
            });
        });
    }

    private void refreshList(FragmentMusicTwoBinding binding, RefreshLayout event) {
        // The offset is reset before the request, so a later load-more starts again from 20.
        pageOffset = 0;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 55) + string;
        request.build().enqueue(new DecodingConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap = new Gson().fromJson(new Gson().toJson(map.get(decodeKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new HlxAppAdapter(listmap);
                    adapter.setOnItemClickListener(new com.arialyy.aria.core.download.NoOpItemClickListener(4));
                    // A fresh adapter replaces the old one, so earlier appended rows are dropped.
                    binding.rv.setAdapter(adapter);
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    // Tells the layout that the refresh failed, so the spinner stops.
                    binding.getRoot().finishRefresh(false);
                }
            }

            // Uses the same scheme as the load-more key, but with the first byte XORed with 0x1d
            // and a seed of 28.
            private String decodeKey() {
                try {
                    final char[] encodedChars = "".toCharArray();
                    final byte[] keyBytes = new byte[8];
                    for (int i = 0; i < 8; ++i) {
                        final int highNibble = "".indexOf(encodedChars[i * 2]) << 4;
                        keyBytes[i] = (byte) ("".indexOf(encodedChars[i * 2 + 1]) | highNibble);
                    }
                    final byte seed = (byte) 28;
                    byte value = (byte) (keyBytes[0] ^ 0x1d);
                    keyBytes[0] = value;
                    for (int i = 1; i < 8; ++i) {
                        value = (byte) (value ^ keyBytes[i] ^ seed);
                        keyBytes[i] = value;
                    }
                    return new String(keyBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception error) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the type.
    public static String stringDecrypt(String str, int type) {
        try {
            // An odd final character is ignored. Input shorter than two characters leaves the
            // array empty, and keyBytes[0] then throws, which the catch turns into an empty
            // result.
            final int length = str.length() / 2;
            final char[] encodedChars = str.toCharArray();
            final byte[] keyBytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                final int highNibble = "".indexOf(encodedChars[i * 2]) << 4;
                keyBytes[i] = (byte) ("".indexOf(encodedChars[i * 2 + 1]) | highNibble);
            }
            // With type 55 (0x37), the seed is 0x37 ^ 0x70 = 0x47.
            final byte seed = (byte) (type ^ 0x70);
            byte value = (byte) (keyBytes[0] ^ 0x66);
            keyBytes[0] = value;
            for (int i = 1; i < length; ++i) {
                value = (byte) (value ^ keyBytes[i] ^ seed);
                keyBytes[i] = value;
            }
            return new String(keyBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
