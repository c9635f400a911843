/*
 * Shows a paged list of rows fetched over HTTP and keeps a MediaPlayer and a progress slider in
 * step. Loading starts when lazyLoad triggers the refresh layout: its refresh listener requests
 * page 1, and its load-more listener requests the next page. Each page is parsed from JSON into
 * string-keyed maps and appended to listmap, while ye tracks the page number. A self-rescheduling
 * runnable on the handler copies the player position into the slider once a second, and onDestroy
 * stops that loop and releases the player.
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
import com.media.vip.adapter.MusicTwoAdapter;
import com.media.vip.base.BaseAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentMusicTwoBinding;
import com.core.vip.utils.DecodingConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * All rows loaded so far; loadNextPage appends each page here and works out insert positions
     * from its size.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number sent with each request: it starts at 1, loadFirstPage resets it, and it is
     * rolled back when a next-page request fails.
     */
    private int ye = 1;
    /**
     * When false, the runnable skips slider updates but keeps rescheduling itself; setIs toggles
     * it.
     */
    private boolean is = true;
    /**
     * Bound to the looper of the thread that builds the fragment, so the runnable runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    // Moves the slider along with playback once a second.
    private Runnable runnable = new Runnable() {
        @Override
        public final void run() {
            if (mediaPlayer.isPlaying()) {
                long l = mediaPlayer.getCurrentPosition();
                if (is) {
                    // The player position in milliseconds becomes the slider value.
                    seekBar.setValue((int) l);
                }
            }
            // Reposts itself whether or not the player is playing, so the loop runs until
            // onDestroy removes it.
            handler.postDelayed(this, 1000L);
        }
    };
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    private String string;
    public MusicTwoFragment() {
    }

    public MusicTwoFragment(String string){
        this.string=string;
    }

    private String formatTime(int i) {
        // The int is read as milliseconds since the epoch, so the output follows the default time
        // zone.
        Date date = new Date(i);
        return new SimpleDateFormat(stringDecrypt("", 86)).format(date);
    }

    /**
     * These static accessors expose the private player, handler, runnable and slider to code
     * holding a fragment reference; setIs controls whether the slider follows playback.
     */
    public static MediaPlayer getMediaPlayer(MusicTwoFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Handler getHandler(MusicTwoFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicTwoFragment fragment) {
        return fragment.runnable;
    }

    public static Slider getSeekBarRef(MusicTwoFragment fragment) {
        return fragment.seekBar;
    }

    public static void setSeekBar(MusicTwoFragment fragment, Slider seekBar) {
        fragment.seekBar = seekBar;
    }

    public static void setIs(MusicTwoFragment fragment, boolean is) {
        fragment.is = is;
    }

   @Override
   public void lazyLoad() {
       // Starts the refresh animation, which fires the refresh listener set in onInitView and so
       // calls loadFirstPage.
       binding.srl.autoRefresh();
   }

   @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity mActivity) {
        // Keeps up to 9999 off-screen item views cached instead of recycling them; loadNextPage
        // later resets this to the row count.
        binding.rv.setItemViewCacheSize(9999);
        // A new player is made on each view setup; onDestroy releases it.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(event -> loadFirstPage(binding, event));
        binding.srl.setOnLoadMoreListener(event -> loadNextPage(binding, event));

    }

    @Override
    public void onDestroy() {
        // Stops the slider loop before release so the runnable cannot touch a released player.
        handler.removeCallbacks(runnable);
        // The player is null when onInitView never ran.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    private void loadFirstPage(FragmentMusicTwoBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout event) {
        // A refresh always restarts at page 1.
        ye = 1;
        HttpRequest request = new HttpRequest();
        request.type = stringDecrypt("", 86);
        request.add(stringDecrypt("", 86), stringDecrypt("", 86));
        request.add(stringDecrypt("", 86), String.valueOf(ye));
        request.add(stringDecrypt("", 86), stringDecrypt("", 86));
        // The constructor argument is sent as one request parameter; it is null if the no-argument
        // constructor was used.
        request.add(stringDecrypt("", 86), string);
        // The response goes to a callback object that is given this fragment.
        request.execute().enqueue(new MusicTwoFragment$3(this));
    }

    private void loadNextPage(FragmentMusicTwoBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout event) {
        // Increments before sending; onFailure undoes the increment so the next attempt asks for
        // the same page.
        ye++;
        HttpRequest request = new HttpRequest();
        request.type = stringDecrypt("", 86);
        request.add(stringDecrypt("", 86), stringDecrypt("", 86));
        request.add(stringDecrypt("", 86), String.valueOf(ye));
        request.add(stringDecrypt("", 86), stringDecrypt("", 86));
        request.add(stringDecrypt("", 86), string);
        request.execute().enqueue(new DecodingConverter(1) {
            @Override
            public void onSuccess(Object result) {
                String json = (String) result;
                // Ends the load-more indicator as successful before parsing, so parse errors still
                // close it.
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap = new Gson().fromJson(json, new MusicTwoFragment$2$1().getType());
                    // A null page makes addAll throw a NullPointerException, which is caught below
                    // with the list unchanged.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The insert range starts at the old size: with 20 rows and a 10-row page, the
                    // size becomes 30 and items 20 through 29 are announced.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                ye--;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }


    /**
     * Each pair of input characters becomes one byte, looked up from each character's position in
     * a table. The first byte is XORed with a fixed constant, and each later byte is XORed with
     * the previous decoded byte and a key-derived byte. Any exception is printed, and output keeps
     * its initial value.
     */
    public static String stringDecrypt(String input, int key) {
        String output = "";
        try {
            int inputLength = input.length();
            int outputLength = inputLength / 2;

            char[] inputChars = input.toCharArray();
            byte[] outputBytes = new byte[outputLength];

            for (int i = 0; i < outputLength; i++) {
                int highNibble = "".indexOf(inputChars[i * 2]) << 4;
                int lowNibble = "".indexOf(inputChars[i * 2 + 1]);
                outputBytes[i] = (byte) (highNibble | lowNibble);
            }

            // With key 86, 86 ^ 0x5c gives 0x0a, so xorKey is 10.
            byte xorKey = (byte) (key ^ 0x5c);
            byte previousValue = (byte) (outputBytes[0] ^ 0x21);
            outputBytes[0] = previousValue;

            for (int i = 1; i < outputLength; i++) {
                // Chains on the previous decoded byte, so each output depends on all bytes before
                // it and decoding must run in order.
                previousValue = (byte) (previousValue ^ outputBytes[i] ^ xorKey);
                outputBytes[i] = previousValue;
            }

            // Byte-to-text conversion uses the named charset; an unknown name throws
            // UnsupportedEncodingException, which the catch handles.
            output = new String(outputBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output;
    }

}
