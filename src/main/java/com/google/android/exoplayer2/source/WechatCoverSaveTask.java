/*
 * Calls WechatCoverActivity.saveCoverImage on the stored activity when the task runs.
 */
package com.google.android.exoplayer2.source;

import com.synerel.activity.WechatCoverActivity;

/** Background tasks chosen by selector; target must match the case's cast. */
public final class WechatCoverSaveTask implements Runnable {
    public final int selector;
    public final Object target;

    public WechatCoverSaveTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only a default branch exists, so every selector value saves the cover, and target must
        // be a WechatCoverActivity.
        switch (this.selector) {
            default -> WechatCoverActivity.saveCoverImage((WechatCoverActivity) this.target);
        }
    }
}
