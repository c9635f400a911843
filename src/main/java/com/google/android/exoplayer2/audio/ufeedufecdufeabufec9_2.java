package com.google.android.exoplayer2.audio;

import androidx.recyclerview.widget.GridLayoutManager;

import com.media.vip.adapter.GameAdapter;
import com.misato.vip.databinding.FragmentMovieBinding;
import com.misato.vip.fragment.GameFragment;
import com.misato.vip.fragment.GameFragment$2;

/** Shows the game list once it is built; kind 2 (the only caller) fills the fragment's grid. */
public final class ufeedufecdufeabufec9_2 implements Runnable {
    public final int ﺙلﺩج;
    public final Object ﻝجﻭق;
    public final Object فمضﺝ;

    public ufeedufecdufeabufec9_2(int kind, Object owner, Object binding) {
        this.ﺙلﺩج = kind;
        this.ﻝجﻭق = owner;
        this.فمضﺝ = binding;
    }

    @Override
    public final void run() {
        GameFragment fragment = ((GameFragment$2) this.ﻝجﻭق).fragment;
        FragmentMovieBinding bind = (FragmentMovieBinding) this.فمضﺝ;
        bind.rv.setLayoutManager(new GridLayoutManager(fragment.context, 3));
        bind.rv.setAdapter(new GameAdapter(GameFragment.getListmap(fragment)));
    }
}
