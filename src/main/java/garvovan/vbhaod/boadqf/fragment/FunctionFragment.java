/*
 * Shows a four-column grid of tools from FunctionModel.getData and opens the chosen one after an
 * ad. A tap stores its position in clickedIndex and calls showAd; onLazyLoad posts
 * openSelectedTool, which acts on that stored position.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.activity.IcpActivity;
import garvovan.vbhaod.boadqf.ad.AdFragment;
import garvovan.vbhaod.boadqf.adapter.FunctionAdapter;
import garvovan.vbhaod.boadqf.entity.DataModel;
import garvovan.vbhaod.boadqf.entity.FunctionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FunctionFragment extends AdFragment {
    @BindView(R.id.rv_fun)
    RecyclerView rvFun;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private FunctionAdapter adapter;
    private DataModel selectedItem;
    /**
     * -1 means no tool has been tapped yet.
     */
    private int clickedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        topBar.setTitle("实用工具大全");
        rvFun.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new FunctionAdapter(FunctionModel.getData());
        rvFun.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; onToolClick only uses the position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onToolClick(adapter, view, position);
        });
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(this::openSelectedTool);

    }

    /**
     * Only position 0 leads anywhere, to IcpActivity with selectedItem; every other position and
     * the -1 default return without navigating. clickedIndex is not reset here, so each later
     * onLazyLoad repeats the last choice.
     */
    private void openSelectedTool() {
        if (clickedIndex == -1) return;
        if (clickedIndex == 0) {
            navigateTo(IcpActivity.class, selectedItem);
        }
    }

    private void onToolClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.clickedIndex = position;
        showAd();
    }
}
