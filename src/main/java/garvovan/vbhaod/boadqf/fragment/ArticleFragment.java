/*
 * Shows a list of articles split into four tabs and lets the user search or open one article. Taps
 * never navigate directly: the click handlers record what the user wanted, in selectedItem or
 * pendingSearch, and call showAd; onLazyLoad later posts openTarget, which acts on that record and
 * then clears it. Tab changes go through scheduleLoad, which posts loadCategory to the feed view,
 * and loadCategory in turn posts refreshList to the list view to swap the adapter data.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.activity.DetailArticleActivity;
import garvovan.vbhaod.boadqf.activity.SearchActivity;
import garvovan.vbhaod.boadqf.ad.AdFragment;
import garvovan.vbhaod.boadqf.adapter.ArticleAdapter;
import garvovan.vbhaod.boadqf.adapter.StringCheckAdapter;
import garvovan.vbhaod.boadqf.data.BrainsRepository;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

public class ArticleFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    private List<DataModel> items;
    private String keyword;
    private StringCheckAdapter chipAdapter;
    /**
     * Chip labels in display order; their positions 0 to 3 are the cases that loadCategory
     * switches on.
     */
    private String[] tabTitles = new String[]{
            "最新", "热门", "精选", "其他"};
    private ArticleAdapter articleAdapter;
    private DataModel selectedItem;
    /**
     * -1 means no search is waiting; 0 marks one as pending for openTarget.
     */
    private int pendingSearch = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        topBar.setTitle("恐龙时代科普").setTextColor(Color.BLACK);
        qibSearch.setOnClickListener(this::onSearchClick);
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-down half of Enter, so one press starts one search;
                // returning false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    QMUIKeyboardHelper.hideKeyboard(search);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("未输入恐龙名字");
                    } else {
                        pendingSearch = 0;
                        showAd();
                    }
                }
                return false;
            }
        });
        checkList.setLayoutManager(new GridLayoutManager(context, 4));
        chipAdapter = new StringCheckAdapter(Arrays.asList(tabTitles));
        checkList.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(this::onChipClick);

        rv.setLayoutManager(new LinearLayoutManager(activity));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onArticleClick);

        // Loads the first tab at setup, so the list has content before any chip is tapped.
        scheduleLoad(0);
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(this::openTarget);
    }


    private void openTarget() {
        // An opened article wins over a pending search if both were recorded. Both are reset
        // afterwards, so a later onLazyLoad does nothing until a new tap records something.
        if (selectedItem != null) {
            DetailArticleActivity.showDetail(context, selectedItem);
        } else if (pendingSearch != -1) {
            SearchActivity.startSearch(context, keyword, 100);
        }
        pendingSearch = -1;
        selectedItem = null;
    }

    private void onSearchClick(View view) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        if (TextUtils.isEmpty(keyword)) {
            showToast("未输入恐龙名字");
        } else {
            pendingSearch = 0;
            showAd();
        }
    }

    private void onChipClick(BaseQuickAdapter<?, ?> chipAdapter, View view, int position) {
        this.chipAdapter.select(position);
        scheduleLoad(position);
    }

    private void onArticleClick(BaseQuickAdapter<?, ?> articleAdapter, View view, int position) {
        selectedItem = this.articleAdapter.getItem(position);
        showAd();
    }

    private void scheduleLoad(final int position) {
        flFeed.post(() -> loadCategory(position));
    }

    private void refreshList() {
        // Hides any loading dialog before the new slice is shown.
        dismissLoadingDialog();
        articleAdapter.setList(items);
    }

    /**
     * Tabs map to fixed slices of the repository list: 0 takes indexes 0 to 19, 1 takes 20 to 34,
     * 2 takes 35 to 44 and 3 takes 45 to the end. The list therefore needs at least 45 entries, or
     * subList throws IndexOutOfBoundsException. Any other position leaves items unchanged.
     */
    private void loadCategory(final int position) {
        switch (position) {
            case 0:
                items = BrainsRepository.getArticles().subList(0, 20);
                break;
            case 1:
                items = BrainsRepository.getArticles().subList(20, 35);
                break;
            case 2:
                items = BrainsRepository.getArticles().subList(35, 45);
                break;
            case 3:
                items = BrainsRepository.getArticles().subList(45, BrainsRepository.getArticles().size());
                break;
        }
        // refreshList is posted rather than called, so the adapter update runs in a later message
        // on the list view's thread.
        rv.post(() -> refreshList());
    }
}
