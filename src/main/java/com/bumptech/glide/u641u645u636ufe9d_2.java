package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class u641u645u636ufe9d_2 {
    public final Map<Class<?>, Object> ﻝبـق;

    public u641u645u636ufe9d_2(com.bumptech.glide.u641u645u636ufe9d_2.ufeddu628u640u642 builder) {
        // Copies the builder's map, so later builder changes don't affect this read-only view.
        this.ﻝبـق = Collections.unmodifiableMap(new HashMap(builder.ﻝبـق));
    }

    public static final class ufeddu628u640u642 {
        public final HashMap<Class<?>, Object> ﻝبـق = new HashMap();
    }
}
