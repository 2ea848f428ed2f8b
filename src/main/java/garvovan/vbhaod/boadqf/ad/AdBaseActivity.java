package garvovan.vbhaod.boadqf.ad;

import garvovan.vbhaod.boadqf.base.BaseActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Base of screens in the ad flow; keeps when ads were shown and closed, shared by the whole app.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /**
     * Statics shared by every screen and held only in memory, so they start over when the process
     * restarts.
     */
    public static long lastAdShownTime;
    public static long lastAdClosedTime;
    public static boolean needShowAd = true;
    /** The least time between the close of one ad and the next. */
    public static long adDelayMillis;

    /** An ad may show when ads are allowed, the SDK is ready and the delay since the last ad passed. */
    public static boolean isAdDue() {
        // Only the close time counts toward the delay; lastAdShownTime plays no part in this
        // check.
        return needShowAd && AdSettings.isAdAllowed() && TTAdSdk.isSdkReady()
                && System.currentTimeMillis() - lastAdClosedTime >= adDelayMillis;
    }
}
