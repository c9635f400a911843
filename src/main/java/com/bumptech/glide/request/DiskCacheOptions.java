package com.bumptech.glide.request;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DiskCacheOptions {
    // Caches both the source and the transformed picture on disk.
    public static <T> RequestBuilder<T> cacheAllOnDisk(RequestBuilder<T> builder) {
        return builder.diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
