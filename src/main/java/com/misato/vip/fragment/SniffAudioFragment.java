package com.misato.vip.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

/** A tab of SniffActivity and SearchActivity; written from its callers. */
public class SniffAudioFragment extends Fragment {

    // Item click of the audio list (ufeadufe9du641ufee9_2): the code that handles it is not in the tree.
    public static void onAudioItemClick(SniffAudioFragment fragment, View view, HashMap map, int position) {
    }

    public static void dismissSheet(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }
}
