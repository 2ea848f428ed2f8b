/*
 * Assigns DemoFragment's top bar and feed container by id. findRequiredViewAsType throws if either
 * view is missing or of another type, so the fragment can use both without null checks.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvovan.vbhaod.boadqf.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DemoFragment_ViewBinding implements Unbinder {
    public DemoFragment_ViewBinding(DemoFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }
}
