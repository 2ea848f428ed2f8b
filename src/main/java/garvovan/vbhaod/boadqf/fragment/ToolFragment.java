/*
 * Shows a feed ad and two entry buttons. A click on either button stores its view id in pendingId
 * and calls showAd(). When onLazyLoad runs, execOpen is posted to the ad frame and opens the
 * puzzle screen for qib1 or the riddles screen for qib2.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.activity.RiddlesActivity;
import garvovan.vbhaod.boadqf.activity.puzzle.PuzzleMainActivity;
import garvovan.vbhaod.boadqf.ad.AdFragment;

public class ToolFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    // id of the clicked view, -1 when nothing is pending
    private int pendingId = -1;

    private void execOpen() {
        if (pendingId != -1) {
            switch (pendingId) {
                case R.id.qib1:
                    Intent intent1 = new Intent(
                            context,
                            PuzzleMainActivity.class
                    );
                    startActivity(intent1);
                    break;
                case R.id.qib2:
                    RiddlesActivity.Companion.start(context, 0);
                    break;
                default:
                    break;
            }
        }
        // Reset after every call, so a later onLazyLoad without a new click opens nothing; other
        // ids fall to default and are just dropped.
        pendingId = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(() -> {
            execOpen();
        });
    }

    @OnClick
    public void onClick(View v) {
        pendingId = v.getId();
        showAd();
    }
}
