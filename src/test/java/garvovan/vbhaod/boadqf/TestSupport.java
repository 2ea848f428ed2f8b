package garvovan.vbhaod.boadqf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garvovan.vbhaod.boadqf.activity.LauncherActivity;
import garvovan.vbhaod.boadqf.ad.AdBaseActivity;
import garvovan.vbhaod.boadqf.ad.AdSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as its host would: the main looper, started activities, taps. */
public final class TestSupport {

    /** Runs the main looper until the condition holds, giving background work time; fails after 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because idling the looper does not advance it, and
        // background threads need real time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // Gives background threads time to post their results before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idleFor(long millis) {
        // Advances the looper's clock, so delayed posts come due without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The port of the app's base_url setting, where the config server stand-in listens. */
    public static int serverPort() {
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
    }

    /** The settings of this build, as before the launcher ran, with ads closed. */
    public static void resetSettings() {
        AdSettings.configKey = "garvovan.vbhaod.boadqf.ad";
        AdSettings.appId = "";
        AdSettings.splashCodeId = "";
        // closeAd starts true with empty ids, so a test that wants ads shown must set them itself.
        AdSettings.closeAd = true;
        AdSettings.adMode = 0;
        AdSettings.showSplash = true;
        AdSettings.setHuawei("0");
        AdBaseActivity.needShowAd = true;
        AdBaseActivity.lastAdClosedTime = 0;
        AdBaseActivity.adDelayMillis = 0;
    }

    /** Starts the app as the host does and returns the intent of the screen the launcher opens. */
    public static Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> {
            // Each check moves the clock on 500 ms, so the launcher's delayed steps come due.
            idleFor(500);
            return shadowOf(launcher).peekNextStartedActivity() != null;
        });
        // peek above leaves the intent queued; this call consumes it.
        return shadowOf(launcher).getNextStartedActivity();
    }

    public static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps tab index of the main screen and returns the view it shows. */
    public static ViewGroup showTab(MainActivity main, int index) {
        click(((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index));
        ViewGroup container = main.findViewById(R.id.container);
        // The container must hold exactly one view, so a tab's fragment replaces the previous one
        // instead of stacking.
        assertEquals(1, container.getChildCount());
        return (ViewGroup) container.getChildAt(0);
    }

    /** The next activity started from activity, which must be of class cls. */
    public static Intent started(Activity activity, Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the intent, so the next call sees the next start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts shown under root, depth first. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Hidden views are skipped. isShown is false if the view or any ancestor is not visible.
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The image model the preview dialog shows, as the image stand-in tags its view with it. */
    public static Object previewedImage() {
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewGroup content = preview.findViewById(android.R.id.content);
        // The previewed image view is the content's first child, and its tag is the model.
        return content.getChildAt(0).getTag();
    }

    /** Starts the activity the intent names, as the host would. */
    public static <T extends Activity> T open(Intent intent, Class<T> cls) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
