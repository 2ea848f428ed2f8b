/*
 * Shows a feed ad over a two-column grid of videos read from a JSON path. Tapping a video stores
 * it in pendingVideo and calls showAd(). onLazyLoad later posts execOpen to the ad frame, and
 * execOpen starts SimplePlayer with the stored title and url.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.activity.SimplePlayer;
import garvovan.vbhaod.boadqf.ad.AdFragment;
import garvovan.vbhaod.boadqf.adapter.VideoAdapter;
import garvovan.vbhaod.boadqf.decoration.GridSpaceDecoration;
import garvovan.vbhaod.boadqf.entity.VideoModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private List<VideoModel> videos = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private VideoModel pendingVideo;

    private void execOpen() {
        if (pendingVideo != null) {
            SimplePlayer.start(
                    context,
                    pendingVideo.title,
                    pendingVideo.url);
        }
        // Cleared on every call, so each tap starts the player at most once.
        pendingVideo = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Gap values 15 and 5 go through QMUIDisplayHelper.dp2px; the grid has two columns.
        rv.addItemDecoration(new GridSpaceDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 5)));
        videos = VideoModel.getVideo(context, "json/调音技巧.json");
        // Only the first 20 videos are listed; subList needs the loaded list to hold at least 20
        // entries or it throws IndexOutOfBoundsException.
        this.videoAdapter = new VideoAdapter(videos.subList(0, 20));
        rv.setAdapter(this.videoAdapter);
        videoAdapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            pendingVideo = videoAdapter.getItem(pos);
            showAd();
        });
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(() -> {
            execOpen();
        });
    }
}
