/*
 * Starts the ad SDK with the app id, the app name and the stored personalised-ad choice. It also
 * reads and writes that choice in the private "ad_settings" preferences. The choice is read only
 * inside init, so a change made with setPersonalAdEnabled reaches the SDK on the next init. Every
 * method goes through App.getContext, so App.onCreate must have run first.
 */
package garvovan.vbhaod.boadqf.ad;

import android.content.Context;
import android.content.SharedPreferences;

import garvovan.vbhaod.boadqf.App;
import garvovan.vbhaod.boadqf.R;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK and keeps the user's personalised-ad choice.
 */
public class AdPreferences {

    private static final String KEY_PERSONAL_AD = "personal_ad";

    /** Starts the SDK with the personalised-ad choice; the callback tells when it is ready. */
    public static void init(TTAdSdk.Callback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdSettings.appId)
                .appName(App.getContext().getString(R.string.app_name))
                .personalized(isPersonalAdEnabled())
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    /**
     * True exactly when the SDK reports itself ready.
     */
    public static boolean isSplashLoadable() {
        return TTAdSdk.isSdkReady();
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalAdEnabled() {
        // Defaults to true when no choice has been saved.
        return preferences().getBoolean(KEY_PERSONAL_AD, true);
    }

    public static void setPersonalAdEnabled(boolean enabled) {
        // apply returns at once and writes the preference in the background.
        preferences().edit().putBoolean(KEY_PERSONAL_AD, enabled).apply();
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }
}
