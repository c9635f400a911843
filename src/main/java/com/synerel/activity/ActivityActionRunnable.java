/*
 * Packs a target, one argument and a kind code into a Runnable, so that one class can post any of
 * three deferred UI actions. run() picks the action by kind and casts target and arg to the types
 * that action needs. Kinds 0 and 1 reach the two activities' static helpers, and any other value
 * falls through to BannerViewPager.initPages.
 */
package com.synerel.activity;

import android.view.KeyEvent;

import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

    public final class ActivityActionRunnable implements Runnable {
        public final KeyEvent.Callback target;
        public final Object arg;
        /**
         * Selects the branch in run(). A target or arg with the wrong runtime type for its kind
         * fails with ClassCastException when run() executes, not at construction.
         */
        public final int kind;

        public ActivityActionRunnable(KeyEvent.Callback arg0, Object arg1, int arg2) {
            this.kind = arg2;
            this.target = arg0;
            this.arg = arg1;
        }

        @Override
        public final void run() {
            switch (this.kind) {
                case 0: {
                    BuyerWelfareActivity.dispatchShowToast(
                            (BuyerWelfareActivity) this.target,
                            (String) this.arg);
                    break;
                }
                case 1: {
                    JsonFormatActivity.showFormattedText(
                            (JsonFormatActivity) this.target,
                            (String[]) this.arg);
                    break;
                }
                default: {
                    BannerViewPager.initPages((BannerViewPager) this.target, (List) this.arg);
                }
            }
        }
    }
