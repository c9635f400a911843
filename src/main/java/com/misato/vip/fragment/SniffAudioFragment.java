package com.misato.vip.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.media.vip.adapter.AudioSniffAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** A tab of SniffActivity and SearchActivity: the audio the page loads. */
public class SniffAudioFragment extends SniffListFragment<AudioSniffAdapter> {
    public SniffAudioFragment() {
        super(new AudioSniffAdapter(new ArrayList<>()));
    }

    // Item click of the audio list (ItemClickAndTabCallbacks): the code that handles it is not in the tree.
    public static void onAudioItemClick(SniffAudioFragment fragment, View view, HashMap map, int position) {
    }

    public static void dismissSheet(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }
}
