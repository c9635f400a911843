/*
 * Defers one of three actions to a later run: passing the stored text to a cover activity's toast
 * helper, passing it to an icon activity's download callback, or throwing a stored fragment
 * strict-mode violation. The two-argument constructor always sets kind 2, which reaches the
 * throwing default branch.
 */
package com.synerel.activity;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.media.vip.base.BaseActivity;

public final class ActivityRunnable implements Runnable {
    // selects the task run by this runnable
    public final int kind;

    public final Object target;

    public final String text;

    public ActivityRunnable(BaseActivity baseActivity, String string, int n) {
        this.kind = n;
        this.target = baseActivity;
        this.text = string;
    }

    public ActivityRunnable(String string, Violation violation) {
        this.kind = 2;
        this.text = string;
        this.target = violation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 2, which the violation constructor sets, lands here, and so does any kind other
            // than 0 or 1. Throwing raises the violation on whatever thread runs this runnable.
            default: {
                throw (Violation)this.target;
            }
            case 0: {
                BilibiliCoverActivity.callShowResultToast((BilibiliCoverActivity)this.target, this.text);
                return;
            }
            case 1: {
                IconMakerActivity.onDownloadSuccess((IconMakerActivity)this.target, this.text);
                return;
            }
        }
    }
}
