package com.synerel.activity;

import android.view.View;

/**
 * Stateless click listener that passes every click, with its view, to
 * PictureColorMakeActivity.ignoreClick.
 */
public final class PictureColorMakeClickListener implements View.OnClickListener {

    public PictureColorMakeClickListener() {}

    @Override
    public void onClick(View v) {
        PictureColorMakeActivity.ignoreClick(v);
    }
}
