/*
 * Defers one of two activity callbacks as a Runnable. Kind 0 hands an AppInfo to
 * AppManagerActivity.onAppInfoReady, and every other kind hands a String to
 * WechatCoverActivity.showToast; activity and arg are fixed at construction and cast only when
 * run() executes.
 */
package com.synerel.activity;

import com.media.vip.base.BaseActivity;

import com.misato.vip.service.domain.AppInfo;

    public final class ActivityTaskRunnable implements Runnable {
        public final BaseActivity activity;
        public final Object arg;
        public final int kind;

        public ActivityTaskRunnable(BaseActivity p1, Object arg1, int arg2) {
            this.kind = arg2;
            this.activity = p1;
            this.arg = arg1;
        }

        @Override
        public final void run() {
            // arg is typed Object so that one field serves both branches, and its real type must
            // match the branch that kind selects.
            switch (this.kind) {
                case 0: {
                    AppManagerActivity.onAppInfoReady(
                            (AppManagerActivity) this.activity,
                            (AppInfo) this.arg);
                    break;
                }
                default: {
                    WechatCoverActivity.showToast((WechatCoverActivity) this.activity, (String) this.arg);
                }
            }
        }
    }
