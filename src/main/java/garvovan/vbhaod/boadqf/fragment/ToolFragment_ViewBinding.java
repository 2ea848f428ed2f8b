/*
 * Binds ToolFragment's ad frame and routes both buttons, qib1 and qib2, to its onClick through
 * debouncing listeners.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvovan.vbhaod.boadqf.R;

public class ToolFragment_ViewBinding implements Unbinder {
    public ToolFragment_ViewBinding(ToolFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // Both buttons share one handler, which tells them apart by view id.
        View view = Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }
}
