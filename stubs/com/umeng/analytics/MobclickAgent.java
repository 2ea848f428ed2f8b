/** Stand-in for UMeng's analytics agent (UMeng unavailable here): only logs. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    /**
     * Only AUTO here; UMeng also defines MANUAL.
     */
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("UMeng", "page collection mode " + mode);
    }

    public static void onResume(Context context) {
        Log.i("UMeng", "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i("UMeng", "onPause " + context);
    }
}
