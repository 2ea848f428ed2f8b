package garvovan.vbhaod.boadqf.ad;

import garvovan.vbhaod.boadqf.entity.ChannelIdConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's ad settings: the ids of its ad SDK account, and what the config server answered.
 * A build without a splash code id takes the app config and shows no ads.
 */
public class AdSettings {

    /** Key of the ad config on the config server; "1" asks for the app config instead. */
    public static String configKey = "garvovan.vbhaod.boadqf.ad";
    public static String appId = "";
    public static String splashCodeId = "";
    public static String fullScreenCodeId = "";
    public static String feedCodeId = "";
    public static String umengAppKey = "";

    /**
     * Of these, only closeAd is read by isAdAllowed.
     */
    public static boolean closeAd;
    public static int adMode;
    public static boolean showSplash = true;
    public static String appName;
    /** Per store: "1" while the store reviews this version, when no ads may show. */
    private static final Map<String, String> storeFlags = new HashMap<>();

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * Each setter stores one store's flag under the key a channel string must equal, e.g. a build
     * whose channel is "vivo" reads the flag set by setVivo.
     */
    public static void setHuawei(String flag) {
        storeFlags.put("huawei", flag);
    }

    public static void setVivo(String flag) {
        storeFlags.put("vivo", flag);
    }

    public static void setXiaomi(String flag) {
        storeFlags.put("xiaomi", flag);
    }

    public static void setOppo(String flag) {
        storeFlags.put("oppo", flag);
    }

    public static void setThree(String flag) {
        storeFlags.put("three", flag);
    }

    /** Ads show unless closed or the store of this build's channel is reviewing it. */
    public static boolean isAdAllowed() {
        // A store never given a flag yields null, which is not "1", so ads stay allowed; only
        // exactly "1" blocks them.
        return !closeAd && !"1".equals(storeFlags.get(ChannelIdConfig.getValue()));
    }
}
