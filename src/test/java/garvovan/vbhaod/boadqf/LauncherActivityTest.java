/*
 * Runs LauncherActivity under Robolectric against three server setups and checks which screen it
 * opens and which shared settings it leaves behind. setUp resets the static ad settings before
 * each test so that no test sees another's values. tearDown stops the config server. Each test
 * reaches MainActivity through launchToMain, which fails unless MainActivity is the next activity
 * the launcher starts.
 */
package garvovan.vbhaod.boadqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import garvovan.vbhaod.boadqf.ad.AdBaseActivity;
import garvovan.vbhaod.boadqf.ad.AdPreferences;
import garvovan.vbhaod.boadqf.ad.AdSettings;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSettings();
        // resetSettings leaves closeAd true. Clearing it here means a true value afterwards can
        // only come from the launcher.
        AdSettings.closeAd = false;
    }

    @After
    public void tearDown() {
        ConfigServer.stop();
    }

    private static void launchToMain() {
        assertEquals(MainActivity.class.getName(), TestSupport.launch().getComponent().getClassName());
    }

    @Test
    public void appConfigPathAppliesTheAnswerAndOpensMain() {
        // The port comes from the app's base_url string, so the launcher's requests reach this
        // server.
        ConfigServer.start(TestSupport.serverPort());
        launchToMain();
        assertEquals("恐龙百科", AdSettings.appName);
        assertEquals(1, AdSettings.adMode);
        assertEquals(60_000, AdBaseActivity.adDelayMillis);
        // A build without a splash code id shows no ads.
        assertTrue(AdSettings.closeAd);
    }

    @Test
    public void adConfigPathStartsTheAdSdkAndOpensMainWithoutSplash() {
        ConfigServer.start(TestSupport.serverPort());
        // An app id and a splash code id are what keep closeAd false in this path, unlike the
        // first test where both are empty.
        AdSettings.appId = "app";
        AdSettings.splashCodeId = "splash";
        AdPreferences.setPersonalAdEnabled(false);
        launchToMain();
        assertEquals(2, AdSettings.adMode);
        assertEquals(120_000, AdBaseActivity.adDelayMillis);
        assertFalse(AdSettings.closeAd);
        assertTrue(TTAdSdk.isSdkReady());
        assertFalse(TTAdSdk.getConfig().isPersonalized());
    }

    @Test
    public void failingServerIsTriedThreeTimesThenMainOpens() throws Exception {
        AtomicInteger attempts = new AtomicInteger();
        // Binds the port named by base_url, answers every request with status 500 and no body, and
        // counts the requests.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", TestSupport.serverPort()), 0);
        failing.createContext("/", exchange -> {
            attempts.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            launchToMain();
        } finally {
            // Stopped in finally, with no delay, so that a failed launch does not leave the port
            // bound for later tests.
            failing.stop(0);
        }
        // Three failed requests still end on the main screen, with ads closed.
        assertEquals(3, attempts.get());
        assertTrue(AdSettings.closeAd);
    }
}
