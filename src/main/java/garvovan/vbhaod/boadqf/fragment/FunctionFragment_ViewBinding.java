/*
 * Looks up FunctionFragment's tool grid, feed container and top bar by id and assigns them to its
 * fields. findRequiredViewAsType throws with the quoted field name if a view is missing or of the
 * wrong type.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvovan.vbhaod.boadqf.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FunctionFragment_ViewBinding implements Unbinder {
    public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
        target.rvFun = Utils.findRequiredViewAsType(source, R.id.rv_fun, "field 'rvFun'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
