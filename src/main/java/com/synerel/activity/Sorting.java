package com.synerel.activity;

/** Entries that SortComparator (any kind but 0) orders by the order value of their item. */
public final class Sorting {

    public static final class Item {
        public int order;
    }

    public static final class Entries {

        public static final class Entry {
            public Item item;
        }
    }
}
