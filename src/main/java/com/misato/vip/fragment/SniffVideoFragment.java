package com.misato.vip.fragment;

import androidx.fragment.app.Fragment;

/** A tab of SniffActivity and SearchActivity; written from its callers, which only create it. */
public class SniffVideoFragment extends Fragment {
}
