/*
 * Freezes a builder's class-keyed values: the constructor copies the builder's HashMap and wraps
 * the copy unmodifiable, so later builder changes never reach it.
 */
package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClassValueMap {
    public final Map<Class<?>, Object> values;

    public ClassValueMap(com.bumptech.glide.ClassValueMap.Builder builder) {
        this.values = Collections.unmodifiableMap(new HashMap(builder.values));
    }

    public static final class Builder {
        public final HashMap<Class<?>, Object> values = new HashMap();
    }
}
