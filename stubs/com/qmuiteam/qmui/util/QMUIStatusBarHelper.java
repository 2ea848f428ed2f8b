package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.view.View;

/** Stand-in for QMUI's status bar helper (QMUI is unavailable here): light or dark status bar icons. */
public class QMUIStatusBarHelper {
    public static void setStatusBarLightMode(Activity a) { set(a, true); }
    public static void setStatusBarDarkMode(Activity a) { set(a, false); }

    private static void set(Activity a, boolean light) {
        View decor = a.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int bit = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | bit : flags & ~bit);
    }
}
