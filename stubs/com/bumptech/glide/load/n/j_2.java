package com.bumptech.glide.load.n;

/** Stand-in for Glide's disk cache strategy (Glide is unavailable here): only recorded, no disk cache is kept. */
public final class j_2 {
    public static final j_2 b = new j_2();

    private j_2() {
    }
}
