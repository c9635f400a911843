/*
 * Exposes the lyric view from FragmentLrcBinding as the public field lrcView. The field is set in
 * onInitView, so callers must wait for view setup; setLrcView and lazyLoad do nothing.
 */
package com.media.vip.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding> {
    public LrcView lrcView;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentLrcBinding binding, FragmentActivity activity) {
        lrcView = binding.lrcview;
    }

    public void setLrcView(String lrc) {

    }

    @Override
    public void lazyLoad() {

    }
}
