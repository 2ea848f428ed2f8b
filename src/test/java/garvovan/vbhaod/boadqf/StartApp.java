package garvovan.vbhaod.boadqf;

import android.content.Intent;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the config server stand-in, then LauncherActivity as the host runs it;
 * prints the screen it reaches and what that shows. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ConfigServer.start(TestSupport.serverPort());
        try {
            Intent next = TestSupport.launch();
            System.out.println("Screen reached: " + next.getComponent().getClassName());
            // Robolectric only records the launch intent; opening it really starts the main
            // screen.
            MainActivity main = TestSupport.open(next, MainActivity.class);
            System.out.println("Tabs: " + TestSupport.texts(main.findViewById(R.id.tabs)));
            System.out.println("Shown: " + TestSupport.texts(main.findViewById(R.id.container)));
        } finally {
            // Runs even if launching throws, so the port is not left bound.
            ConfigServer.stop();
        }
    }
}
