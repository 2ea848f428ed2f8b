/** Stand-in for the Pangle ad SDK entry (ad SDK unavailable here): init only checks and keeps the config. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;
    private static volatile boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    /**
     * Here init only checks for a non-empty appId and then reports success or failure on the main
     * looper, with no setup of its own.
     */
    public static void init(Context context, TTAdConfig cfg, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        config = cfg;
        if (cfg == null || cfg.getAppId() == null || cfg.getAppId().isEmpty()) {
            ready = false;
            main.post(() -> callback.fail(4000, "missing appId"));
            return;
        }
        ready = true;
        main.post(callback::success);
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        if (!ready) throw new IllegalStateException("TTAdSdk not initialised");
        return MANAGER;
    }
}
