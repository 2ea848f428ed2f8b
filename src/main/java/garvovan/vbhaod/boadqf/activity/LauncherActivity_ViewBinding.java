package garvovan.vbhaod.boadqf.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvovan.vbhaod.boadqf.R;

/**
 * Binds splash_container to mSplashContainer. The lookup fails when the layout lacks that id or
 * the view is not a FrameLayout.
 */
public class LauncherActivity_ViewBinding implements Unbinder {

    /**
     * LauncherActivity_ViewBinding 构造器
     *
     * @param target LauncherActivity 类的实例，用于绑定视图
     * @param source 视图根视图，传递给绑定工具类进行视图绑定
     */
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        // 绑定 R.id.splash_container 视图到 target.mSplashContainer 字段
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}
