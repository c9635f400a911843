/*
 * Shows a pull-to-refresh, paged list of rows fetched over HTTP, with a MediaPlayer and a
 * progress-polling runnable alongside it. lazyLoad triggers autoRefresh. The refresh listener
 * resets the offset ye to 0, requests the first page, parses one entry of the JSON response into
 * listmap and installs a fresh HlxSqAppAdapter. Load-more advances ye by 20, appends the parsed
 * rows to that same listmap and notifies the adapter already on the RecyclerView, so it depends on
 * what the last refresh installed. Request URLs and the response key come from byte-decoding
 * helpers, and string is the suffix added to each URL.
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
import com.media.vip.adapter.HlxSqAppAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMusicTwoBinding;
import com.core.vip.utils.DecodingConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;


public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding>{
    //总集合
    private ArrayList<HashMap<String, Object>> listmap=new ArrayList<>();
    //每次分集合
    private ArrayList<HashMap<String, Object>> morelistmap=new ArrayList<>();
    //分页偏移量
    private  int ye=0;
    /**
     * Suffix appended to every request URL; only the one-argument constructor sets it, so the
     * no-argument constructor leaves it null.
     */
    private  String string;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * Gates the runnable's slider updates: while false, polling continues but the slider keeps its
     * value.
     */
    private boolean is = true;
    /**
     * Bound to the looper of the thread that constructs the fragment; the progress runnable
     * reposts itself here.
     */
    private Handler handler = new Handler(Looper.myLooper());
    public HlxSqAppFragment() {
    }

    public HlxSqAppFragment(String temp){
        this.string=temp;
    }
    /**
     * Polls the player once per second and copies its position in milliseconds onto seekBar; it
     * reposts itself whether or not playback is running, so it keeps going until it is removed
     * from handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentTime = mediaPlayer.getCurrentPosition();
                if (is) {
                    seekBar.setValue((int) currentTime);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * 格式化播放时间
     */
    private String formatTime(int time) {
        // Treats time as milliseconds since the epoch, so the pattern formats that instant in the
        // default time zone.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 11));
        return sdf.format(date);
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        //加载缓存
        binding.rv.setItemViewCacheSize(9999);
        // Created at each view setup; neither paging callback uses it, and only the progress
        // runnable reads it.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts paging at offset 0, so the next load-more asks for offset 20.
            ye=0;
            HttpRequest httpRequest=new HttpRequest();
            // The refresh URL is a decoded prefix plus string and carries no offset, so it fetches
            // the first page.
            httpRequest.url = stringDecrypt("", 11) + string;
            httpRequest.getCall().enqueue(new DecodingConverter(1) {
                // 解码响应中列表数据所在的键名
                public static String decode() {
                    try {
                        char[] chars = "".toCharArray();
                        byte[] bytes = new byte[5];
                        for (int i = 0; i < 5; i++) {
                            int pos = i * 2;
                            bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
                        }
                        byte key = (byte) 43;
                        byte prev = (byte) (bytes[0] ^ 0x3b);
                        bytes[0] = prev;
                        for (int i = 1; i < 5; i++) {
                            prev = (byte) (prev ^ bytes[i] ^ key);
                            bytes[i] = prev;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
                @Override
                public void onSuccess(Object o) {
                    String result = (String) o;
                    try{
                        // Two-step parse: the whole body is read as a map, then the entry under
                        // the decoded key is reserialized and parsed again as a list of row maps.
                        HashMap<String, Object> map = new Gson().fromJson(result, new HlxSqAppFragment$1$1().getType());
                        // Replaces listmap with a new list, so later load-more calls append to the
                        // rows from this refresh.
                        listmap=new Gson().fromJson(new Gson().toJson(map.get(decode())), new HlxSqAppFragment$1$2().getType());
                        TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
                        // A new adapter on each refresh drops any rows that earlier load-more
                        // calls appended.
                        HlxSqAppAdapter musicAppAdapter=new HlxSqAppAdapter(listmap);
                        musicAppAdapter.setOnItemClickListener((view, map1, position) -> {
                        });
                        binding.rv.setAdapter(musicAppAdapter);
                        binding.getRoot().finishRefresh(true);
                    }catch (JsonSyntaxException | NullPointerException e){
                        e.printStackTrace();
                        // Malformed JSON or a NullPointerException ends the refresh as failed;
                        // success is reported only after the adapter is set.
                        binding.getRoot().finishRefresh(false);
                    }
                }
                @Override
                public void onFailure(Exception e) {
                    binding.getRoot().finishRefresh(false);
                }
            });
        });
        //加载更多
        binding.srl.setOnLoadMoreListener(refreshLayout ->{
            // Advances the offset by one page of 20 before the request, e.g. from 0 to 20 after a
            // refresh.
            ye+=20;
            HttpRequest moreRequest=new HttpRequest();
            // The load-more URL places the offset between two decoded pieces and ends with string.
            moreRequest.url = stringDecrypt("", 11) +ye+ stringDecrypt("", 11) +string;
            moreRequest.getCall().enqueue(new DecodingConverter(1) {
                // 解码响应中列表数据所在的键名
                public static String decode() {
                    try {
                        char[] chars = "".toCharArray();
                        byte[] bytes = new byte[5];
                        for (int i = 0; i < 5; i++) {
                            int pos = i * 2;
                            bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
                        }
                        byte key = (byte) 103;
                        byte prev = (byte) (bytes[0] ^ 0x2f);
                        bytes[0] = prev;
                        for (int i = 1; i < 5; i++) {
                            prev = (byte) (prev ^ bytes[i] ^ key);
                            bytes[i] = prev;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
                @Override
                public void onSuccess(Object o){
                    String result = (String) o;
                    // Loading is marked successful before parsing, so a malformed page is only
                    // logged while the footer still reports success.
                    binding.getRoot().finishLoadMore(true);
                    try{
                        HashMap<String, Object> map = new Gson().fromJson(result, new HlxSqAppFragment$2$1().getType());
                        morelistmap=new Gson().fromJson(new Gson().toJson(map.get(decode())), new HlxSqAppFragment$2$2().getType());
                        // The inserted range starts at the old size, e.g. 20 existing rows plus 20
                        // new rows gives notifyItemRangeInserted(20, 20).
                        listmap.addAll(morelistmap);
                        // The cache grows so that every loaded row keeps its view.
                        binding.rv.setItemViewCacheSize(listmap.size());
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-morelistmap.size(),morelistmap.size());
                    }catch (JsonSyntaxException | NullPointerException e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Exception e){
                    // Undoes the step of 20 so that a retry asks for the same page again.
                    ye-=20;
                    binding.getRoot().finishLoadMore(false);
                }
            });
        });
    }
    @Override
    public void lazyLoad() {
        // Fires the refresh listener, which loads the first page.
        binding.srl.autoRefresh();
    }
    /**
     * Turns pairs of characters into bytes, then chains them: the first byte is XORed with 0x0e
     * and each later byte with the previous output and with secret XOR 0x74, so secret 11 gives
     * key 0x0b ^ 0x74 = 0x7f; any exception returns the empty string.
     */
    public static String stringDecrypt(String encryptedHex, int secret) {
        try {
            // 将编码字符串解码为字节数组
            int length = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] encryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                encryptedBytes[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1]));
            }

            // 定义解密密钥和首字节密钥
            byte secretKey = (byte) (secret ^ 0x74);
            byte encryptionKey = (byte) 0xe;

            // 在原始字节数组上进行解密
            byte prev = (byte) (encryptionKey ^ encryptedBytes[0]);
            encryptedBytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ encryptedBytes[i] ^ secretKey);
                encryptedBytes[i] = prev;
            }

            // 将解密后的字节数组转换为字符串并返回
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
