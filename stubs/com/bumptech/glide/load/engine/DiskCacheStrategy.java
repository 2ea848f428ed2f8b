package com.bumptech.glide.load.engine;

/** Stand-in for Glide's disk cache strategy (Glide is unavailable here): only recorded, no disk cache is kept. */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
