/*
 * Predicate that casts each tested value to String and returns
 * HomeTwoAdapter.isAbsentFromBlacklist for it and the list captured at construction.
 */
package com.media.vip.adapter;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class ListFilterPredicate implements Predicate {
    public final ArrayList list;

    public ListFilterPredicate(ArrayList list) {
        this.list = list;
    }

    @Override
    public final boolean test(Object value) {
        return HomeTwoAdapter.isAbsentFromBlacklist((String) value, list);
    }
}
