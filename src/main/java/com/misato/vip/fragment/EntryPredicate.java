/*
 * Adapts TwoFragment.filterUrlEntry to a raw Predicate; each object tested must be a Map.Entry.
 */
package com.misato.vip.fragment;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return TwoFragment.filterUrlEntry((Map.Entry) obj);
    }
}
