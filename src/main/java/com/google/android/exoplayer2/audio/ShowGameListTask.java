/*
 * Fills the game fragment's RecyclerView when run. The owner yields the fragment, whose context
 * and list map build a three-column grid and a GameAdapter for the binding's list.
 */
package com.google.android.exoplayer2.audio;

import androidx.recyclerview.widget.GridLayoutManager;

import com.media.vip.adapter.GameAdapter;
import com.misato.vip.databinding.FragmentMovieBinding;
import com.misato.vip.fragment.GameFragment;
import com.misato.vip.fragment.GameFragment$2;

/** Shows the game list once it is built; kind 2 (the only caller) fills the fragment's grid. */
public final class ShowGameListTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public ShowGameListTask(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Owner must be a GameFragment$2 and binding a FragmentMovieBinding, or these casts throw
        // ClassCastException when the task runs.
        GameFragment fragment = ((GameFragment$2) this.owner).fragment;
        FragmentMovieBinding bind = (FragmentMovieBinding) this.binding;
        bind.rv.setLayoutManager(new GridLayoutManager(fragment.context, 3));
        bind.rv.setAdapter(new GameAdapter(GameFragment.getListmap(fragment)));
    }
}
