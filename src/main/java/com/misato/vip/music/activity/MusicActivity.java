/*
 * Music screen with a five-page pager (list, second page, playlist, image and lyrics), a search
 * sheet, and a MediaBrowserCompat connection to MediaService. Once MusicConnectionCallback reports
 * the connection, onServiceConnected builds the controller, stores it in the shared
 * ControllerHolder and registers MusicActivity$2 for its changes. updateProgress reads that shared
 * controller, so it may only be posted after the connection, and onDestroy undoes these steps in
 * reverse. The static accessors let other classes reach the handler, the progress runnable and the
 * seeking flag.
 */
package com.misato.vip.music.activity;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.base.BaseActivity;
import com.media.vip.music.fragment.ImageFragment;
import com.media.vip.music.fragment.LrcFragment;
import com.media.vip.music.fragment.MusicListFragment;
import com.media.vip.music.fragment.MusicTwoFragment;
import com.media.vip.music.fragment.PlayListAllFragment;
import com.misato.vip.databinding.ActivityMusicBinding;
import com.misato.vip.databinding.DialogSheetEditBinding;
import com.misato.vip.music.notification.ControllerHolder;
import com.misato.vip.music.notification.MediaService;

import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    /**
     * These static lists are shared by every instance of the activity and survive its recreation.
     */
    public static List<MediaBrowserCompat.MediaItem> mediaItemList = new ArrayList<>();
    public static ArrayList playList = new ArrayList<>();
    public MusicListFragment musicListFragment = new MusicListFragment();
    public ImageFragment imageFragment = new ImageFragment();
    public LrcFragment lrcFragment = new LrcFragment();
    public MediaBrowserCompat mediaBrowser;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single runnable instance is kept so that the same object can be posted and later removed
     * from the handler.
     */
    private final Runnable progressRunnable = this::updateProgress;
    private MusicActivity$2 controllerCallback;
    /**
     * While this is true the progress loop leaves the seekbar alone, so a drag in progress is not
     * overwritten.
     */
    private boolean seeking;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(musicListFragment);
        fragments.add(new MusicTwoFragment());
        fragments.add(new PlayListAllFragment());
        fragments.add(imageFragment);
        fragments.add(lrcFragment);
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        binding.toolbar.setOnClickListener(v -> handleClick(this, v));
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class), new MusicConnectionCallback(this), null);
        mediaBrowser.connect();
    }

    // Called once the browser is connected to MediaService: the controller drives the service.
    public void onServiceConnected() {
        MediaControllerCompat controller = new MediaControllerCompat(this, mediaBrowser.getSessionToken());
        ControllerHolder.getInstance().controller = controller;
        controllerCallback = new MusicActivity$2(this);
        controller.registerCallback(controllerCallback);
        // Subscribing to the browser's root asks the service for its media items, and the answer
        // goes to MusicActivity$1.
        mediaBrowser.subscribe(mediaBrowser.getRoot(), new MusicActivity$1());
    }

    private void updateProgress() {
        PlaybackStateCompat state = ControllerHolder.getInstance().controller.getPlaybackState();
        // The position is extrapolated from the last state update: 30000 ms at the update, 2000 ms
        // elapsed since, at speed 1.0 gives 32000 ms.
        long position = state.getPosition() + (long) ((SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime()) * state.getPlaybackSpeed());
        // The value is clamped to the range from 0 to the seekbar maximum, so setValue never gets
        // a value outside the slider's range.
        position = Math.max(0, Math.min(position, (long) binding.seekbar.getValueTo()));
        if (!seeking) binding.seekbar.setValue(position);
        binding.progressCircular.setProgress((int) position);
        // The runnable reposts itself every second until onDestroy removes it.
        handler.postDelayed(progressRunnable, 1000);
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    public static Handler getHandler(MusicActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicActivity activity) {
        return activity.progressRunnable;
    }

    public static boolean isSeeking(MusicActivity activity) {
        return activity.seeking;
    }

    public static void setSeeking(MusicActivity activity, boolean seeking) {
        activity.seeking = seeking;
    }

    public static void handleSliderChange(MusicActivity activity, boolean fromUser) {
        // Only user drags set the flag; setSeeking is the way to clear it.
        if (fromUser) activity.seeking = true;
    }

    // Opens the search sheet; its end icon searches, its start icon closes it.
    public static void handleClick(MusicActivity activity, View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity.context);
        DialogSheetEditBinding sheet = DialogSheetEditBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.textInputLayout.setEndIconOnClickListener(v -> onSheetEditConfirm(activity, sheet, dialog, v));
        sheet.textInputLayout.setStartIconOnClickListener(v -> onSheetButtonClick(dialog, v));
        dialog.show();
    }

    public static void onSheetButtonClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSheetEditConfirm(MusicActivity activity, DialogSheetEditBinding sheet, BottomSheetDialog dialog, View view) {
        String query = String.valueOf(sheet.textInputEditText.getText()).trim();
        // A blank query keeps the sheet open and does nothing.
        if (query.isEmpty()) return;
        dialog.dismiss();
        // Page 0 is the MusicListFragment, which runs the search.
        activity.binding.viewPager.setCurrentItem(0);
        activity.musicListFragment.SearchSong(query);
    }

    @Override
    public void onDestroy() {
        // Stopping the progress loop first keeps it from reading the controller after teardown,
        // and the callback is unregistered only if the connection was made.
        handler.removeCallbacks(progressRunnable);
        if (controllerCallback != null) ControllerHolder.getInstance().controller.unregisterCallback(controllerCallback);
        mediaBrowser.disconnect();
        super.onDestroy();
    }
}
