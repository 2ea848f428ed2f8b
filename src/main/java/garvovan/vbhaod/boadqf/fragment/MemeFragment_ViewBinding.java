package garvovan.vbhaod.boadqf.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvovan.vbhaod.boadqf.R;

/**
 * Binds the three views of the meme layout; Utils.findRequiredViewAsType is given the field name for its error text.
 */
public class MemeFragment_ViewBinding implements Unbinder {
    public MemeFragment_ViewBinding(MemeFragment target, View source) {
        // Ids must exist in fragment_image, which this fragment uses as its layout.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }
}
