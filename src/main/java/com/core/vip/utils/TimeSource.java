package com.core.vip.utils;

import java.util.concurrent.atomic.AtomicLong;

/** The clock the app's time checks read. */
public final class TimeSource {
    public static final AtomicLong cachedTime = new AtomicLong();

    public static long currentTimeMillis() {
        cachedTime.set(System.currentTimeMillis());
        return cachedTime.get();
    }
}
