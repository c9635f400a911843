package com.misato.vip.fragment;

import android.view.View;

/** Action of GameFragment's load-more error snackbar: the click only dismisses it. */
public final class RetryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
