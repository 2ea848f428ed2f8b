/*
 * Opens PrivacyActivity with a type extra, 0 for the privacy policy and 1 for the user agreement,
 * and checks which URL its web view loads. That is the server's page when the config server
 * answers with it, and a bundled asset otherwise. openPage checks the page title, then waits,
 * because the URL is chosen only after a network reply.
 */
package garvovan.vbhaod.boadqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import garvovan.vbhaod.boadqf.activity.PrivacyActivity;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @After
    public void tearDown() {
        ConfigServer.stop();
    }

    /** Opens the page of type as the profile tab does and returns its web view once it loads a URL. */
    private static WebView openPage(int type, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity page = TestSupport.open(intent, PrivacyActivity.class);
        assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains(title));
        WebView web = page.findViewById(R.id.webView);
        // waitFor keeps running the main looper until the web view has loaded a URL, and fails
        // after 5 seconds.
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void privacyPolicyLoadsTheServersPageAndNamesTheAppWhenFinished() {
        ConfigServer.start(TestSupport.serverPort());
        WebView web = openPage(0, "隐私政策");
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://api.example/m/privacy.html", shadow.getLastLoadedUrl());
        // The shadow web view does not finish pages by itself, so the client's callback is run by
        // hand. It must then pass the app name to the page's textModify.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals("textModify('恐龙百科')", shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void answerOtherThan200LoadsTheAssetUserAgreement() {
        ConfigServer.start(TestSupport.serverPort());
        // The server is running here, yet type 1 still gets the asset, so the server's reply for
        // that page is not 200.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(openPage(1, "用户协议")).getLastLoadedUrl());
    }

    @Test
    public void unreachableServerLoadsTheAssetPolicy() {
        // No server is started, so the request fails and the bundled policy loads.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(openPage(0, "隐私政策")).getLastLoadedUrl());
    }
}
