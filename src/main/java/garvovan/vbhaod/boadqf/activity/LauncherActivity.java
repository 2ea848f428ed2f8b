/*
 * Runs the launch screen. It fetches remote config, retrying on failure, and writes the result
 * into static ad settings shared with the ad classes. After a short delay it starts the analytics
 * and ad SDKs, then either shows a full-screen splash ad or goes straight to MainActivity. The
 * config key and the splash code id decide which of the two config requests runs. Both requests
 * end in scheduleSplash, which leads to initAdSdk and from there to showSplashAd or openMain.
 */
package garvovan.vbhaod.boadqf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.MainActivity;
import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.ad.AdBaseActivity;
import garvovan.vbhaod.boadqf.ad.AdPreferences;
import garvovan.vbhaod.boadqf.ad.AdSettings;
import garvovan.vbhaod.boadqf.ad.AdSizeUtils;
import garvovan.vbhaod.boadqf.base.BaseActivity;
import garvovan.vbhaod.boadqf.entity.AdConfigModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

public class LauncherActivity extends BaseActivity {

    /**
     * Shared by both config requests. It starts at 1, and each failure while it is 2 or less adds
     * one and retries. Failures at 1 and 2 retry and the third failure gives up, so there are
     * three attempts before scheduleSplash runs with whatever settings are already in place.
     */
    private int retryCount = 1;
    /**
     * The splash ad view is shown inside this container, and openMain empties it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Starts the main screen, detaches any ad view from the container, and finishes so the
     * launcher is no longer on the back stack.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Every finish, including the early exit in initData, drops the exit animation by passing zero
     * transitions after super.finish.
     */
    @Override
    public void finish() {
        super.finish();
        //翻到首页 实现0动画效果
        this.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // A launcher intent carrying BROUGHT_TO_FRONT means the task is already running, so this
        // activity closes at once instead of repeating the config fetch and splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The static ad timers in AdBaseActivity are zeroed so ad timing starts fresh from this
        // launch.
        AdBaseActivity.lastAdShownTime = 0;
        AdBaseActivity.lastAdClosedTime = 0;
        AdBaseActivity.needShowAd = true; // 确保在 LauncherActivity 中刷新 needShowAd
        // A config key of "1" or an empty splash code id selects fetchAppConfig, which queries
        // with a fixed key and also stores app and store values. Otherwise fetchAdConfig queries
        // with the configured key.
        if ("1".equals(AdSettings.getConfigKey()) || TextUtils.isEmpty(AdSettings.getSplashCodeId())) {
            fetchAppConfig();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            fetchAdConfig();
        }
    }

