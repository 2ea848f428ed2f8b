package com.qmuiteam.qmui.util;

import android.content.Context;

/** Stand-in for QMUI's display helper (QMUI is unavailable here): dp to pixels. */
public class QMUIDisplayHelper {
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
