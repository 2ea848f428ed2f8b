package com.bumptech.glide;

import android.content.Context;
import android.view.View;

/** Stand-in for the Glide entry point (Glide is unavailable here). */
public class Glide {
    public static RequestBuilder with(Context context) { return new RequestBuilder(context); }
    public static RequestBuilder with(View view) { return new RequestBuilder(view.getContext()); }
}
