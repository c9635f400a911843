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

import com.media.vip.adapter.VideoSniffAdapter;

import java.util.ArrayList;

/** A tab of SniffActivity and SearchActivity: the videos the page loads, added by SniffWebFragment$1$1. */
public class SniffVideoFragment extends Fragment {
    public final VideoSniffAdapter adapter = new VideoSniffAdapter(new ArrayList<>());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView rv = new RecyclerView(requireContext());
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(adapter);
        return rv;
    }
}
