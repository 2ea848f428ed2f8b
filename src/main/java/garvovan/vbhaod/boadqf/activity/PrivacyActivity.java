/*
 * Shows either the privacy policy or the user agreement in a WebView. start puts a type extra on
 * the intent, and initData reads it to pick the title and the request. Each request asks the
 * policy endpoint for a page path and loads a remote page on success, or a bundled asset on any
 * other code or a network error. After any page finishes loading, the company and app names from
 * string resources are pushed into the page through JavaScript. A loading dialog covers each
 * request.
 */
package garvovan.vbhaod.boadqf.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.base.BaseActivity;
import garvovan.vbhaod.boadqf.entity.ChannelIdConfig;
import garvovan.vbhaod.boadqf.entity.PolicyInfoModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Sends the package-based umengid and the channel id. A reply with SUCCESSCODE loads the
     * remote page; any other code, or an error, loads the bundled privacy asset.
     */
    private void loadPrivacyPolicy() {
        showLoadingDialog("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "garvovan.vbhaod.boadqf"); // 请求参数
        request.add("channelId", ChannelIdConfig.getValue()); // 请求参数
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the dialog is closed and the bundled privacy page
                        // is shown, so the screen still gets content.
                        dismissLoadingDialog(); // 请求失败时取消加载对话框
                        System.out.println("onError: " + e.getMessage());

                        // 处理错误情况
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        dismissLoadingDialog(); // 请求成功时取消加载对话框

                        // 如果请求成功，使用返回的页面地址加载内容
                        if (model.getCode() == PolicyInfoModel.SUCCESSCODE) {
                            // Relies on obj being present whenever the code is SUCCESSCODE. The
                            // returned path is appended to a fixed remote base.
                            String pageUrl = model.getObj().getPageUrl(); // 获取新的 URL
                            webView.loadUrl("https://api.example/m/" + pageUrl);
                        } else {
                            // 处理返回码不为 200 的情况
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 处理完成的逻辑
                        System.out.println("onComplete");
                        // onComplete follows onNext on success, so dismissLoadingDialog runs a
                        // second time.
                        dismissLoadingDialog(); // 请求完成时关闭对话框
                    }
                });
    }

    /**
     * Mirrors loadPrivacyPolicy, but uses the UserRule umengid and the bundled user-agreement
     * asset as the fallback.
     */
    private void loadUserAgreement() {
        showLoadingDialog("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "garvovan.vbhaod.boadqf.UserRule"); // 请求参数
        request.add("channelId", ChannelIdConfig.getValue()); // 请求参数
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog(); // 请求失败时取消加载对话框
                        System.out.println("onError: " + e.getMessage());

                        // 处理错误情况
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        dismissLoadingDialog(); // 请求成功时取消加载对话框

                        // 如果请求成功，使用返回的页面地址加载内容
                        if (model.getCode() == PolicyInfoModel.SUCCESSCODE) {
                            String pageUrl = model.getObj().getPageUrl(); // 获取新的 URL
                            webView.loadUrl("https://api.example/m/" + pageUrl);
                        } else {
                            // 处理返回码不为 200 的情况
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 处理完成的逻辑
                        System.out.println("onComplete");
                        dismissLoadingDialog(); // 请求完成时关闭对话框
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A type of 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // 获取传递过来的 type，默认值为 0
        Intent intent = getIntent();
        // A missing extra defaults to 0, which shows the privacy policy.
        int type = intent.getIntExtra("type", 0);

        // 设置 WebView
        webView.getSettings().setJavaScriptEnabled(true); // 启用 JavaScript
        // JavaScript is switched on because evaluateJavascript is used below. UTF-8 is the
        // encoding used for pages that do not declare one.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // 页面加载完成后注入公司名和应用名
        webView.setWebViewClient(new WebViewClient() {
            // Runs for remote and bundled pages alike. Each page is expected to define setCompany
            // and textModify, and their return values are ignored.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String companyName = getString(R.string.companyname);
                // The name is inserted as-is between single quotes, so the resource string has to
                // be free of single quotes.
                webView.evaluateJavascript("setCompany('" + companyName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });

                String appName = getString(R.string.app_name);
                webView.evaluateJavascript("textModify('" + appName + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });

            }

        });
        // The title and the matching loader are chosen together from the same type value.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        // The back button in the top bar simply finishes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

    }
}
