/*
 * Full-screen landscape piano screen where a seek bar scrolls the keyboard, arrow buttons move the
 * seek bar by one visible width, and a music button auto-plays a fixed melody. The activity
 * registers itself as the listener for key presses, audio loading, auto-play and seek bar changes,
 * and reports loading and playback events with toasts. The PianoView's own isAutoPlaying flag
 * keeps auto-play from starting twice. On destroy it releases the sound pool and drops the audio
 * id collections.
 */
package com.synerel.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.chengtao.pianoview.utils.AudioUtils;
import com.chengtao.pianoview.view.PianoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPianoBinding;

import java.util.ArrayList;

import com.chengtao.pianoview.view.AutoPlayer;
import com.chengtao.pianoview.entity.Note;
import com.chengtao.pianoview.entity.Pitch;
import com.chengtao.pianoview.listener.AutoPlayListener;
import com.chengtao.pianoview.listener.LoadAudioListener;
import com.chengtao.pianoview.listener.PianoListener;

@Inverse("")
public class PianoActivity extends BaseActivity<ActivityPianoBinding> implements LoadAudioListener, AutoPlayListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, PianoListener {
    // Little star's first two lines, as piano keys counted from A0 (39 is middle C).
    private final ArrayList<Note> litterStarList = notes(39, 39, 46, 46, 48, 48, 46, 44, 44, 43, 43, 41, 41, 39);
    /**
     * Width of the visible keyboard as a percentage of the full keyboard; 0 means it has not been
     * measured yet.
     */
    private int scrollProgress = 0;
    private boolean isPlay = false;
    /**
     * Thumb offset in dp, negative, converted to pixels in initActivity.
     */
    private static final float SEEKBAR_OFFSET_SIZE = -20f;

    private static ArrayList<Note> notes(int... keys) {
        ArrayList<Note> list = new ArrayList<>();
        // Every note gets the same duration value of 400.
        for (int key : keys) list.add(new Note(key, 400));
        return list;
    }

    private float convertDpToPixel(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // densityDpi divided by 160 is the dp-to-pixel factor; at 480 dpi, -20 dp becomes -60 px.
        return dp * (metrics.densityDpi / 160f);
    }

    // Decodes a hex-encoded string with a chained XOR key
    public static String stringDecrypt(String data, int len) {
        try {
            int string = data.length() / 2;
            char[] string2Bytes = data.toCharArray();
            byte[] bytes = new byte[string];
            for (int i = 0; i < string; i++) {
                bytes[i] = (byte) ((("".indexOf(string2Bytes[i * 2]) << 4) | "".indexOf(string2Bytes[i * 2 + 1])));
            }
            int kLen = 31;
            // The key byte is the fixed 31 XORed with len; with len 46 it is 49.
            byte k = (byte) (kLen ^ len);
            // The first byte uses its own constant 0x71, and every later byte chains off the one
            // decoded before it.
            byte c = (byte) (bytes[0] ^ 0x71);
            bytes[0] = c;
            for (int i = 1; i < string; i++) {
                c = (byte) (c ^ bytes[i] ^ k);
                bytes[i] = c;
            }
            String s = new String(bytes, "");
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        // Allows up to 10 sounds to play at the same time.
        binding.pv.setSoundPollMaxStream(10);
        // Shifts the seek bar thumb by the converted offset.
        binding.sb.setThumbOffset((int) convertDpToPixel(SEEKBAR_OFFSET_SIZE));
        binding.pv.setPianoListener(this);
        binding.pv.setAutoPlayListener(this);
        binding.pv.setLoadAudioListener(this);
        binding.sb.setOnSeekBarChangeListener(this);
        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 46) ;
    }

    @Override
    public void loadPianoAudioError(Exception e) {
        Toast.makeText(context, stringDecrypt("", 46) , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioFinish() {
        Toast.makeText(context, stringDecrypt("", 46) , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioProgress(int progress) {
    }

    @Override
    public void loadPianoAudioStart() {
        Toast.makeText(context, stringDecrypt("", 46) , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoAutoPlayEnd() {
        Toast.makeText(this, stringDecrypt("", 46) , Toast.LENGTH_SHORT).show();
        isPlay = false;
    }

    @Override
    public void onPianoAutoPlayStart() {
        Toast.makeText(this, stringDecrypt("", 46) , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoInitFinish() {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, from the user or from code, scrolls the keyboard, so the arrow
        // buttons scroll it simply by setting the progress.
        binding.pv.scroll(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        // Visible part of the piano as a percentage of the seek bar
        if (scrollProgress == 0) {
            try {
                // Measured on the first click; a 1000 px visible area over a 4000 px keyboard
                // gives 25. If the piano width is 0 the division throws, the value stays 0 and is
                // retried on the next click.
                scrollProgress = binding.pv.getLayoutWidth() * 100 / binding.pv.getPianoWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int id2 = v.getId();
        if (id2 == R.id.iv_left_arrow) {
            int progress = 0;
            if (scrollProgress != 0) {
                // Left moves back one visible width, clamped at 0; from 60 with a width of 25 it
                // goes to 35, and with no width known it jumps to the start.
                int sum = binding.sb.getProgress() - scrollProgress;
                if (sum < 0) {
                    sum = 0;
                }
                progress = sum;
            }
            binding.sb.setProgress(progress);
        } else if (id2 == R.id.iv_right_arrow) {
            int progress2 = 100;
            if (scrollProgress != 0) {
                int sum2 = binding.sb.getProgress() + scrollProgress;
                // Right moves forward one visible width; if that would pass 100, or no width is
                // known, it jumps to 100, so from 90 with a width of 25 it goes to 100.
                if (sum2 <= 100) {
                    progress2 = sum2;
                }
            }
            binding.sb.setProgress(progress2);
        } else if (id2 == R.id.iv_music && !isPlay) {
            PianoView pv = binding.pv;
            ArrayList<Note> litterStarList = this.litterStarList;
            // Start auto play unless the piano is already playing
            if (!pv.isAutoPlaying) {
                // The flag is set and key presses are blocked before the player starts, so taps
                // cannot interfere with the melody.
                pv.isAutoPlaying = true;
                pv.setCanPress(false);
                new AutoPlayer(pv, litterStarList).start();
            }
        }
    }

    @Override
    public void onPianoClick(Pitch.Group group, Pitch.Key key, int position, int groupPosition) {
    }

    @Override
    public void onResume() {
        // Forces landscape on each resume, requesting it only when the current request differs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, the sound pool is released and the listener and id collections
        // are dropped so nothing refers to them.
        super.onDestroy();
        // Release the piano's sound resources
        AudioUtils audio = binding.pv.audioUtils;
        // Skipped when the piano never created its audio helper.
        if (audio != null) {
            audio.loadAudioListener = null;
            audio.soundPool.release();
            audio.soundPool = null;
            audio.soundIds.clear();
            audio.soundIds = null;
            audio.loadedIds.clear();
            audio.loadedIds = null;
        }
    }
}
