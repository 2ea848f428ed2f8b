/*
 * Shows a horizontal strip of meme categories above a three-column grid of meme items, with a feed
 * ad in a frame. Tapping a category stores its position in currentType and queues initData on a
 * static single-thread executor. initData picks a fixed index range of
 * BrainsRepository.getAllData() and hands it to the adapter back on the UI thread. Tapping a grid
 * item only stores it in pendingShare and calls showAd(). The stored item is consumed later, when
 * onLazyLoad posts execShare.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.ad.AdFragment;
import garvovan.vbhaod.boadqf.adapter.CheckTypeAdapter;
import garvovan.vbhaod.boadqf.adapter.MemeAdapter;
import garvovan.vbhaod.boadqf.data.BrainsRepository;
import garvovan.vbhaod.boadqf.decoration.GridSpaceDecoration;
import garvovan.vbhaod.boadqf.entity.CheckTypeModel;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import e.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MemeFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Position of the selected category. initData reads it on the loader thread, and only values 0
     * to 4 pick a slice; any other value leaves datas as it was, which starts as an empty list.
     */
    private int currentType = 0;
    private List<DataModel> datas = new ArrayList<>();
    private MemeAdapter memeAdapter;
    private CheckTypeAdapter checkTypeAdapter;
    private DataModel pendingShare;
    /**
     * Static, so every MemeFragment instance shares this one worker thread and its queue.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private void loadData() {
        // Loads run one at a time on one shared thread, in the order of the category taps, so the
        // last category chosen is the one shown.
        LOADER.submit(() -> {
            initData();
        });
    }

    private void execShare() {
        if (pendingShare != null) {
            a builder = a.m();
            builder.K(activity);
            builder.L(pendingShare.content);
            builder.M(true);
            builder.N(true);
            builder.O();
        }
        // Cleared even when nothing was pending, so each stored tap leads to at most one share.
        pendingShare = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        //广告
        showFeedAd(flFeed);
        //分类
        checkList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Adapter positions double as the currentType cases in initData, so the order of
        // getMemeType() must match the five slices.
        checkTypeAdapter = new CheckTypeAdapter(CheckTypeModel.getMemeType());
        checkList.setAdapter(checkTypeAdapter);
        checkTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            checkTypeAdapter.select(pos);
            currentType = pos;
            loadData();
        });
        //列表
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns with a spacing of 5 passed through QMUIDisplayHelper.dp2px for both gaps.
        rv.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(activity, 5), QMUIDisplayHelper.dp2px(activity, 5)));
        memeAdapter = new MemeAdapter();
        rv.setAdapter(memeAdapter);
        memeAdapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            // Stored rather than shared now; onLazyLoad runs the share after the ad.
            pendingShare = memeAdapter.getItem(pos);
            showAd();
        });
        loadData();
    }

    // Each type shows its own slice of the full list
    private void initData() {
        List<DataModel> all = BrainsRepository.getAllData();
        // subList bounds are half-open: case 0 yields indices 150 to 248 (99 items), while case 1
        // yields 250 to 448 (200 items). The repository list must hold at least the end index for
        // the chosen case, or subList throws IndexOutOfBoundsException.
        switch (currentType) {
            case 0:
                datas = all.subList(150, 249);
                break;
            case 1:
                datas = all.subList(250, 449);
                break;
            case 2:
                datas = all.subList(450, 549);
                break;
            case 3:
                datas = all.subList(550, 649);
                break;
            case 4:
                datas = all.subList(650, 749);
                break;
        }
        // The worker thread only picks the slice; the adapter is updated on the UI thread.
        activity.runOnUiThread(() -> {
            memeAdapter.setList(datas);
        });
    }

    @Override
    protected void onLazyLoad() {
        // Posting through rv queues execShare on the main thread's message queue instead of
        // running it inside onLazyLoad.
        rv.post(() -> {
            execShare();
        });
    }
}
