/*
 * Adapts a Consumer callback to one of two activity static helpers, carrying an activity and a
 * string captured at construction. accept() forwards the received value together with both
 * captured fields. Kind 0 treats the value as an AlertDialog for AppDetailsActivity, and any other
 * kind treats it as an Activity for SearchPictureActivity.
 */
package com.synerel.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.base.BaseActivity;

import java.util.function.Consumer;

    public final class ActivityDialogConsumer implements Consumer {
        public final int kind;
        public final BaseActivity activity;
        public final String text;

        public ActivityDialogConsumer(BaseActivity p1, String p2, int arg) {
            this.kind = arg;
            this.activity = p1;
            this.text = p2;
        }

        @Override
        public final void accept(Object p1) {
            // The casts depend on kind, so kind 0 with an activity that is not an
            // AppDetailsActivity throws ClassCastException here.
            switch (this.kind) {
                case 0: {
                    AppDetailsActivity.openUriIntent(
                            (AppDetailsActivity) this.activity,
                            this.text, (AlertDialog) p1);
                    break;
                }
                default: {
                    SearchPictureActivity.startFileDownload(
                            (SearchPictureActivity) this.activity,
                            this.text, (Activity) p1);
                }
            }
        }
    }
