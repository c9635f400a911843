/*
 * Deferred task chosen by kind. Kinds 0 and 1 show the text in a snackbar on ExtractAudioActivity
 * or PictureColorMakeActivity. Any other kind parses the text as lyrics into an LrcView.
 */
package com.synerel.activity;

import android.view.KeyEvent;

import me.wcy.lrcview.LrcView;

public final class LrcRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * hold either target.
     */
    public final KeyEvent.Callback target;
    public final String text;

    public LrcRunnable(final KeyEvent.Callback target, final String text, final int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ExtractAudioActivity.invokeShowResultSnackbar((ExtractAudioActivity) this.target, this.text);
                break;
            }
            case 1: {
                PictureColorMakeActivity.showSnackbar((PictureColorMakeActivity) this.target, this.text);
                break;
            }
            default: {
                final LrcView lrcView = (LrcView) this.target;
                // The view and text go to LrcView.parseLrc unchanged.
                LrcView.parseLrc(lrcView, this.text);
                break;
            }
        }
    }
}
