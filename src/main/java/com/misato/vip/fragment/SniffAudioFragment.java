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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.adapter.AudioSniffAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** A tab of SniffActivity and SearchActivity: the audio the page loads, added by SniffWebFragment$1$1. */
public class SniffAudioFragment extends Fragment {
    public final AudioSniffAdapter adapter = new AudioSniffAdapter(new ArrayList<>());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView rv = new RecyclerView(requireContext());
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(adapter);
        return rv;
    }

    // Item click of the audio list (ufeadufe9du641ufee9_2): the code that handles it is not in the tree.
    public static void onAudioItemClick(SniffAudioFragment fragment, View view, HashMap map, int position) {
    }

    public static void dismissSheet(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }
}
