/*
 * Routes a Consumer value to one of three static helpers chosen by kind. Kind 0 gives a Context to
 * FirstActivity.runErrorFallback, kind 1 gives an Activity to
 * RandomBeautiesActivity.handleActivity, and any other kind gives an AppDetailsEntity to
 * AppListFragment.fillEntityState. target is stored as Object because it may be an activity or a
 * fragment, and each branch casts it.
 */
package com.synerel.activity;

import android.app.Activity;
import android.content.Context;

import com.misato.vip.fragment.AppListFragment;
import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.function.Consumer;

    public final class FragmentContextConsumer implements Consumer {
        public final Object target;
        public final int kind;

        public FragmentContextConsumer(Object p1, int arg) {
            this.target = p1;
            this.kind = arg;
        }

        @Override
        public final void accept(Object p1) {
            // The value from accept() and target are both cast per branch, so a kind that does not
            // match their runtime types throws ClassCastException.
            switch (this.kind) {
                case 0: {
                    FirstActivity.runErrorFallback((FirstActivity) this.target, (Context) p1);
                    break;
                }
                case 1: {
                    RandomBeautiesActivity.handleActivity((RandomBeautiesActivity) this.target, (Activity) p1);
                    break;
                }
                default: {
                    AppListFragment.fillEntityState(
                            (AppListFragment) this.target,
                            (AppDetailsEntity) p1);
                }
            }
        }
    }
