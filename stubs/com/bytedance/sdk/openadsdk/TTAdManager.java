/** Stand-in for the ad SDK's manager (ad SDK unavailable here): its loader serves no ad, every load fails on the main looper. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoAd();
    }

    private static final class NoAd implements TTAdNative {
        private static final int CODE = 20001;
        private static final String MSG = "no ad: stand-in serves none";
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeoutMillis) {
            main.post(() -> l.onSplashLoadFail(new CSJAdError(CODE, MSG)));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
            main.post(() -> l.onError(CODE, MSG));
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
            main.post(() -> l.onError(CODE, MSG));
        }
    }
}
