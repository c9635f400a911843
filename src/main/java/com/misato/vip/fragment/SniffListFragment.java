/*
 * Shows one media tab as a bare vertical RecyclerView bound to the adapter its subclass passes in.
 * The adapter is created once with the fragment and outlives each view, so rows that
 * SniffWebFragment$1$1 adds through it stay listed when the tab's view is destroyed and rebuilt.
 */
package com.misato.vip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.vip.base.BaseAdapter;

import java.util.HashMap;

/** A media tab of SniffActivity and SearchActivity: what the page loads, listed by its adapter and added by SniffWebFragment$1$1. */
public abstract class SniffListFragment<A extends BaseAdapter<HashMap<String, Object>>> extends Fragment {
    public final A adapter;

    protected SniffListFragment(A adapter) {
        this.adapter = adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is built in code with no layout file, and its linear manager stacks rows top to
        // bottom.
        RecyclerView rv = new RecyclerView(requireContext());
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(adapter);
        return rv;
    }
}
