/*
 * A Robolectric test of the ad step with ads allowed. It starts the ad SDK and opens the tools
 * tab. It then checks that the feed container is hidden, that a tap still opens RiddlesActivity,
 * and that both the feed ad load and the full-screen ad load logged a failure with code 20001
 * under 广告TAG.
 */
package garvovan.vbhaod.boadqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import garvovan.vbhaod.boadqf.activity.RiddlesActivity;
import garvovan.vbhaod.boadqf.ad.AdPreferences;
import garvovan.vbhaod.boadqf.ad.AdSettings;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdStepTest {

    @Test
    public void withAdsAllowedTheTabAsksForAnAdAndActsWhenNoneComes() {
        TestSupport.resetSettings();
        AdSettings.closeAd = false;
        AdSettings.appId = "app";
        // The SDK must start for this test, so fail throws and stops it.
        AdPreferences.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        // Lets the init callback finish before the tab is shown.
        TestSupport.idle();
        MainActivity main = TestSupport.startMain();
        View tab = TestSupport.showTab(main, 4);
        // The feed container is GONE because no feed ad could be placed.
        assertEquals(View.GONE, tab.findViewById(R.id.fl_feed).getVisibility());
        TestSupport.click(tab.findViewById(R.id.qib2));
        // RiddlesActivity opening shows that onLazyLoad still ran after the full-screen load
        // failed.
        TestSupport.started(main, RiddlesActivity.class);
        List<String> adLog = new ArrayList<>();
        // Collects the logged ad messages, so a failed assertion prints all of them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("广告TAG")) {
            adLog.add(item.msg);
        }
        assertTrue(adLog.toString(), adLog.stream().anyMatch(m -> m.startsWith("信息流广告加载失败--20001")));
        assertTrue(adLog.toString(), adLog.stream().anyMatch(m -> m.startsWith("插屏广告加载失败--20001")));
    }
}
