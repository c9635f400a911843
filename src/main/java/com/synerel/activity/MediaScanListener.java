/*
 * Receives the MediaScannerConnection result and forwards three things to a static handler: the
 * file path the listener was built with, plus the scanned path and Uri. The handler is on
 * IconMakerActivity for kind 0 and on WechatCoverActivity for any other kind. The stored activity
 * is typed as BaseActivity and narrowed by a cast, so it must be the subclass that matches kind.
 */
package com.synerel.activity;

import com.media.vip.base.BaseActivity;

/**
 * MediaScannerConnection 扫描完成回调
 */
public final class MediaScanListener implements android.media.MediaScannerConnection.OnScanCompletedListener {
    public final int kind; // 0=IconMaker, 其它=WechatCover
    public final BaseActivity activity;
    public final String path;

    public MediaScanListener(BaseActivity activity, String path, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String str, android.net.Uri uri) {
        switch (kind) {
            case 0: { // IconMakerActivity
                String filePath = path;
                IconMakerActivity.onIconMediaScanned((IconMakerActivity) activity, filePath, str, uri);
                break;
            }
            default: { // WechatCoverActivity
                String filePath = path;
                WechatCoverActivity.onMediaScanned((WechatCoverActivity) activity, filePath, str, uri);
                break;
            }
        }
    }
}
