package garvovan.vbhaod.boadqf.ad;

import android.content.Context;

/**
 * Screen sizes in pixels, and the ad view sizes the ad SDK takes in dp.
 */
public class AdSizeUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        // Pixels divided by density give dp, e.g. 1080 px at density 3.0 is 360 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Takes a height in pixels from the caller instead of reading the screen.
     */
    public static float getExpressHeight(Context context, int screenHeight) {
        return screenHeight / context.getResources().getDisplayMetrics().density;
    }
}
