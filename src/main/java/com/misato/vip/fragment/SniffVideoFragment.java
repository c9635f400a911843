package com.misato.vip.fragment;

import com.media.vip.adapter.VideoSniffAdapter;

import java.util.ArrayList;

/** A tab of SniffActivity and SearchActivity: the videos the page loads. */
public class SniffVideoFragment extends SniffListFragment<VideoSniffAdapter> {
    public SniffVideoFragment() {
        super(new VideoSniffAdapter(new ArrayList<>()));
    }
}
