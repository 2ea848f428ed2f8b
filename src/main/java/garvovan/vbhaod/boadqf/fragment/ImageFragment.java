/*
 * Shows images in a banner and in a three-column grid filtered by five category chips, with a
 * search box beside them. Image and banner taps store selectedItem and searches set pendingSearch;
 * each then calls showAd, and onLazyLoad posts openTarget to act on that state and clear it.
 * Category loads run on a static single-thread executor shared by every instance; they write items
 * there and post updateImages back to the UI thread.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.activity.SearchImageActivity;
import garvovan.vbhaod.boadqf.ad.AdFragment;
import garvovan.vbhaod.boadqf.adapter.BannerImageAdapter;
import garvovan.vbhaod.boadqf.adapter.ImageAdapter;
import garvovan.vbhaod.boadqf.adapter.StringCheckAdapter;
import garvovan.vbhaod.boadqf.decoration.GridSpaceDecoration;
import garvovan.vbhaod.boadqf.data.BrainsRepository;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    private StringCheckAdapter chipAdapter;
    private ImageAdapter imageAdapter;
    private DataModel selectedItem;
    /**
     * Each background load replaces this field rather than mutating it, and updateImages reads it
     * on the UI thread.
     */
    private List<DataModel> items = new ArrayList<>();
    private String keyword;
    /**
     * Category name passed to BrainsRepository.getImages. It starts equal to the first chip's
     * label, so the first load matches chip 0.
     */
    private String currentCategory = "霸王龙";
    private String[] categories = new String[]{"霸王龙", "人气", "最新", "精选", "其他"};
    private int pendingSearch = -1;
    /**
     * Static, so all instances share one worker thread and one queue.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        qibSearch.setOnClickListener(this::onSearchClick);
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles only the key-down half of Enter, so one press triggers one search;
                // returning false leaves the key to the EditText as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    QMUIKeyboardHelper.hideKeyboard(search);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("未输入壁纸主题");
                    } else {
                        // Any value other than -1 marks a search as pending until openTarget runs it.
                        pendingSearch = 100;
                        showAd();
                    }
                }
                return false;
            }
        });
        // Uses items 15 to 19 of the 其他 category, so that category needs at least 20 images or
        // subList throws IndexOutOfBoundsException.
        banner.setAdapter(new BannerImageAdapter(BrainsRepository.getImages("其他").subList(15, 20)));
        banner.setLoopTime(4000);
        banner.setOnBannerListener((data, position) -> {
            onBannerClick(data, position);
        });
        checkList.setLayoutManager(new GridLayoutManager(context, 5));
        chipAdapter = new StringCheckAdapter(Arrays.asList(categories));
        checkList.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(this::onChipClick);

        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The 3 must match the span count of the grid; the spacing is converted from 5 by QMUIDisplayHelper.dp2px.
        rv.addItemDecoration(new GridSpaceDecoration(3, QMUIDisplayHelper.dp2px(activity, 5), QMUIDisplayHelper.dp2px(activity, 5)));
        imageAdapter = new ImageAdapter();
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageClick);

        fetchImages();
    }

    @Override
    protected void onLazyLoad() {
        rv.post(this::openTarget);

    }

    private void fetchImages() {
        // Loads run one at a time off the main thread on one shared thread, in the order of the
        // taps, and only the adapter update is posted back to it.
        LOADER.submit(() -> loadImages());
    }

    private void loadImages() {
        // Runs on the LOADER thread and reads currentCategory as it is at that moment. A chip
        // tapped while earlier loads are still queued therefore changes what those loads fetch
        // too.
        items = BrainsRepository.getImages(currentCategory);
        // The adapter may only be touched on the UI thread. Loads finish in the order of the chip
        // taps, so the last category chosen is the one shown.
        activity.runOnUiThread(this::updateImages);
    }

    private void updateImages() {
        imageAdapter.setList(items);
    }

    /**
     * A selected image takes priority over a pending search. Both are cleared afterwards, so only
     * a new tap triggers another action.
     */
    private void openTarget() {
        if (selectedItem != null) {
            // Passes the current activity, the selected item's content and two true flags to the
            // object returned by e.a.a.a.m(), then finishes the chain with O().
            e.a.a.a preview = e.a.a.a.m();
            preview.K(activity);
            preview.L(selectedItem.content);
            preview.M(true);
            preview.N(true);
            preview.O();
        } else if (pendingSearch != -1) {
            // The keyword is the one read when the search was requested, and 100 is passed on as
            // given.
            SearchImageActivity.startImageSearch(context, keyword, 100);

        }
        selectedItem = null;
        pendingSearch = -1;
    }

    private void onSearchClick(View view) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        if (TextUtils.isEmpty(keyword)) {
            showToast("未输入壁纸主题");
        } else {
            pendingSearch = 100;
            showAd();
        }
    }

    private void onChipClick(BaseQuickAdapter<?, ?> chipAdapter, View view, int position) {
        this.chipAdapter.select(position);
        // Positions 0 to 4 map to category names; any other position keeps the previous category
        // but still reloads it.
        switch (position) {
            case 0:
                currentCategory = "霸王龙";
                break;
            case 1:
                currentCategory = "热门";
                break;
            case 2:
                currentCategory = "最新";
                break;
            case 3:
                currentCategory = "精选";
                break;
            case 4:
                currentCategory = "其他";
                break;
        }
        fetchImages();
    }

    private void onImageClick(BaseQuickAdapter<?, ?> imageAdapter, View view, int position) {
        selectedItem = this.imageAdapter.getItem(position);
        showAd();
    }

    private void onBannerClick(Object item, int position) {
        // The cast expects the banner's data items to be DataModel, as the images given to its
        // adapter at setup are; any other type throws ClassCastException.
        selectedItem = (DataModel) item;
        showAd();

    }
}