    /**
     * Posts the config key to the config endpoint. RxLife.toMain delivers the result on the main
     * thread, bound to this activity's lifecycle. Every reply, and the final failure, ends in
     * scheduleSplash.
     */
    private void fetchAdConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdSettings.getConfigKey());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retries by calling itself again; retryCount limits the attempts.
                        if (retryCount > 2) {
                            scheduleSplash();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel model) {
                        Log.i("广告TAG", "http--" + model.toString());
                        // Only code 200 with a non-null obj map updates the mode, delay and splash
                        // flags. Any other reply only copies the model's closeAd flag, which can
                        // also turn closeAd back to false.
                        if (model.getCode() == 200) {
                            Map<String, String> objMap = model.getObj();
                            if (objMap != null) {
                                // 更新 closeAd 的逻辑
                                if ("0".equals(objMap.get("status")) && "5.6".equalsIgnoreCase(objMap.get(getString(R.string.channel)))) {
                                    AdSettings.closeAd = true; // 将 closeAd 设为 true
                                }
                                if (model.getCloseAd() == 1) {
                                    AdSettings.closeAd = true;
                                }

                                // 设置广告模式和延迟时间
                                AdSettings.adMode = model.getVacation();
                                // adMode starts from the model's vacation value and is replaced
                                // only when the map's adMode is exactly "1" to "5". For example,
                                // vacation 0 with adMode "7" or missing stays 0, while adMode "3"
                                // gives 3.
                                String adModeStr = objMap.get("adMode");

                                // 根据 adMode 设置相关参数
                                if ("1".equals(adModeStr)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(adModeStr)) {
                                    AdSettings.adMode = 2;
                                } else if ("3".equals(adModeStr)) {
                                    AdSettings.adMode = 3;
                                } else if ("4".equals(adModeStr)) {
                                    AdSettings.adMode = 4;
                                } else if ("5".equals(adModeStr)) {
                                    AdSettings.adMode = 5;
                                }

                                // 设置广告延迟
                                String adDelayStr = objMap.get("adDelay");
                                // adDelay is given in minutes. "3" becomes 3 * 60 * 1000 = 180000
                                // ms. Text that is not a number is logged and the previous
                                // adDelayMillis is kept.
                                if (!TextUtils.isEmpty(adDelayStr)) {
                                    try {
                                        int adDelay = Integer.parseInt(adDelayStr);
                                        AdBaseActivity.adDelayMillis = adDelay * 60 * 1000; // 转换为毫秒
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // 设置开屏广告显示逻辑
                                if ((!TextUtils.isEmpty(objMap.get("zol")) || AdSettings.adMode == 3) && AdSettings.isAdAllowed()) {
                                    AdSettings.showSplash = false;
                                } else {
                                    AdSettings.showSplash = true;
                                }
                            } else {
                                // 更新 closeAd 的逻辑
                                AdSettings.closeAd = model.getCloseAd() == 1; // 根据条件设置 closeAd
                            }
                        } else {
                            // 更新 closeAd 的逻辑
                            AdSettings.closeAd = model.getCloseAd() == 1; // 根据条件设置 closeAd
                        }
                        // Runs for every parsed reply, whatever its code, so a reply that arrives
                        // is never retried.
                        scheduleSplash();
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before any content view is set, so these calls come
        // before super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * When closeAd is set, the main screen opens at once and neither SDK is initialised. Otherwise
     * analytics starts first, then the ad SDK. Its callbacks navigate through runOnUiThread so the
     * activity switch happens on the main thread. An init failure also sets closeAd.
     */
    private void initAdSdk() {
        if (!AdSettings.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdPreferences.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    AdSettings.closeAd = true;
                    runOnUiThread(() -> openMain());
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdSettings.showSplash) {
                        // showSplashAd handles its own fallback to the main screen when no splash
                        // can be loaded.
                        showSplashAd();
                    } else {
                        runOnUiThread(() -> openMain());
                    }
                }
            });
        } else {
            openMain();
        }
    }

    private void initUmeng() {
        // The channel comes from a string resource, and the last argument is passed as an empty
        // string.
        UMConfigure.init(this, AdSettings.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported in pairs so the analytics SDK can track the session.
        MobclickAgent.onResume(this); //友盟
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //友盟
    }

    /**
     * The express view size and image size come from AdSizeUtils. The last argument to
     * loadSplashAd, 5000, is the load timeout in milliseconds.
     */
    private void showSplashAd() {
        // Skips the request entirely when the SDK reports that splash loading is not possible.
        if (!AdPreferences.isSplashLoadable()) {
            runOnUiThread(() -> openMain());
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = AdSizeUtils.getScreenWidth(this);
        int screenHeight = AdSizeUtils.getScreenHeight(this);
        float expressViewWidth = AdSizeUtils.getExpressWidth(this);
        float expressViewHeight = AdSizeUtils.getExpressHeight(this, screenHeight);

        // 创建广告位请求
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // 创建广告请求接口
        TTAdNative adNativeLoader = AdPreferences.getAdManager().createAdNative(this);

        // 发送广告请求
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Loading alone does nothing; the ad is displayed only from the render callback.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("广告TAG", "开屏广告加载失败--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                // A load failure goes straight to the main screen.
                openMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad is ignored here. Otherwise the container becomes visible before the ad
                // view is placed into it.
                if (csjSplashAd == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "开屏广告展示成功--");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Any close, whatever the closeType value, leads to the main screen.
                        openMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                // A render failure also falls back to the main screen.
                openMain();
            }
        }, 5000);
    }

    /**
     * Queries the same endpoint with a fixed key. On success it stores the app name and the
     * per-store values, then applies the same mode, delay and splash rules as fetchAdConfig,
     * without the status and channel check.
     */
    private void fetchAppConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "garvovan.vbhaod.boadqf");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same three-attempt policy, using the same retryCount field.
                        if (retryCount > 2) {
                            scheduleSplash();
                        } else {
                            retryCount++;
                            fetchAppConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel model) {
                        if (model.getCode() == 200) {
                            Map<String, String> objMap = model.getObj();
                            if (objMap != null) {
                                // 设置应用设置
                                AdSettings.setAppName(objMap.get("appName"));
                                AdSettings.setHuawei(objMap.get("huawei"));
                                AdSettings.setVivo(objMap.get("vivo"));
                                AdSettings.setXiaomi(objMap.get("xiaomi"));
                                AdSettings.setOppo(objMap.get("oppo"));
                                AdSettings.setThree(objMap.get("three"));

                                // 设置广告状态
                                if (model.getCloseAd() == 1) {
                                    AdSettings.closeAd = true;
                                }

                                // 设置广告模式
                                AdSettings.adMode = model.getVacation();
                                String adModeStr = objMap.get("adMode");
                                if ("1".equals(adModeStr)) {
                                    AdSettings.adMode = 1;
                                } else if ("2".equals(adModeStr)) {
                                    AdSettings.adMode = 2;
                                } else if ("3".equals(adModeStr)) {
                                    AdSettings.adMode = 3;
                                } else if ("4".equals(adModeStr)) {
                                    AdSettings.adMode = 4;
                                } else if ("5".equals(adModeStr)) {
                                    AdSettings.adMode = 5;
                                }

                                // 设置广告延迟
                                String adDelayStr = objMap.get("adDelay");
                                if (!TextUtils.isEmpty(adDelayStr)) {
                                    try {
                                        int adDelay = Integer.parseInt(adDelayStr);
                                        AdBaseActivity.adDelayMillis = adDelay * 60 * 1000; // 转换为毫秒
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // 设置开屏广告显示
                                if ((!TextUtils.isEmpty(objMap.get("zol")) || AdSettings.adMode == 3) && AdSettings.isAdAllowed()) {
                                    AdSettings.showSplash = false;
                                } else {
                                    AdSettings.showSplash = true;
                                }
                            } else {
                                AdSettings.closeAd = model.getCloseAd() == 1;
                            }
                        } else {
                            AdSettings.closeAd = model.getCloseAd() == 1;
                        }
                        scheduleSplash();
                    }
                });
    }

    private void scheduleSplash() {
        Log.i("广告TAG", "showMain--" + AdSettings.closeAd);
        // Without a splash code id no splash can be requested, so ads are turned off whatever the
        // config said.
        if (TextUtils.isEmpty(AdSettings.getSplashCodeId())) {
            AdSettings.closeAd = true;
        }
        // Waits 500 ms, then calls initAdSdk. The no-argument Handler binds to the calling
        // thread's looper, which here is the main thread because the config callbacks come through
        // RxLife.toMain.
        new Handler().postDelayed(this::initAdSdk, 500);
    }
}
