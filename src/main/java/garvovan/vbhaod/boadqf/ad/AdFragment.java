/*
 * Base for tabs that guard an action with an ad. showAd first asks AdBaseActivity.isAdDue. When an
 * ad is due, it loads a full-screen video ad through the SDK. The tab's onLazyLoad then runs after
 * that ad's listener fires, after a failed load, or at once when no ad is due. Subclasses
 * therefore put the guarded action in onLazyLoad. showFeedAd fills a container with a feed ad or
 * hides it. Both ad paths log load failures under the 广告TAG tag.
 */
package garvovan.vbhaod.boadqf.ad;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import garvovan.vbhaod.boadqf.base.BaseFragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * A tab with ads: showAd() shows a full-screen ad where one may show and then runs onLazyLoad, the
 * tab's pending action; it runs at once when no ad comes.
 */
public abstract class AdFragment extends BaseFragment {

    /** The tab's action that waits for the ad step. */
    protected void onLazyLoad() {
    }

    protected void showAd() {
        // Without this early call, the tab action would never run when no ad is due.
        if (!AdBaseActivity.isAdDue()) {
            onLazyLoad();
            return;
        }
        // The slot uses the full-screen code id from AdSettings.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.fullScreenCodeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdPreferences.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "插屏广告加载失败--" + code + "--" + message);
                // A failed load still runs the action, so the user's tap is not lost.
                onLazyLoad();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The time stamped here is what isAdDue measures adDelayMillis from before it
                // allows the next ad.
                ad.setFullScreenVideoAdInteractionListener(() -> {
                    AdBaseActivity.lastAdClosedTime = System.currentTimeMillis();
                    onLazyLoad();
                });
                // The shown time is stamped just before the ad is put on screen.
                AdBaseActivity.lastAdShownTime = System.currentTimeMillis();
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    /** Loads a feed ad into container; the container is hidden when none may show or none comes. */
    protected void showFeedAd(FrameLayout container) {
        // The feed ad checks only that ads are allowed and the SDK is ready. It ignores needShowAd
        // and the delay between full-screen ads.
        if (!AdSettings.isAdAllowed() || !TTAdSdk.isSdkReady()) {
            container.setVisibility(View.GONE);
            return;
        }
        // The accepted width is the screen width converted to dp by AdSizeUtils.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.feedCodeId)
                .setExpressViewAcceptedSize(AdSizeUtils.getExpressWidth(activity), 0)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdPreferences.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "信息流广告加载失败--" + code + "--" + message);
                // Clearing before hiding drops any ad left from an earlier load.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                container.removeAllViews();
                // Only the first returned ad is shown. Removing the old views first keeps a single
                // ad in the container.
                container.addView(ads.get(0).getExpressAdView());
                container.setVisibility(View.VISIBLE);
            }
        });
    }

    protected void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
