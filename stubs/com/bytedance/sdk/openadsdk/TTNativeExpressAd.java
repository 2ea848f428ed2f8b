/** Stand-in for the ad SDK's express ad (ad SDK unavailable here). */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();
}
