/*
 * Runs the same search as the article screen, over all wallpapers and in a three-column grid.
 * Wallpapers store their category in des and their image path in content, so filter matches the
 * title, the category and the path. Rows here have no click action.
 */
package garvovan.vbhaod.boadqf.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.adapter.SearchImageAdapter;
import garvovan.vbhaod.boadqf.base.BaseActivity;
import garvovan.vbhaod.boadqf.data.BrainsRepository;

/**
 * The wallpapers whose title or category contain the keyword, at most limit of them.
 */
public class SearchImageActivity extends BaseActivity {

    public static void startImageSearch(Context context, String keyword, int limit) {
        Intent intent = new Intent(context, SearchImageActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("limit", limit);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        String keyword = getIntent().getStringExtra("keyword");
        initTopBar("搜索：" + keyword);
        RecyclerView rv = findViewById(R.id.rv);
        // Three wallpapers per row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        SearchImageAdapter adapter = new SearchImageAdapter();
        rv.setAdapter(adapter);
        // As in the article search, a missing limit extra means 0 and no results.
        adapter.setList(SearchActivity.filter(BrainsRepository.getAllImages(), keyword, getIntent().getIntExtra("limit", 0)));
    }
}
