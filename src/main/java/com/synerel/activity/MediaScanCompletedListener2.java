/*
 * Receives the MediaScannerConnection completion callback and forwards it to one of three
 * activities' static handlers chosen by kind. 0 goes to DrawActivity, 1 to
 * PictureColorMakeActivity, and any other value to PlacardActivity. Each handler gets the
 * activity, the path stored at construction, and the scanned path and Uri reported by the scanner.
 */
package com.synerel.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.media.vip.base.BaseActivity;

    public final class MediaScanCompletedListener2 implements MediaScannerConnection.OnScanCompletedListener {
        public final BaseActivity activity;
        public final String path;
        public final int kind;

        public MediaScanCompletedListener2(BaseActivity paramBaseActivity, String paramString, int arg3) {
            this.kind = arg3;
            this.activity = paramBaseActivity;
            this.path = paramString;
        }

        /**
         * The scanner reports a null uri when the file was not inserted, and that null reaches the
         * handlers unchanged.
         */
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            switch (this.kind) {
                case 0: {
                    DrawActivity.callNotifyMediaScanned(
                            (DrawActivity) this.activity,
                            this.path, path, uri);
                    break;
                }
                case 1: {
                    PictureColorMakeActivity.scanCompleted(
                            (PictureColorMakeActivity) this.activity,
                            this.path, path, uri);
                    break;
                }
                default: {
                    PlacardActivity.onScanCompleted(
                            (PlacardActivity) this.activity, this.path, path, uri);
                }
            }
        }
    }
