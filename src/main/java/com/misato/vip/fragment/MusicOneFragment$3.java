/*
 * Handles the reply for a song chosen in MusicOneFragment. On success it closes the loading
 * dialog, parses the reply into a map, shows a bottom-sheet play dialog titled from the chosen
 * item and points the fragment's shared MediaPlayer at a URL taken from that map. Once the player
 * is prepared, playback starts, the slider is set to span 0 to the duration and the fragment's
 * handler loop is started. Slider drags clear the fragment's seek flag until the touch ends, when
 * playback seeks and the flag is set again. onError only closes the loading dialog.
 */
package com.misato.vip.fragment;

import androidx.annotation.NonNull;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.misato.vip.databinding.DialogMusicPlayBinding;
import com.synerel.activity.DismissListener;
import com.synerel.activity.IndexedClickListener;
import com.synerel.activity.MediaCompletionListener;
import com.synerel.activity.ShowDialogListener;

import android.view.LayoutInflater;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;

/** The reply for the song picked in MusicOneFragment: opens the play sheet and plays it. */
public final class MusicOneFragment$3 extends DecodingConverter {
    public final MusicOneFragment this$0;
    /**
     * The list entry that was tapped; it supplies the dialog's title and subtitle, while the
     * stream URL comes from the parsed reply.
     */
    public final HashMap<String, Object> item;

    public MusicOneFragment$3(MusicOneFragment fragment, HashMap<String, Object> item) {
        super(1);
        this.this$0 = fragment;
        this.item = item;
    }

    @Override
    public void onSuccess(Object o) {
        String content = (String) o;
        // The loading dialog is closed before parsing, so it is gone even when parsing fails in
        // the catch below.
        CommonUtils.dismissLoadingDialog();
        try {
            // The anonymous TypeToken subclass carries the generic type, so Gson builds a
            // HashMap<String, Object> rather than a raw map.
            HashMap<String, Object> data = new Gson().fromJson(content, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            DialogMusicPlayBinding dialogBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(this$0.context));
            BottomSheetDialog dialog = new BottomSheetDialog(this$0.context, 2131886368);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setOnShowListener(new ShowDialogListener(this, dialog, dialogBinding, 2));
            dialog.setOnDismissListener(new DismissListener(this, 1));
            dialog.show();
            dialog.getWindow().setWindowAnimations(2131886367);
            CommonUtils.setCornerRadii(this$0.context, dialogBinding.getRoot(), 24, 24, 0, 0);
            dialogBinding.title.setText(String.valueOf(item.get(MusicOneFragment.decodePlayKey(""))));
            dialogBinding.subTitle.setText(String.valueOf(item.get(MusicOneFragment.decodePlayKey(""))));
            MusicOneFragment.setSeekBar(this$0, dialogBinding.seekbar);
            Slider seekBar = dialogBinding.seekbar;
            try {
                // reset returns the shared player to its idle state, so a new data source can be
                // set even while an earlier song is playing.
                MusicOneFragment.getMediaPlayer(this$0).reset();
                MusicOneFragment.getMediaPlayer(this$0).setDataSource(String.valueOf(data.get(MusicOneFragment.decodePlayKey(""))));
                MusicOneFragment.getMediaPlayer(this$0).prepareAsync();
                // Runs on the player's callback once prepareAsync completes; only at this point is
                // getDuration meaningful, so the label and slider range are set here rather than
                // earlier.
                MusicOneFragment.getMediaPlayer(this$0).setOnPreparedListener(mp -> {
                    mp.start();
                    Integer duration = MusicOneFragment.getMediaPlayer(this$0).getDuration();
                    dialogBinding.music.setText(MusicOneFragment.formatPosition(this$0, 0) + MusicOneFragment.stringDecrypt("51295A", 109) + MusicOneFragment.formatPosition(this$0, duration));
                    seekBar.setValueFrom(0);
                    // The slider works in milliseconds: a duration of 185000 gives a range of 0 to
                    // 185000, and a value is cast back to int for seekTo.
                    seekBar.setValueTo(duration);
                    seekBar.setValue(0);
                    seekBar.addOnChangeListener((slider, value, fromUser) -> {
                        if (fromUser) {
                            // Only user drags change the flag and label; programmatic setValue
                            // calls arrive with fromUser false and are ignored.
                            MusicOneFragment.setSeekEnabled(this$0, false);
                            dialogBinding.music.setText(MusicOneFragment.formatPosition(this$0, (int) value) + MusicOneFragment.stringDecrypt("34084F", 65) + MusicOneFragment.formatPosition(this$0, duration));
                        }
                    });
                    seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                        @Override
                        public void onStartTrackingTouch(@NonNull Slider slider) {
                        }

                        @Override
                        public void onStopTrackingTouch(@NonNull Slider slider) {
                            // The seek happens once, when the finger lifts, and the flag is set
                            // back only after it, so for the whole drag the flag stays false.
                            MusicOneFragment.getMediaPlayer(this$0).seekTo((int) slider.getValue());
                            MusicOneFragment.setSeekEnabled(this$0, true);
                        }
                    });
                    // Posts the fragment's runnable only after playback has started.
                    MusicOneFragment.getHandler(this$0).post(MusicOneFragment.getRunnable(this$0));
                });
                MusicOneFragment.getMediaPlayer(this$0).setOnCompletionListener(new MediaCompletionListener(dialog, 1));
            } catch (IOException e) {
                e.printStackTrace();
                dialog.dismiss();
                Toast.makeText(this$0.context, "Unable to play this song", Toast.LENGTH_SHORT).show();
            }
            dialogBinding.button1.setOnClickListener(new IndexedClickListener(dialog, 11));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception) {
        // Closes the loading dialog on failure and nothing more, so no play sheet appears.
        CommonUtils.dismissLoadingDialog();
    }
}
