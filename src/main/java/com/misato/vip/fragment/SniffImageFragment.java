package com.misato.vip.fragment;

import com.media.vip.adapter.ImageSniffAdapter;

import java.util.ArrayList;

/** A tab of SniffActivity and SearchActivity: the images the page loads. */
public class SniffImageFragment extends SniffListFragment<ImageSniffAdapter> {
    public SniffImageFragment() {
        super(new ImageSniffAdapter(new ArrayList<>()));
    }
}
