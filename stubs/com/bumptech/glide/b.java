package com.bumptech.glide;

import android.content.Context;
import android.view.View;

/** Stand-in for the Glide entry point (Glide is unavailable here). */
public class b {
    public static j u(Context context) { return new j(context); }
    public static j v(View view) { return new j(view.getContext()); }
}
