/*
 * Acts as a Predicate whose meaning is chosen by mode. Mode 0 treats owner as an
 * AppDetailsActivity and matches app entities against it through isSameApp. Any other mode treats
 * owner as a string list and checks each string with HomeTwoAdapter.isNotBlacklisted.
 */
package com.synerel.activity;

import com.media.vip.adapter.HomeTwoAdapter;
import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class AppDetailsFilter implements Predicate {

    public final int mode;

    public final Object owner;

    public AppDetailsFilter(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object item) {
        switch (mode) {
            case 0: {
                AppDetailsActivity activity = (AppDetailsActivity) owner;
                return AppDetailsActivity.isSameApp(activity, (AppDetailsEntity) item);
            }
            // Every mode other than 0 lands here, so owner must be an ArrayList of String and item
            // a String, or the casts throw ClassCastException.
            default: {
                ArrayList<String> blacklist = (ArrayList<String>) owner;
                String text = (String) item;
                return HomeTwoAdapter.isNotBlacklisted(text, blacklist);
            }
        }
    }
}
