package com.quexin.pickmedialib;

/** Stand-in for the pickmedialib picker options (unavailable here). */
public class PickMediaParams {
    boolean pictures;
    int max = 1;

    public PickMediaParams picture() { pictures = true; return this; }
    public PickMediaParams max(int max) { this.max = max; return this; }
}
