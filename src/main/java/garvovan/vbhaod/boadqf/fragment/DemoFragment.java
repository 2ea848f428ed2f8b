/*
 * Lets the user pick one picture through a media-picker contract, with an ad shown first. Tapping
 * the top bar's 选择 button sets pendingAction to 0 and calls showAd; onLazyLoad posts launchPicker,
 * which launches the picker only while that flag is 0. The launcher is registered in onAttach,
 * before the fragment starts, as the Activity Result API requires.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;

public class DemoFragment extends AdFragment {
    private ActivityResultLauncher<PickMediaParams> launcher;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        topBar.addRightTextButton("选择", R.id.top_bar_right_text).setOnClickListener(this::onSelectClick);
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(this::launchPicker);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        launcher = registerForActivityResult(new PickMediaContract(), this::onPicked);

    }

    private void launchPicker() {
        if (pendingAction == -1) {
            return;
        }
        if (pendingAction == 0) {
            PickMediaParams params = new PickMediaParams();
            // Requests pictures only, at most one.
            params.picture();
            params.max(1);
            launcher.launch(params);
        }
    }

    private void onSelectClick(View v) {
        pendingAction = 0;
        showAd();
    }

    private void onPicked(PickMediaResult result) {
        // The flag is cleared only after a successful pick. A cancelled pick leaves it at 0, so
        // the next onLazyLoad opens the picker again.
        if (result.isPicked()) {
            result.getData();
            pendingAction = -1;
        }
    }

}
