package garvovan.vbhaod.boadqf.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvovan.vbhaod.boadqf.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds webView and topBar from the layout. Both are required, so a missing id or wrong view type
 * fails binding instead of leaving a null field.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {

    /**
     * 绑定 PrivacyActivity 的视图
     *
     * @param target PrivacyActivity 类的实例，用于绑定视图
     * @param source 视图根视图，传递给绑定工具类进行视图绑定
     */
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        // 绑定 R.id.webView 视图到 target.webView 字段
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);

        // 绑定 R.id.topBar 视图到 target.topBar 字段
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
